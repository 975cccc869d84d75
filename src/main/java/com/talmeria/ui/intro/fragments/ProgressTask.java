/*
 * Raises progress by one per timer tick and, while the fragment is attached, posts a
 * ProgressUpdateRunnable to its activity's UI thread.
 */
package com.talmeria.ui.intro.fragments;

import java.util.Timer;
import java.util.TimerTask;

class ProgressTask extends TimerTask {
    /**
     * Starts at -1 so the first tick gives 0. It is volatile because the timer thread writes it
     * and the UI thread reads it.
     */
    volatile int progress = -1;

    /*package*/ final IntroProgressFragment fragment;
    /*package*/ final Timer timer;

    ProgressTask(IntroProgressFragment fragment, Timer timer) {
        this.fragment = fragment;
        this.timer = timer;
    }

    @Override public void run() {
        progress++;
        if(fragment.getActivity() != null)
            fragment.getActivity().runOnUiThread(new ProgressUpdateRunnable(ProgressTask.this));
    }
}
