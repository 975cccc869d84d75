package sdk.ads.internal.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Changes a view's size and place through its layout params, at once or animated. With
 * applyParams the params are set again through setLayoutParams, so the view's own handling of
 * them runs; otherwise they change in place and the view is laid out again.
 */
public class AnimationHelper {
    private static final long DURATION = 300;

    public static void animateSize(final int width, final int height, final View view,
                                   final boolean applyParams, boolean animated) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        final int startWidth = params.width;
        final int startHeight = params.height;
        run(view, applyParams, animated, null, new Step() {
            @Override
            public void apply(float fraction) {
                params.width = between(startWidth, width, fraction);
                params.height = between(startHeight, height, fraction);
            }
        });
    }

    /**
     * Moves the view back to the given place, keeping its size.
     */
    public static void animateClose(final int left, final int top, final View view,
                                    final boolean applyParams, boolean animated,
                                    Animator.AnimatorListener listener) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        final int startLeft = params.leftMargin;
        final int startTop = params.topMargin;
        run(view, applyParams, animated, listener, new Step() {
            @Override
            public void apply(float fraction) {
                params.leftMargin = between(startLeft, left, fraction);
                params.topMargin = between(startTop, top, fraction);
            }
        });
    }

    /**
     * Sizes the view and moves it to the given place.
     */
    public static void placeView(final int width, final int height, final int left, final int top,
                                 final View view, final boolean applyParams, boolean animated,
                                 Animator.AnimatorListener listener) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        final int startWidth = params.width;
        final int startHeight = params.height;
        final int startLeft = params.leftMargin;
        final int startTop = params.topMargin;
        run(view, applyParams, animated, listener, new Step() {
            @Override
            public void apply(float fraction) {
                params.width = between(startWidth, width, fraction);
                params.height = between(startHeight, height, fraction);
                params.leftMargin = between(startLeft, left, fraction);
                params.topMargin = between(startTop, top, fraction);
            }
        });
    }

    private interface Step {
        void apply(float fraction);
    }

    private static int between(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }

    private static void run(final View view, final boolean applyParams, boolean animated,
                            Animator.AnimatorListener listener, final Step step) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animated ? DURATION : 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                step.apply(animation.getAnimatedFraction());
                if (applyParams) {
                    view.setLayoutParams(view.getLayoutParams());
                } else {
                    view.requestLayout();
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        if (animated) {
            animator.start();
        } else {
            // Applied at once, with the listener told as an animator would tell it.
            if (listener != null) {
                listener.onAnimationStart(animator);
            }
            step.apply(1f);
            if (applyParams) {
                view.setLayoutParams(view.getLayoutParams());
            } else {
                view.requestLayout();
            }
            if (listener != null) {
                listener.onAnimationEnd(animator);
            }
        }
    }
}
