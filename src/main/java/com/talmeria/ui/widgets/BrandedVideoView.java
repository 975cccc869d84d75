/*
 * Adds no behavior of its own: every constructor inflates custom_branded_video into this
 * FrameLayout, so the view can be placed in XML or built in code.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talmeria.R;

public class BrandedVideoView extends FrameLayout {

    public BrandedVideoView(Context context) {
        super(context);
        init();
    }

    /**
     * This method is public, and each call attaches another copy of the layout as a child.
     */
    public void init() {
        inflate(getContext(), R.layout.custom_branded_video, this);
    }

    public BrandedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandedVideoView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BrandedVideoView(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
