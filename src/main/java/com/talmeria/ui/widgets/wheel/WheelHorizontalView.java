package com.talmeria.ui.widgets.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wheel laid out left to right.
 */
public class WheelHorizontalView extends AbstractWheel {

    public WheelHorizontalView(Context context) {
        this(context, null);
    }

    public WheelHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
