/*
 * Delivers a tick to its listener once a second, the first one immediately, while the player state
 * is PLAYING, and stops for any other state. Each PLAYING update cancels the previous Timer first,
 * so one timer runs at a time.
 */
package com.ixridor.sdk.controllers;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressTimer {
    private Timer timer;

    public interface ProgressListener {
        void onTick();
    }

    private ProgressListener listener;

    public ProgressTimer(final ProgressListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void updateTimer(MediaPlayerController.PlayerState state) {
        if (state == MediaPlayerController.PlayerState.PLAYING) {
            cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Ticks run on the Timer's own thread; this skips one that runs after cancel
                    // has cleared the field.
                    if (timer == null) return;
                    if (listener != null) {
                        listener.onTick();
                    }
                }
            }, 0, 1000);
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }
}
