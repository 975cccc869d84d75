/*
 * Button whose background is a rectangle with equal rounded corners, filled with a gradient from
 * startColor to endColor. The gradient direction is left-to-right by default. On API 21 and above
 * it also installs an outline with the same corner radius, which shapes its elevation shadow.
 * Colors and radius are read from the GradientButton styleable attributes when the button is
 * inflated from XML, and init then builds the background drawable.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatButton;

import com.talmeria.R;

public class GradientButton extends AppCompatButton {

    Orientation gradientOriantation = Orientation.LEFT_RIGHT;
    int startColor;
    int endColor;
    int roundCorner;

    public GradientButton(Context context) {
        super(context);
        // Without attributes, both colors stay 0 (fully transparent) and the radius stays 0.
        init();
    }

    public GradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // parseAttrs has to run before init, because init reads the parsed fields.
        parseAttrs(attrs);
        init();
    }

    public GradientButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(attrs);
        init();
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                     // The radius and size are read each time an outline is requested, so they
                     // follow the current roundCorner and view size.
                     outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundCorner);
                }
            });
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(gradientOriantation);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{roundCorner, roundCorner, roundCorner, roundCorner, roundCorner, roundCorner, roundCorner, roundCorner});
        gradientDrawable.setColors(new int[]{startColor, endColor});
        this.setBackground(gradientDrawable);
    }

    private void parseAttrs(AttributeSet attrs) {
        // Missing attributes fall back to black for both colors and 0 for the radius.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GradientButton, 0, 0);
        try {
            startColor = a.getColor(R.styleable.GradientButton_startColor, Color.BLACK);
            endColor = a.getColor(R.styleable.GradientButton_endColor, Color.BLACK);
            roundCorner = a.getDimensionPixelSize(R.styleable.GradientButton_roundCorner, 0);
        }finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }

    }

    /**
     * Only stores the value; the gradient background is built in init, which only the constructors
     * call.
     */
    public void setGradientOriantation(Orientation gradientOriantation) {
        this.gradientOriantation = gradientOriantation;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    /**
     * The outline provider reads this field whenever an outline is requested; the background's
     * corner radii were fixed when init ran.
     */
    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }
}
