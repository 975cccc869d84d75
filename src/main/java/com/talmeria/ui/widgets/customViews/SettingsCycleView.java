/*
 * Shows a cycle settings block made of two SettingsRow children and an explanation text, filled
 * from translations and the current user's stored lengths. The host makes two separate calls:
 * setAllCycleViews must run before the rows show any text, and onPeriodViewClicked must run before
 * the rows respond to taps. Row taps go straight to the OnClick listener set through
 * setOnClickListener, so that listener has to be set before any tap once the rows are wired.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public class SettingsCycleView extends LinearLayout {

    @BindView(R.id.settings_regl_cycle)
    SettingsRow settings_regl_cycle;
    @BindView(R.id.settings_circle_length)
    SettingsRow settings_circle_length;
    @BindView(R.id.main_Text)
    TextView mainText;


    private AuthSharedPrefs authPreferences;

    private TranslateSharedPref translates;

    private OnClick onClickListener;

    public SettingsCycleView(Context context) {
        super(context);
        init(context);
    }

    public SettingsCycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingsCycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_settings_cycle, this);

        ButterKnife.bind(this);
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * Only this call attaches the row listeners. Until it runs, taps on the rows are not handled
     * here.
     */
    public void onPeriodViewClicked() {
        settings_regl_cycle.setOnClickListener(this::onCycleLengthRowClicked);
        settings_circle_length.setOnClickListener(this::onCircleLengthRowClicked);
    }

    /**
     * Reads onClickListener without a check, so it must be set before the first tap or the tap
     * throws NullPointerException.
     */
    private void onCycleLengthRowClicked(View view) {
        onClickListener.onCycleLengthClick();
    }

    private void onCircleLengthRowClicked(View view) {
        onClickListener.onCircleLengthClick();
    }

    private void setAuthPreferences(AuthSharedPrefs authPreferences) {
        this.authPreferences = authPreferences;
    }

    /**
     * Both sources are stored before the two setters below run, because setMainText and
     * setCycleViewMainTitles read the fields rather than the arguments.
     */
    public void setAllCycleViews(TranslateSharedPref translateSharedPref,
                                 AuthSharedPrefs authPreferences) {

        setAuthPreferences(authPreferences);
        setTranslates(translateSharedPref);

        setMainText();
        setCycleViewMainTitles();
    }

    private void setCycleViewMainTitles() {
        // Each flag is true only when the value's string form is empty. A true flag picks the
        // one-argument initialize, which gives the row its label but no value text.
        boolean isPeriodValueNull = String.valueOf(authPreferences.getCurrentUser().getPeriodLength()).isEmpty();
        boolean isCycleValueNull = String.valueOf(authPreferences.getCurrentUser().getCycleLength()).isEmpty();

        if (isPeriodValueNull) {
            settings_regl_cycle.initialize(translates.getString("cycle_length"));
        } else
            settings_regl_cycle.initialize(translates.getString("cycle_length"), authPreferences.getCurrentUser().getCycleLength() + " " + translates.getString("day"));

        if (isCycleValueNull) {
            settings_circle_length.initialize(translates.getString("period_length"));
        } else
            settings_circle_length.initialize(translates.getString("period_length"),  authPreferences.getCurrentUser().getPeriodLength() + " " + translates.getString("day"));
    }

    /**
     * Needs translates to be stored first, as setAllCycleViews does just before calling this.
     */
    private void setMainText() {
        if(mainText != null) {
            mainText.setText(translates.getString("explain_regl"));
        }
    }

    private void setTranslates(TranslateSharedPref translates) {
        this.translates = translates;
    }

    /**
     * Takes OnClick rather than View.OnClickListener, so it overloads the View method instead of
     * overriding it. Passing a View.OnClickListener would still set a listener on the container
     * itself.
     */
    public void setOnClickListener(OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onCycleLengthClick is fired by the settings_regl_cycle row and onCircleLengthClick by the
     * settings_circle_length row.
     */
    public interface OnClick {
        void onCycleLengthClick();

        void onCircleLengthClick();
    }
}
