/*
 * Shows a progress bar that fills evenly from 0 to 1000 over 15 seconds. An ObjectAnimator draws
 * the fill and a PausableTimer of the same length raises the finish event. startProgress resets
 * the bar, replaces any running timer and starts both together. Pause, resume, cancel and finish
 * each act on both objects so they stay in step. When the timer ends it stops the animator and
 * notifies the registered Callback. pauseProgress and resumeProgress use both objects directly, so
 * startProgress must have run first.
 */
package com.talmeria.ui.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.helpers.PausableTimer;

public class StoryCardProgressBarLayout extends FrameLayout {

    private final int RESOURCE = R.layout.layout_story_card_progress_bar;
    /**
     * Progress units for a full bar; at PROGRESS_INTERVAL ms per unit, a full run lasts 1000 * 15
     * = 15000 ms.
     */
    private final int PROGRESS_MAX = 1000;
    private final int PROGRESS_INTERVAL = 15;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private ObjectAnimator mObjectAnimator;
    private PausableTimer mTimer;
    private Callback mCallback;


    public StoryCardProgressBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);
        // The max must equal PROGRESS_MAX so the animator's end value shows as a full bar.
        progressBar.setMax(PROGRESS_MAX);
    }

    private void startTimer() {
        // The timer length of 15000 ms matches the animator duration, so the finish callback
        // arrives as the bar reaches full.
        mTimer = new PausableTimer((PROGRESS_MAX * PROGRESS_INTERVAL), 1000, true) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Stops the animator where it is, in case it has not yet reached the end when the
                // callback runs.
                if (mObjectAnimator != null)
                    mObjectAnimator.cancel();
                if (mCallback != null)
                    mCallback.onTimerFinished();
            }
        };
        mTimer.create();
    }

    public void cancelProgress(){
        // Cancelling an ObjectAnimator leaves the property at its current value, so the bar stays
        // at 0 after the cancels below.
        progressBar.setProgress(0);

        if (mObjectAnimator != null)
            mObjectAnimator.cancel();

        if (mTimer != null)
            mTimer.cancel();
    }

    public void finishProgress(){

        // The animator is cancelled first so it cannot overwrite the full value set on the next
        // step.
        if (mObjectAnimator != null)
            mObjectAnimator.cancel();

        progressBar.setProgress(PROGRESS_MAX);

        if (mTimer != null)
            mTimer.cancel();
    }

    public void pauseProgress(){
        mObjectAnimator.pause();
        mTimer.pause();
    }

    public void resumeProgress(){
        mObjectAnimator.resume();
        mTimer.resume();
    }

    public void setCallback(Callback callback){
        mCallback = callback;
    }

    public void startProgress(){
        progressBar.setProgress(0);
        // Drops any earlier timer so a previous run's onFinish cannot fire during this one.
        if (mTimer != null)
            mTimer.cancel();
        startTimer();

        // The start value comes from getProgress(), which is 0 after the reset above.
        mObjectAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), PROGRESS_MAX);
        mObjectAnimator.setDuration(PROGRESS_MAX * PROGRESS_INTERVAL);
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.start();
    }

    /**
     * Receives the end of a full, uninterrupted run; cancelProgress and finishProgress cancel the
     * timer instead of reporting.
     */
    public interface Callback{
        void onTimerFinished();
    }
}
