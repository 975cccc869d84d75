package app.ads.core.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * A vertical slide of a view, built step by step: a target set absolutely (translateTo) and moved
 * relatively (translateBy), then made into an animator.
 */
public class SlideAnimation {
    private final View view;
    private float target;
    private Animator.AnimatorListener listener;

    private SlideAnimation(View view) {
        this.view = view;
        this.target = view.getTranslationY();
    }

    public static SlideAnimation create(View view) {
        return new SlideAnimation(view);
    }

    public SlideAnimation translateTo(float y) {
        target = y;
        return this;
    }

    public SlideAnimation translateBy(float dy) {
        target += dy;
        return this;
    }

    public SlideAnimation addListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public ObjectAnimator toAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), target);
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }
}
