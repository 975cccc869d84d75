/*
 * A TextView that sets its own text, text size and left padding from attributes, then paints a
 * colored dot in that padding, left of the text. The padding is the dot's diameter plus 5 pixels,
 * so the text starts just past the dot. onDraw draws the circle after the text, centered
 * vertically.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.talmeria.R;

public class CustomCircleExplainer extends TextView{
	
	private Resources resources    = getResources();
	
	private Paint custom_circle;
	private Paint custom_text;
	
	private int measuredHeight;
	private int circle_color;
	private float fontSize;
	private int paddingSize;
	private int radius;
	private String textVal;

	public CustomCircleExplainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,  R.styleable.CustomCircleExplainer, 0, 0);
		
		try{
			// Bright red is used when no color attribute is given; the font size default of 14 is
			// applied later in pixels.
			circle_color = a.getInteger(0, getResources().getColor(R.color.talmeria_bright_red));
			fontSize     = a.getDimension(1, 14);
			// paddingSize also serves as the dot's diameter in onDraw.
			paddingSize  = a.getDimensionPixelSize(1, 14);
			textVal      = a.getString(2);
		} finally{
			a.recycle();
		}
		
		custom_circle = new Paint(Paint.ANTI_ALIAS_FLAG);
		custom_circle.setStyle(Paint.Style.FILL);
		custom_circle.setColor(circle_color);
		this.setText(textVal);
		this.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		this.setPadding(paddingSize + 5, 0, 0, 0);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		measuredHeight = canvas.getHeight();
		radius         = paddingSize;
		// For example, paddingSize 14 and height 40 give a circle at (7, 20) with radius 7,
		// spanning 0 to 14 across, while the text starts at 19.
		canvas.drawCircle(radius / 2, measuredHeight / 2, radius / 2, custom_circle);
	}
	
}
