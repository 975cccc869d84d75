/*
 * Draws one configurable settings line inflated from settings_row: a title, optional subtitle,
 * value text, right arrow, switch, left icon, and top and bottom divider lines. Visibility flags
 * are read from XML attributes when the view comes from a layout. constructView then applies those
 * flags and the stored strings to the child views. Code changes the strings through initialize or
 * updateValue and drives the switch through setSwitchCheckListener, which has an effect only when
 * the showSwitch attribute was set.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talmeria.R;
import com.suke.widget.SwitchButton;

public class SettingsRow extends LinearLayout {

    ImageView leftIcon;
    TextView rowTitle, rowValue, rowSubtitle, rightArrowIcon;
    View top, bottom;
    SwitchButton switchButton;

    /**
     * When the single-argument constructor is used, no attributes are parsed, so every flag stays
     * false and rowValueColor stays 0 until initialize sets showRightArrow.
     */
    boolean showTopLine, showBottomLine, showRightArrow, showRowValue, showSwitch, showRowSubtitle;

    int rowValueColor;
    Drawable rowValueBackground, leftIconDrawable;


    String rowTitleStr;
    String rowSubtitleStr;
    String rowValueStr;


    /**
     * Only inflates and finds the children; constructView does not run until initialize is called.
     */
    public SettingsRow(Context context) {
        super(context);
        initLayout();
    }

    public SettingsRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(attrs);
    }

    public SettingsRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(attrs);
    }

    public SettingsRow(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        initLayout(attrs);
    }

    /**
     * Copies the current flags and strings onto the children, and can run repeatedly because each
     * branch sets visibility explicitly. The value text and color are written only while
     * showRowValue is true, so a value passed to initialize stays hidden on rows whose attributes
     * leave it off.
     */
    private void constructView() {
        if (rowValue != null)
            rowValue.setVisibility(showRowValue ? VISIBLE : GONE);
        if (rightArrowIcon != null)
            rightArrowIcon.setVisibility(showRightArrow ? VISIBLE : GONE);
        if (top != null)
            top.setVisibility(showTopLine ? VISIBLE : GONE);
        if (bottom != null)
            bottom.setVisibility(showBottomLine ? VISIBLE : GONE);

        if (rowTitleStr != null)
            rowTitle.setText(rowTitleStr);


        if (showRowValue && rowValue != null) {
            rowValue.setText(rowValueStr);
            rowValue.setTextColor(rowValueColor);
            if (rowValueBackground != null)
                rowValue.setBackground(rowValueBackground);
        }

        if (showRowSubtitle) {
            rowSubtitle.setVisibility(VISIBLE);
            rowSubtitle.setText(rowSubtitleStr);
        } else {
            rowSubtitle.setVisibility(GONE);
        }


        if (switchButton != null)
            switchButton.setVisibility(showSwitch ? VISIBLE : GONE);

        // The icon is shown only when the leftIcon attribute produced a drawable; otherwise it is
        // hidden.
        if (leftIcon != null && leftIconDrawable != null) {
            this.leftIcon.setVisibility(VISIBLE);
            this.leftIcon.setImageDrawable(this.leftIconDrawable);
        } else {
            leftIcon.setVisibility(GONE);
        }
        this.invalidate();
    }

    private void initLayout() {
        inflate(getContext(), R.layout.settings_row, this);
        rowTitle = (TextView) findViewById(R.id.rowTitle);
        rowValue = (TextView) findViewById(R.id.rowValue);
        rowSubtitle = (TextView) findViewById(R.id.rowSubtitle);
        switchButton = (SwitchButton) findViewById(R.id.switchButton);
        rightArrowIcon = (TextView) findViewById(R.id.rightArrowIcon);
        top = (View) findViewById(R.id.top);
        bottom = (View) findViewById(R.id.bottom);
        leftIcon = (ImageView) findViewById(R.id.leftIcon);
    }

    /**
     * Defaults are: bottom line and right
     * arrow shown; top line, value, subtitle and switch hidden.
     */
    private void parseAttrs(AttributeSet attrs) {

        // the row title may be given as android:text
        int[] attributes = new int[]{android.R.attr.text};
        // Index 0 refers to the single requested attribute, android:text. recycle returns the
        // TypedArray to the pool and must come after all reads.
        TypedArray f = getContext().obtainStyledAttributes(attrs, attributes);
        if (f.hasValue(0)) {
            rowTitleStr = f.getText(0).toString();
        }
        f.recycle();


        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.SettingsRow, 0, 0);
        showBottomLine = arr.getBoolean(R.styleable.SettingsRow_showBottomLine, true);
        showTopLine = arr.getBoolean(R.styleable.SettingsRow_showTopLine, false);
        showRightArrow = arr.getBoolean(R.styleable.SettingsRow_showRightArrow, true);
        showRowValue = arr.getBoolean(R.styleable.SettingsRow_showRowValue, false);
        showRowSubtitle = arr.getBoolean(R.styleable.SettingsRow_showRowSubtitle, false);
        showSwitch = arr.getBoolean(R.styleable.SettingsRow_showSwitch, false);

        // Falls back to the row_value_default_gray resource color when no color is given.
        rowValueColor = arr.getColor(3, ContextCompat.getColor(getContext(), R.color.row_value_default_gray));


        // A failure to load a drawable is printed and leaves the field null, so constructView
        // hides the icon or leaves the value's default background in place.
        try {
            leftIconDrawable = arr.getDrawable(R.styleable.SettingsRow_leftIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            rowValueBackground = arr.getDrawable(R.styleable.SettingsRow_rowValueBackground);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TypedValue value = new TypedValue();
        arr.getValue(R.styleable.SettingsRow_initialValue, value);
        arr.recycle();

    }

    public void clearSwitchCheckListener() {
        if (switchButton != null)
            switchButton.setOnCheckedChangeListener(null);
    }

    public void initialize(String title, String value) {
        initialize(title, null, value, false);
    }

    public void initialize(String title) {
        initialize(title, null, null, false);
    }

    /**
     * The last flag hides the right arrow when true and shows it when false. showRowSubtitle is
     * true only for a non-empty subtitle; for example, initialize("Title", "", "On", false) hides
     * the subtitle and shows the arrow.
     */
    public void initialize(String title, String subTitle, String value, boolean showRightArrow) {
        this.rowTitleStr = title;
        this.rowSubtitleStr = subTitle;
        this.rowValueStr = value;
        this.showRightArrow = showRightArrow ? false : true;

        showRowSubtitle = !(subTitle == null || subTitle.isEmpty());

        constructView();
    }

    /**
     * Changes only the value text, not its visibility, so on a row with showRowValue false the new
     * text stays hidden.
     */
    public void updateValue(String value) {
        this.rowValueStr = value;
        rowValue.setText(rowValueStr);

        this.invalidate();
    }

    /**
     * The checked state is set before the listener is attached, so the new listener is not
     * notified of this initial state. Rows without the showSwitch attribute ignore the call
     * entirely.
     */
    public void setSwitchCheckListener(SwitchButton.OnCheckedChangeListener onCheckedChangeListener, boolean flag) {
        if (showSwitch && switchButton != null) {
            switchButton.setChecked(flag);
            switchButton.setOnCheckedChangeListener(onCheckedChangeListener);
            this.invalidate();
        }
    }

    /**
     * Flips the switch's current checked state, if the row has a switch.
     */
    public void toogleSwitchButton() {
        if (switchButton != null) {
            switchButton.setChecked(!switchButton.isChecked());
        }
    }


    /**
     * Order matters: the children must be found before the attributes are parsed and applied, and
     * constructView needs both.
     */
    private void initLayout(AttributeSet attrs) {
        initLayout();

        parseAttrs(attrs);

        constructView();
    }
}
