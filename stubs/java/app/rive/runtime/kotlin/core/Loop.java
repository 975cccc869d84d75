// Stand-in for the Rive runtime's Loop (app.rive:rive-android, not served by any registry).
package app.rive.runtime.kotlin.core;

/** How an animation repeats. */
public enum Loop {
    ONESHOT, PINGPONG
}
