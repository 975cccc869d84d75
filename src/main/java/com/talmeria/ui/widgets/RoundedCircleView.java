/*
 * An image view that paints a filled circle in a set color, centered in its padded content area,
 * and when selected adds a one-pixel grey outline on top. The color comes from the rcvColor
 * attribute, which defaults to black from XML, and is blue when the view is built in code.
 * setColor, setSelected and setDeselect change state and invalidate so onDraw repaints.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talmeria.R;

public class RoundedCircleView extends AppCompatImageView {
    int colorInt = Color.BLUE;
    boolean hasStroke;
    /**
     * Created in init for the fill; the outline uses its own Paint.
     */
    Paint paint;

    public RoundedCircleView(Context context) {
        super(context);
        init();
    }

    public RoundedCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parserAttrs(context, attrs);
        init();
    }

    public RoundedCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parserAttrs(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);

    }

    private void parserAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedCircleView, 0, 0);
        try {
            colorInt = typedArray.getColor(R.styleable.RoundedCircleView_rcvColor,Color.BLACK);
        }finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Two pixels come off each dimension before centering. super.onDraw is not called, so this
        // method paints only the circles.
        int viewWidth = getWidth() - 2;
        int viewHeight = getHeight() - 2;

        int layer_diameter;
        int ovalCenterX;
        int ovalCenterY;

        int contentWidth = viewWidth - (getPaddingRight() + getPaddingLeft());
        int contentHeight = viewHeight - (getPaddingBottom() + getPaddingTop());

        int smallestSide = Math.min(contentWidth, contentHeight);
        // Despite its name this is the radius passed to drawCircle: half the smaller content side.
        // A 102 by 82 view with no padding gives content 100 by 80, radius 40 and center (50, 40).
        layer_diameter = smallestSide / 2;

        ovalCenterX = getPaddingLeft() + (contentWidth / 2);
        ovalCenterY = getPaddingTop() + (contentHeight / 2);

        paint.setColor(colorInt);
        canvas.drawCircle(ovalCenterX, ovalCenterY, layer_diameter, paint);

        if (hasStroke) {
            // A local STROKE Paint hides the field, so the fill paint stays unchanged.
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);

            contentWidth = viewWidth - (getPaddingRight() + getPaddingLeft());
            contentHeight = viewHeight - (getPaddingBottom() + getPaddingTop());

            smallestSide = Math.min(contentWidth, contentHeight);
            layer_diameter = smallestSide / 2;

            ovalCenterX = getPaddingLeft() + (contentWidth / 2);
            ovalCenterY = getPaddingTop() + (contentHeight / 2);

            paint.setStrokeWidth(1);
            paint.setColor(getResources().getColor(R.color.warm_grey_three));

            canvas.drawCircle(ovalCenterX, ovalCenterY, layer_diameter, paint);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setColor(int color) {
        this.colorInt = color;
        invalidate();
    }

    public void setDeselect() {
        hasStroke = false;
        invalidate();
    }

    /**
     * Not an override of View.setSelected(boolean); it only switches the outline on.
     */
    public void setSelected() {
        hasStroke = true;
        invalidate();
    }
}
