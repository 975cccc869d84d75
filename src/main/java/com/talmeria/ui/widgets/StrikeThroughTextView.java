/*
 * Draws the text normally, then strikes it through with one horizontal stroke per text line, 3
 * pixels wide, anti-aliased and in a color resource. The view height is split into lineCount + 1
 * equal bands, and a line is drawn at each inner band boundary.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.talmeria.R;

public class StrikeThroughTextView extends AppCompatTextView {

    Paint paint = new Paint();
    private Context context;
    int measuredWidth;
    int measuredHeight;
    int lineCount;

    public StrikeThroughTextView(Context context) {
        super(context);
        this.context = context;
    }

    public StrikeThroughTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
    }

    public StrikeThroughTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The paint settings are re-applied on every draw, so each frame uses the current color
        // resource value.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor( ContextCompat.getColor(context, R.color.talmeria_white_transparent));
        paint.setAntiAlias(true);

        lineCount = getLineCount();
        measuredWidth = getMeasuredWidth();
        // Example: height 120 with 3 lines gives a step of 120 / 4 = 30, so lines fall at y = 30,
        // 60 and 90. Integer division drops any remainder, and with 0 lines the loop draws
        // nothing.
        measuredHeight = getMeasuredHeight()/(lineCount+1);

        // one horizontal line through the middle of each text line
        for (int i = 1; i <= lineCount; i++) {
            canvas.drawLine(0, measuredHeight, getMeasuredWidth(), measuredHeight, paint);
            measuredHeight+= getMeasuredHeight()/(lineCount+1);
        }

    }
}
