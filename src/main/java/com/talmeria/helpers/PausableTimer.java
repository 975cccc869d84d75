package com.talmeria.helpers;

import android.os.CountDownTimer;
import android.os.SystemClock;

/**
 * A count-down timer that can be paused and resumed. The time left is taken from the clock when it
 * pauses, so a resumed run ends when the whole duration has been spent running.
 */
public abstract class PausableTimer {
    private final long countDownInterval;
    private final boolean runAtStart;
    private long millisLeft;
    private long endTime;
    private CountDownTimer timer;

    public PausableTimer(long millisInFuture, long countDownInterval, boolean runAtStart) {
        this.millisLeft = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.runAtStart = runAtStart;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts counting at once, or waits for resume() when created with runAtStart false. */
    public PausableTimer create() {
        if (runAtStart) {
            resume();
        }
        return this;
    }

    public void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            millisLeft = Math.max(0, endTime - SystemClock.elapsedRealtime());
        }
    }

    public void resume() {
        if (timer != null || millisLeft <= 0) {
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millisLeft;
        timer = new CountDownTimer(millisLeft, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                PausableTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                millisLeft = 0;
                PausableTimer.this.onFinish();
            }
        }.start();
    }

    /** Stops for good: a later resume() does nothing. */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        millisLeft = 0;
    }
}
