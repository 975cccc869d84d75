package com.talmeria.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Tells its listener, on the main thread, when the next rewarded video becomes due. Each schedule
 * replaces the previous one.
 */
public class AdTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable listener;

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    /**
     * time is a wall-clock time in milliseconds; a time already past fires at once.
     */
    public void schedule(long time) {
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            handler.postDelayed(listener, Math.max(0, time - System.currentTimeMillis()));
        }
    }
}
