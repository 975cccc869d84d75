/*
 * Two static helpers start view animations. fadeInView makes a view visible at zero alpha and
 * animates its alpha to 1 through ViewCompat's property animator, forwarding start and end to an
 * optional AnimationListener. reveal plays a circular reveal and forwards start, end and cancel to
 * the listener. Callback return values matter only in fadeInView, where a false result changes the
 * drawing cache.
 */
package com.miguelcatalan.materialsearchview.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public class AnimationUtil {
    /**
     * A mutable static rather than a constant, so an assignment anywhere changes the value for
     * every later reader.
     */
    public static int ANIMATION_DURATION_MEDIUM = 400;

    /**
     * Animation callbacks; in the fade-in, returning false lets the drawing cache be toggled.
     */
    public interface AnimationListener {
        // called when the animation starts
        boolean onAnimationStart(View view);

        // called when the animation ends
        boolean onAnimationEnd(View view);

        // called when the animation is cancelled
        boolean onAnimationCancel(View view);
    }

    /**
     * The callback may be null; the listener then stays null and the fade runs with no callbacks.
     * Cancellation is never forwarded to the callback here.
     */
    public static void fadeInView(final View view, final int duration, final AnimationListener callback) {
        view.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 before animating, so the fade always starts from fully transparent
        // rather than from whatever alpha the view had before.
        view.setAlpha(0f);
        ViewPropertyAnimatorListener listener = null;

        if (callback != null) {
            listener = new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationCancel(View view) {

                }

                @Override
                public void onAnimationEnd(View view) {
                    // A false result turns the drawing cache off again after the fade; true leaves
                    // the cache as the callback set it.
                    if (!callback.onAnimationEnd(view)) {
                        view.setDrawingCacheEnabled(false);
                    }
                }

                @Override
                public void onAnimationStart(View view) {
                    if (!callback.onAnimationStart(view)) {
                        // A false result turns the drawing cache on for the length of the fade.
                        view.setDrawingCacheEnabled(true);
                    }
                }
            };
        }

        ViewPropertyAnimatorCompat viewAnimator = ViewCompat.animate(view);
        viewAnimator.alpha(1F);
        viewAnimator.setDuration(duration);
        // Passing null replaces any listener set earlier on this view's animator. There is no
        // explicit start call, because a property animator starts by itself on the next frame.
        viewAnimator.setListener(listener);
    }

    /**
     * The callback must be non-null, since every forwarded event calls it without a check. The
     * view needs laid-out sizes: at width 1080px and density 3, the centre is x = 1080 - 72 = 1008
     * and y = height / 2, and the radius grows from 0 to max(width, height).
     */
    public static void reveal(final View view, final AnimationListener callback) {
        Animator anim = ViewAnimationUtils.createCircularReveal(
                view,
                view.getWidth() - (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24,
                        view.getResources().getDisplayMetrics()),
                view.getHeight() / 2,
                0,
                Math.max(view.getWidth(), view.getHeight()));
        // Visibility is set after the animator is built but before it starts, so the reveal clips
        // a view that is already shown.
        view.setVisibility(View.VISIBLE);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.onAnimationEnd(view);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                callback.onAnimationStart(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                callback.onAnimationCancel(view);
            }
        });
        anim.start();
    }
}
