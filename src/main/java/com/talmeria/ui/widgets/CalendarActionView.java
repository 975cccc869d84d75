/*
 * Renders a calendar action card with an icon, a colored circle, a title and an optional subtitle,
 * plus setters for the card background, circle color and text colors. init caches the child views
 * once, while each background setter looks the card up again.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

public class CalendarActionView extends RelativeLayout {

    Context mContext;

    ImageView icon;
    RoundedCircleView circle;
    TextView text;
    TextView subtitle;

    public CalendarActionView(Context context) {
        super(context);

        mContext = context;
        init();
    }

    public CalendarActionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        init();
    }

    public CalendarActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        init();
    }

    /**
     * The ids for image, text and subtitle come from com.talmeria.R, and the others are numeric. All
     * of them must exist in the inflated layout, or the fields stay null.
     */
    private void init() {
        inflate(getContext(), com.talmeria.R.layout.calendar_action_view, this);

        icon = findViewById(R.id.image);
        circle = findViewById(com.talmeria.R.id.circle);
        text = findViewById(R.id.text);
        subtitle = findViewById(R.id.subtitle);

    }

    /**
     * Takes a color value, whereas setCardBackgroundDrawable takes a drawable resource id.
     */
    public void setCardBackgroundColor(int color) {
        CardView card = findViewById(com.talmeria.R.id.card);

        card.setCardBackgroundColor(color);
    }

    public void setCardBackgroundDrawable(int drawable) {
        CardView card = findViewById(com.talmeria.R.id.card);

        card.setBackground(ContextCompat.getDrawable(mContext, drawable));
    }

    public void setCardDefaultBackground() {
        CardView card = findViewById(com.talmeria.R.id.card);

        card.setBackground(ContextCompat.getDrawable(mContext, com.talmeria.R.drawable.bg_white_radius));
    }

    public void setCircleColor(int circleColor) {
        circle.setColor(circleColor);
    }

    /**
     * Both colors must be nonzero. When they are, the title and subtitle both get startColor, and
     * endColor is only checked.
     */
    public void setGradientTextColor(int startColor, int endColor) {

        if (startColor != 0 && endColor != 0) {
            text.setTextColor(startColor);
            subtitle.setTextColor(startColor);

        }
    }

    public void setIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    /**
     * GONE removes the subtitle from layout, so a null or empty string collapses its space instead
     * of leaving a blank line.
     */
    public void setSubtitle(String subtitleString) {
        if (subtitleString == null || subtitleString.isEmpty()) {
            subtitle.setVisibility(GONE);
        } else {
            subtitle.setVisibility(VISIBLE);
            subtitle.setText(subtitleString);
        }

    }

    public void setText(String texting) {
        text.setText(texting);
    }

    /**
     * Zero is treated as no color and ignored. Any shader on the two paints is removed first,
     * because a paint shader would otherwise draw in place of the plain color.
     */
    public void setTextColor(int color) {
        if (color != 0) {
            text.getPaint().setShader(null);
            subtitle.getPaint().setShader(null);
            text.setTextColor(color);
            subtitle.setTextColor(color);
        }
    }
}
