/*
 * An Animation that grows or shrinks a view's height from its height at construction to a target
 * height.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeHeightAnimation extends Animation {
    private int mHeight;

    private View mView;
    /**
     * Captured when the animation is built; before the view is laid out getHeight() returns 0.
     */
    private int mStartHeight;

    public ResizeHeightAnimation(View v, int height) {
        this.mView = v;
        this.mHeight = height;
        if (this.mView != null) {
            this.mStartHeight = v.getHeight();
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mView != null) {
            // Linear step between start and target: from 100 to 300 at interpolatedTime 0.5 gives
            // 100 + 200 * 0.5 = 200. The cast truncates toward zero.
            int newHeight = mStartHeight + (int) ((mHeight - mStartHeight) * interpolatedTime);
            mView.getLayoutParams().height = newHeight;
            mView.requestLayout();
        }
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Tells the framework the view's bounds change while the animation runs.
        return true;
    }


}
