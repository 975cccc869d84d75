/*
 * Draws a rounded-rectangle outline filled with a horizontal two-color gradient. onBoundsChange
 * builds a path of two rounded rectangles, the bounds and the bounds inset by the border width,
 * and the even-odd fill rule paints only the ring between them. draw then fills that path with a
 * gradient spanning from x 0 to the right edge of the bounds.
 */
package com.talmeria.ui.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

class CustomStrokeDrawable extends Drawable {
    int mBorderRadius, mEndColor, mStartColor, mBorderWidth;
    Paint mPaint;
    Path mPath;
    RectF mRect;

    public CustomStrokeDrawable(int startColor, int endColor, int borderWidth, int borderRadius) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        mPaint = new Paint(1);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mRect = new RectF();
        mStartColor = startColor;
        mEndColor = endColor;
        mBorderWidth = borderWidth;
        mBorderRadius = borderRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        // The gradient is rebuilt on every draw and mirrors beyond its end point.
        mPaint.setShader(
                new LinearGradient(0, 0, getBounds().right, 0, mStartColor, mEndColor, Shader.TileMode.MIRROR));
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public int getOpacity() {
        // -3 is the value of PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mPath.reset();
        // Example: bounds (0, 0, 100, 40) with border 2 give an inner rect (2, 2, 98, 38); both
        // rects use the same corner radius.
        mRect.set(((float) bounds.left) + ((float) mBorderWidth),
                ((float) bounds.top) + ((float) mBorderWidth), ((float) bounds.right) - ((float) mBorderWidth),
                ((float) bounds.bottom) - ((float) mBorderWidth));

        mPath.addRoundRect(mRect, (float) mBorderRadius, (float) mBorderRadius, Path.Direction.CW);
        mRect.set(((float) bounds.left), ((float) bounds.top),
                ((float) bounds.right), ((float) bounds.bottom));

        mPath.addRoundRect(mRect, (float) mBorderRadius, (float) mBorderRadius, Path.Direction.CW);
    }

    @Override
    public void setAlpha(int i) {
        mPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }
}
