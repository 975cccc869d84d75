/*
 * Card-style button showing a pill icon and text that switches to a checked look, with a custom
 * background and text color, when tapped. XML attributes are parsed into fields before the layout
 * is inflated, and init applies whichever of them are set. A click notifies the
 * ActionButtonClickListener and then marks the button checked; setChecked and revertDefault let
 * callers switch between the checked and default looks.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.talmeria.R;

public class CustomPillCalendarButton extends FrameLayout {
    ImageView pillImage;
    TextView textView;
    CardView cardView;
    Drawable backgroundDrawable;
    Drawable pillIcon;
    /**
     * Text color for the unchecked state; 0 is treated as unset, so a fully transparent color is
     * never applied.
     */
    int DefaultTextColor;
    int afterActionTextColor;
    String text;
    Context mContext;
    ActionButtonClickListener listener;
    /**
     * A tap can only set this to true; clearing it takes setChecked(false) or revertDefault.
     */
    boolean checked = false;

    /**
     * Without attributes the fields keep their defaults, so init leaves the inflated layout's own
     * text color, icon and text untouched.
     */
    public CustomPillCalendarButton(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    /**
     * mContext is assigned before parseAttributeSet because the fallback colors there are resolved
     * through it, and parsing must precede init so init sees the parsed values.
     */
    public CustomPillCalendarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        parseAttributeSet(attrs);
        init(context);
    }

    public CustomPillCalendarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        parseAttributeSet(attrs);
        init(context);
    }

    /**
     * The listener runs before the state change, so it sees the button's previous checked state; a
     * tap on an already checked button changes nothing visually.
     */
    private void handleClick(View v) {
        if (listener != null) {
            listener.actionButtonClicked(this);
        }

        if (!isChecked()) {
            cardView.setBackground(backgroundDrawable);
            textView.setTextColor(afterActionTextColor);
            checked = true;
        }
    }

    private void init(Context context) {
        mContext = context;
        FrameLayout v = (FrameLayout) FrameLayout.inflate(getContext(), R.layout.pill_calendar_button_layout, this);
        textView = v.findViewById(R.id.pill_action_text);
        cardView = v.findViewById(R.id.pill_action_background);
        pillImage = v.findViewById(R.id.pill_image);

        if (DefaultTextColor != 0)
            textView.setTextColor(DefaultTextColor);

        if (pillIcon != null)
            pillImage.setImageDrawable(pillIcon);

        if (!TextUtils.isEmpty(text))
            textView.setText(text);

        setOnClickListener(this::handleClick);
    }

    private void parseAttributeSet(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomPillCalendarButton, 0, 0);

        try {
            backgroundDrawable = a.getDrawable(R.styleable.CustomPillCalendarButton_background);
            pillIcon = a.getDrawable(R.styleable.CustomPillCalendarButton_pillIcon);
            // Both colors fall back to white when the attribute is absent, so DefaultTextColor is
            // 0 only if the XML sets a fully transparent color.
            DefaultTextColor = a.getColor(R.styleable.CustomPillCalendarButton_defaultTextColor, ContextCompat.getColor(mContext, R.color.white));
            afterActionTextColor = a.getColor(R.styleable.CustomPillCalendarButton_afterActionTextColor, ContextCompat.getColor(mContext, R.color.white));
            text = a.getString(R.styleable.CustomPillCalendarButton_android_text);
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            a.recycle();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void revertDefault() {
        if (DefaultTextColor != 0)
            textView.setTextColor(DefaultTextColor);
        // The unchecked background is always default_card_bg, not whatever background the layout
        // started with.
        cardView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_card_bg));
        checked = false;
    }

    /**
     * Unlike a tap, this also reverts to the default look when passed false.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (isChecked()) {
            cardView.setBackground(backgroundDrawable);
            textView.setTextColor(afterActionTextColor);
        } else {
            revertDefault();
        }
    }

    public void setListener(ActionButtonClickListener listener) {
        this.listener = listener;
    }

    public void setPill_action_text(Spanned text) {
        textView.setText(text);
    }

    public interface ActionButtonClickListener {
        void actionButtonClicked(CustomPillCalendarButton button);
    }
}
