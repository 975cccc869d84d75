/*
 * Static view helpers: one builds a rounded background with a drop shadow and one hides the soft
 * keyboard. generateBackgroundWithShadow resolves its dimension and color resources and pads a
 * rounded ShapeDrawable by the shadow size. It gives the paint a shadow layer whose vertical
 * offset depends on the gravity, switches the view to software layering, and returns the shape
 * inside an inset LayerDrawable.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

public class ViewUtils {

    public static Drawable generateBackgroundWithShadow(View view, int backgroundColor , @DimenRes int cornerRadius, @ColorRes int shadowColor, @DimenRes int elevation, int shadowGravity) {
        // One radius serves all four corners, and a third of it is the shadow blur radius.
        float Radius = view.getContext().getResources().getDimension(cornerRadius);
        int shadowSize =(int) view.getContext().getResources().getDimension(elevation);
        int shadowColorDef = ContextCompat.getColor(view.getContext(), shadowColor);
        // backgroundColor is passed to ContextCompat.getColor, so it must be a color resource id
        // even though it has no annotation.
        int backgroundColorDef = ContextCompat.getColor(view.getContext(), backgroundColor);

        // Eight values give the x and y radius for each of the four corners.
        float[] outerR = new float[]{Radius, Radius, Radius, Radius, Radius, Radius, Radius, Radius};

        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShadowLayer(Radius, 0f, 0f, Color.TRANSPARENT);

        Rect r = new Rect();

        // This default covers any gravity other than CENTER or TOP: the shadow shifts down by a
        // third of its size and the bottom padding doubles. Example: shadowSize 9 gives offset 3,
        // top 9 and bottom 18.
        int shadowOffset = (shadowSize /3);
        r.left = shadowSize;
        r.right = shadowSize;
        if (shadowGravity == Gravity.CENTER) {
            r.top = shadowSize;
            r.bottom = shadowSize;
            shadowOffset = 0;
        } else if (shadowGravity == Gravity.TOP) {
            r.top = shadowSize * 2;
            r.bottom = shadowSize;

            // For TOP the shadow shifts upward instead; shadowSize 9 gives offset -3, with the
            // doubled padding on top.
            shadowOffset = (shadowSize / 3) * -1;
        } else {
            r.top = shadowSize;
            r.bottom = shadowSize * 2;
        }


        ShapeDrawable paintDrawable = new ShapeDrawable();
        paintDrawable.setPadding(r);
        paintDrawable.getPaint().setColor(backgroundColorDef);
        paintDrawable.getPaint().setShadowLayer(Radius/3, 0f, (float) shadowOffset, shadowColorDef);

        // shadow layers are only drawn with software rendering
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, paintDrawable.getPaint());

        paintDrawable.setShape(new RoundRectShape(outerR, null, null));

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{paintDrawable});

        // The insets are the same for every gravity: shadowSize on the left and right, twice that
        // on the top and bottom.
        layerDrawable.setLayerInset(0, shadowSize, shadowSize * 2, shadowSize, shadowSize * 2);

        return layerDrawable;
    }


    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the token of the window the given view is attached to; flag 0 adds no extra
        // conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
