/*
 * Start and stop callbacks that let a view acquire and release its media players.
 */
package com.talmeria.ui.widgets.pepart;

public interface ViewActionHandler {
    void onStop();

    void onStart();
}
