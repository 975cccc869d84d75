/*
 * Posts at most one runnable at a time onto the view returned by ViewSource, with a default delay
 * of 100 ms. Each new post first removes the previous pending runnable. release removes the
 * pending runnable and drops the source, after which postDelayed ignores every call.
 */
package com.ixridor.sdk.controllers;

import android.view.View;

public class DelayedRunner {

    public interface ViewSource {
        View getView();
    }

    private Runnable runnable;
    private ViewSource viewSource;
    private int delay = 100;

    //region Constructor

    public DelayedRunner(ViewSource viewSource) {
        this.viewSource = viewSource;
    }

    //endregion

    //region Public Methods

    public void release() {
        // Cancels before clearing viewSource, because cancelPending needs the source to reach the
        // view.
        cancelPending();
        viewSource = null;
    }

    public void cancelPending() {
        if (null != runnable) {
            viewSource.getView().removeCallbacks(runnable);
        }
        runnable = null;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void post(Runnable runnable) {
        postDelayed(runnable, delay);
    }

    public void postDelayed(Runnable runnable, int delay) {
        // After release, posting does nothing instead of dereferencing a null source.
        if (null == viewSource) return;
        cancelPending();
        if (null != runnable) {
            this.runnable = runnable;
            viewSource.getView().postDelayed(runnable, delay);
        }
    }

    //endregion

}
