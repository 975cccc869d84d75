package com.talmeria.ui.widgets.pepart;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Hands the host's start and stop on to the registered view, which starts or stops its media.
 */
public class MediaPlayerLifeCycleObserver implements LifecycleObserver {
    private ViewActionHandler actionHandler;

    public void registerActionHandler(ViewActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (actionHandler != null) {
            actionHandler.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (actionHandler != null) {
            actionHandler.onStop();
        }
    }
}
