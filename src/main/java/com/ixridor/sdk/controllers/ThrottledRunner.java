/*
 * A DelayedRunner with a 500 ms default delay. pause applies to the tracker at once. The first
 * resume defers tracker.resume by that delay, and every later resume applies immediately. post and
 * cancelPending are overridden with empty bodies. The inherited postDelayed and release call
 * cancelPending, so they now call this no-op.
 */
package com.ixridor.sdk.controllers;

public final class ThrottledRunner extends DelayedRunner {

    private int callCount = 0;

    public ThrottledRunner(ViewSource viewSource) {
        super(viewSource);
        setDelay(500);
    }

    @Override
    @Deprecated
    public void post(Runnable runnable) {}
    @Override
    @Deprecated
    public void cancelPending() {}

    public void pause(final LifecycleStateTracker tracker) {
        if (tracker == null) return;
        tracker.pause();
    }

    public void resume(final LifecycleStateTracker tracker) {
        if (tracker == null) return;
        // callCount counts resume calls that had a non-null tracker, so only the first one is
        // deferred.
        if (callCount > 0) {
            tracker.resume();
        } else {
            // super.post goes to DelayedRunner.post, which uses the 500 ms delay set in the
            // constructor.
            super.post(new Runnable() {
                @Override
                public void run() {
                    tracker.resume();
                }
            });
        }
        callCount++;
    }
}
