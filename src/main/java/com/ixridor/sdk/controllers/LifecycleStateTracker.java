/*
 * Combines a lifecycle state with a foreground flag into one active flag: the tracker is active
 * only while the state is ON_RESUME and inForeground is true. It also relays a progress value.
 * Every setter stores its value and then calls notifyChanges. notifyChanges calls the listener
 * only when active or progress differs from what was last reported. Progress is forced to 0
 * whenever the state is not ON_RESUME. The tracker is Serializable, but the listener is transient,
 * so a deserialized tracker reports nothing until setListener is called.
 */
package com.ixridor.sdk.controllers;

import java.io.Serializable;

public class LifecycleStateTracker implements Serializable {

    public enum LifecycleState {

        UNDEFINED(-1), ON_RESUME(0), ON_PAUSE(1);

        //region Private Constants

        private int value;

        //endregion

        //region Getters

        public int getValue() {
            return value;
        }

        //endregion

        //region Constructor

        LifecycleState(int value) {
            this.value = value;
        }

        //endregion

        //region Parsers

        public static LifecycleState parseType(int value) {
            // Reverse of getValue: 0 and 1 map back to their states, and any other number,
            // including -1, gives UNDEFINED.
            switch (value) {
                case 0:
                    return ON_RESUME;
                case 1:
                    return ON_PAUSE;
                default:
                    return UNDEFINED;
            }
        }

        //endregion

    }

    //region Listener

    public interface LifecycleListener {
        void onActiveChanged(boolean active);
        void onProgressChanged(float progress);
    }

    //endregion

    //region Private Fields

    private LifecycleState state = LifecycleState.UNDEFINED;
    private float progress;
    private float lastProgress;
    private boolean active;
    private boolean inForeground = false;
    private transient LifecycleListener listener;

    //endregion

    //region Constructor

    public LifecycleStateTracker(LifecycleListener listener) {
        this.listener = listener;
    }

    //endregion

    private void notifyChanges() {
        // Example: the state is ON_RESUME and inForeground is false, so the tracker is inactive.
        // setInForeground(true) then makes isActive true and fires onActiveChanged(true) once.
        // Repeating the call fires nothing, because active already matches.
        boolean isActive = (state == LifecycleState.ON_RESUME && inForeground);
        if (active != isActive) {
            active = isActive;
            if (null != listener) {
                listener.onActiveChanged(active);
            }
        }
        // Reset on every call while not resumed. For example, setProgress(0.5f) during ON_PAUSE is
        // stored and then zeroed, so no progress callback follows while lastProgress is already 0.
        if (state != LifecycleState.ON_RESUME) {
            progress = 0;
        }

        // Exact float comparison, so only a value different from the last reported one is passed
        // to onProgressChanged.
        if (lastProgress != progress) {
            lastProgress = progress;
            if (null != listener) {
                listener.onProgressChanged(progress);
            }
        }
    }

    //region Public Methods

    public boolean isActive() {
        return active;
    }

    public void pause() {
        setState(LifecycleState.ON_PAUSE);
    }

    public void resume() {
        setState(LifecycleState.ON_RESUME);
    }

    public void setInForeground(boolean inForeground) {
        this.inForeground = inForeground;
        notifyChanges();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        notifyChanges();
    }

    public void setListener(LifecycleListener listener) {
        this.listener = listener;
    }

    public void setState(LifecycleState state) {
        this.state = state;
        notifyChanges();
    }

    //endregion

}
