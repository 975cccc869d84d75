/*
 * Compound view showing a tinted circle, an image drawn inside it and a text label, inflated from
 * its own layout. Tint, text and image can come from the AssistantItemView XML attributes, which
 * are read before inflation and applied once the child views are found, or be changed later
 * through the public setters. A URL image is loaded asynchronously with Picasso.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

public class AssistantSingleItemView extends LinearLayout {
    TextView textView;
    AppCompatImageView circle;
    AppCompatImageView circleImage;

    int color;
    String text;
    Drawable circleImageDrawable;

    /**
     * Attributes are parsed before init because bind applies the parsed values right after
     * inflation.
     */
    public AssistantSingleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parserAttrs(context, attrs);
        init(context);
    }

    /**
     * Without attributes, color stays 0 and text and image stay null, so bind applies none of
     * them.
     */
    public AssistantSingleItemView(Context context) {
        super(context);
        init(context);
    }

    public AssistantSingleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parserAttrs(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, com.talmeria.R.layout.assistant_single_item_view, this);
        bind();
    }

    /**
     * The TypedArray is recycled even if a read throws.
     */
    private void parserAttrs(Context context, AttributeSet attrs) {
        int[] attrsArray = com.talmeria.R.styleable.AssistantItemView;
        // Default style attribute and resource are both 0, so values come only from attrs and the
        // theme.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, attrsArray, 0, 0);
        try {
            color = typedArray.getColor(com.talmeria.R.styleable.AssistantItemView_aivTint, 0);
            text = typedArray.getString(com.talmeria.R.styleable.AssistantItemView_aivText);
            circleImageDrawable = typedArray.getDrawable(com.talmeria.R.styleable.AssistantItemView_aivCircleImage);
        } finally {
            typedArray.recycle();
        }
    }

    private void bind() {
        // These lookups need the children that init just inflated, so inflate must come before
        // bind.
        textView = findViewById(R.id.text);
        circle = findViewById(com.talmeria.R.id.circle);
        circleImage = findViewById(com.talmeria.R.id.circleImage);

        if (text != null) {
            textView.setText(text, TextView.BufferType.SPANNABLE);
        }

        if (circleImageDrawable != null) {
            circleImage.setImageDrawable(circleImageDrawable);
        }

        // An unset color reads as the default 0, so it is not applied.
        if (color != 0) {
            setColor(color);
        }
    }

    /**
     * Picasso fetches the URL off the main thread, and fit() waits until the image view has a
     * size, then scales to it; circleImageDrawable is not updated here.
     */
    public void setCircleImage(String logoSigneUrl) {
        Picasso.get().load(logoSigneUrl).fit().into(circleImage);
    }

    /**
     * Besides showing the drawable and remembering it, sets the tinted circle to 18 by 18,
     * converted by DimensionUtils.dpToPx and truncated to int.
     */
    public void setCircleImage(Drawable backgroundDrawable) {
        this.circleImageDrawable = backgroundDrawable;
        circleImage.setImageDrawable(backgroundDrawable);
        ViewGroup.LayoutParams layoutParams = circle.getLayoutParams();
        layoutParams.height = (int) DimensionUtils.dpToPx(this, 18);
        layoutParams.width = (int) DimensionUtils.dpToPx(this, 18);
        circle.setLayoutParams(layoutParams);
    }

    /**
     * Stores the color, tints the circle with it and asks for a new layout pass.
     */
    public void setColor(int color) {
        this.color = color;
        this.circle.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        this.circle.setColorFilter(color);
        requestLayout();
    }

    /**
     * Replaces the stored text and the label, here without the spannable buffer type that bind
     * uses.
     */
    public void setText(String text) {
        this.text = text;
        this.textView.setText(text);
    }

    public void setTextColor(int colorResId) {
        this.textView.setTextColor(colorResId);
    }
}
