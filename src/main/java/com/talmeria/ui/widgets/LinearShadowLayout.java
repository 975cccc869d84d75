/*
 * A LinearLayout that, at construction, gets a background drawable built by ViewUtils from fixed
 * colour, corner radius and elevation resources, with the shadow on the bottom edge.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class LinearShadowLayout extends LinearLayout {

    public LinearShadowLayout(Context context) {
        super(context);
        initBackground();
    }

    public LinearShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public LinearShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }

    /**
     * Every constructor calls this after super, so it replaces any background given through XML
     * attributes or a style.
     */
    private void initBackground() {
        Drawable backgroundDrawable = ViewUtils.generateBackgroundWithShadow(this, R.color.white,
                com.talmeria.R.dimen.radius_corner, com.talmeria.R.color.talmeria_orangeish,
                com.talmeria.R.dimen.elevation, Gravity.BOTTOM);
        setBackground(backgroundDrawable);
    }
}
