/*
 * A radio button that is always measured as a square whose side equals the width its parent
 * offers.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class SquareRadioButton extends AppCompatRadioButton {
    public SquareRadioButton(Context context) {
        super(context);
    }

    public SquareRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Only the size of the width spec is read; the height spec and the modes are ignored, and
        // super.onMeasure is skipped. A width spec of 120 px yields 120 by 120.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(width, width);
    }


}
