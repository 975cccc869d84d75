/*
 * Draws text either in one color or with a two-color linear gradient as its paint shader, and can
 * load a typeface from the app's fonts assets. XML attributes choose the orientation, the two
 * gradient colors, the plain color and the font. setGradientColor switches to gradient mode, and
 * changeTextColor switches back. The gradient's end points are in pixels of the view's size, so
 * onSizeChanged redraws it whenever the size changes.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

public class TalmeriaGradientTextView extends AppCompatTextView {

    int gradientStartColor;
    int gradientEndColor;
    int gradientOrientation;
    int textColor;

    /**
     * Set true only by setLinearGradient; changeTextColor and resetViewStyle set it false.
     */
    private boolean isGradient = false;
    private String  fontName;

    public TalmeriaGradientTextView(Context context) {
        super(context);
        parserAttrs(context, null);
    }

    public TalmeriaGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parserAttrs(context, attrs);
    }

    public TalmeriaGradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parserAttrs(context, attrs);
    }

    /**
     * Styleable indices are raw positions and must follow the TalmeriaGradientTextView attribute
     * order. Null attrs gives orientation -1 and black colors, so no gradient is set.
     */
    private void parserAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.talmeria.R.styleable.TalmeriaGradientTextView, 0, 0);

        try {
            gradientOrientation = a.getInt(com.talmeria.R.styleable.TalmeriaGradientTextView_tgtvOrientation, -1);
            gradientStartColor = a.getColor(com.talmeria.R.styleable.TalmeriaGradientTextView_tgtvStartColor, Color.BLACK);
            gradientEndColor   = a.getColor(com.talmeria.R.styleable.TalmeriaGradientTextView_tgtvEndColor, Color.BLACK);
            // The gradient is applied only when at least one of the two colors differs from black
            if (gradientOrientation != -1 && (gradientStartColor != Color.BLACK || gradientEndColor != Color.BLACK)) {
                setGradientColor(gradientStartColor, gradientEndColor, gradientOrientation);
            }

            // Read after the gradient check, so this color takes effect through onSizeChanged only
            // when no gradient was set.
            textColor = a.getColor(com.talmeria.R.styleable.TalmeriaGradientTextView_tgtvColor, Color.BLACK);
            fontName  = a.getString(com.talmeria.R.styleable.TalmeriaGradientTextView_tgtvTypeface);
            if (fontName != null) {
                setFont(fontName);
            }

        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With a gradient, the shader is rebuilt for the new width and height; otherwise the
        // stored color is reapplied, which also requests another layout.
        if (isGradient()) {
            drawGradient();
        } else {
            changeTextColor(textColor);
        }
    }

    public void changeTextColor(final int color) {
        isGradient = false;
        textColor = color;
        setTextColor(color);
        requestLayout();
    }

    public void drawGradient() {
        Shader textShader;
        // Orientation 0 runs diagonally from bottom-left to top-right, so on a 200 by 50 view it
        // goes from (0, 50) to (200, 0). Any other value runs top to bottom, from (0, 0) to (0,
        // height). CLAMP repeats the edge colors beyond those points.
        if(gradientOrientation == 0) {
            textShader = new LinearGradient(0, getHeight(), getWidth(), 0,
                    gradientStartColor,  gradientEndColor, Shader.TileMode.CLAMP);
        } else {
            textShader = new LinearGradient(0, 0, 0, getHeight(),
                    gradientStartColor,  gradientEndColor, Shader.TileMode.CLAMP);
        }

        getPaint().setShader(textShader);
    }

    public int getGradientEndColor() {
        return gradientEndColor;
    }

    public int getGradientOrientation() {
        return gradientOrientation;
    }

    public int getGradientStartColor() {
        return gradientStartColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isGradient() {
        return isGradient;
    }


    public void resetViewStyle(){

        isGradient=false;
        gradientStartColor=Color.BLACK;
        gradientEndColor=Color.BLACK;
        // Resetting the paint drops the shader and other paint settings before the body text
        // appearance is reapplied; gradientOrientation and textColor keep their values.
        getPaint().reset();
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Body2);

    }


    public void setFont(final String name){
        try {

            // The name is a path under the fonts assets folder, so "bold.ttf" loads
            // "fonts/bold.ttf". If loading throws, the stack trace is printed and the typeface
            // stays as it was.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/"  + name));
            requestLayout();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setGradientColor(final int startColor, final int endColor, final int orientation) {
        setLinearGradient(orientation, startColor, endColor);
        requestLayout();
    }

    public void setLinearGradient(final int gradientOrientation, final int startColor, final int endColor) {
        this.gradientOrientation = gradientOrientation;
        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;
        isGradient = true;
        // Uses the current width and height; before the first layout these are 0, and
        // onSizeChanged rebuilds the shader once the view has a size.
        drawGradient();
    }
}
