/*
 * Four page-load wait modes: none, or until a named page event.
 */
package app.loadstate;

public enum LoadWaitType{
    INSTANT,
    WAIT_FOR_LOAD_EVENT,
    WAIT_FOR_DOM_CONTENT_LOADED_EVENT,
    WAIT_FOR_PAGE_SHOW_EVENT,
}
