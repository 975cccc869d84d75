/*
 * Draws a filled circle in a color taken from the CustomCircle styleable attribute, falling back
 * to grayish when that value is 0. onMeasure stores the size part of each spec for onDraw, which
 * centers the circle with a radius of half the width. setSetCircleColor changes the color and
 * redraws.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talmeria.R;

public class CustomCircle extends View{
	
	private Paint custom_circle;
	
	private int measuredWidth;
	private int measuredHeight;
	private int circle_color;

	public CustomCircle(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,  R.styleable.CustomCircle, 0, 0);
		
		try{
			// Reads index 0 with a default of 0, which means unset and is resolved in
			// getSetCircleColor.
			circle_color = a.getInteger(0, 0);
		} finally{
			// Recycling in finally returns the TypedArray even if a read throws.
			a.recycle();
		}
		
		custom_circle = new Paint(Paint.ANTI_ALIAS_FLAG);
		custom_circle.setStyle(Paint.Style.FILL);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measuredWidth  = measuresDimensions(widthMeasureSpec);
		measuredHeight = measuresDimensions(heightMeasureSpec);
		setMeasuredDimension(measuredWidth, measuredHeight);
	}
	
	private int measuresDimensions(int measures) {
        return MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(measures, MeasureSpec.EXACTLY));
    }
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		custom_circle.setColor(getSetCircleColor());
		// The radius comes from the width alone, so a view wider than tall, such as 60x40, gets a
		// radius of 30 that runs past its 40-pixel height.
		canvas.drawCircle(measuredWidth / 2, measuredHeight / 2, measuredWidth / 2, custom_circle);
	}

	public int getSetCircleColor() {
		// A stored 0 maps to gray, so fully transparent black cannot be chosen as the circle
		// color.
		return circle_color == 0 ? getResources().getColor(R.color.talmeria_grayish) : circle_color; 
	}

	public void setSetCircleColor(int setCircleColor) {
		this.circle_color = setCircleColor;
		invalidate();
		requestLayout();
	}
	
	
	
}
