/*
 * An ImageButton that paints a filled rounded rectangle over its full bounds, in a normal colour
 * that switches to a pressed colour while a touch is held. Both colours come from XML attributes,
 * with a red colour resource as the fallback, and the corner radius comes from a dimension
 * resource.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

import com.talmeria.R;

public class SquareImageButtonsWithRadius extends ImageButton {
	
	private int backgroundColor;
	private int hoverColor;
	private Paint square = new Paint();
	private int radius;
	private RectF rectF;

	public SquareImageButtonsWithRadius(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
	            R.styleable.SquareImageButtonsWithRadius, 0, 0);
		try {
			
			// Indices 0 and 1 are positions in the SquareImageButtonsWithRadius styleable array,
			// so they follow the order in which its attributes are declared.
			this.backgroundColor = a.getInteger(0, getResources().getColor(R.color.talmeria_bright_red));
			this.hoverColor = a.getInteger(1, getResources().getColor(R.color.talmeria_bright_red));
		} 
		
		finally {
	        // Recycling in finally returns the TypedArray even if reading a colour throws.
	        a.recycle();
	    } 	
		
		radius = this.getResources().getDimensionPixelSize(R.dimen.square_image_button_radius);
		this.square = new Paint();
	    this.square.setColor(backgroundColor);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	} 
	
	@Override
	protected void onDraw(Canvas canvas) {
		
	    // The rectangle is drawn after super.onDraw, so it is painted on top of whatever the
	    // ImageButton itself drew.
	    super.onDraw(canvas);
	    rectF = new RectF(0,0,this.getWidth(), this.getHeight());
	    canvas.drawRoundRect(rectF, radius, radius, square);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
        int eventaction = event.getAction();

        switch (eventaction) {
        case MotionEvent.ACTION_DOWN:
                runHoverEfect();
                break;
         
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        		runNormalEffect();
        		break;

        default:
        		break;
        }
        
		// Returning super's result keeps normal press and click handling; the colour swap only
		// adds to it.
		return super.onTouchEvent(event);
	}

	private void runHoverEfect() {
		square.setColor(this.hoverColor);
		// invalidate makes onDraw run again with the new paint colour.
		invalidate();
        requestLayout();
	}

	private void runNormalEffect() {
		square.setColor(this.backgroundColor);
		invalidate();
        requestLayout();
	}

}
