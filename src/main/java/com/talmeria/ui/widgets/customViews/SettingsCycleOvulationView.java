/*
 * Shows the cycle and ovulation settings block: it inflates a layout of five SettingsRow children
 * plus two text views, and initialize fills each row with translated labels and the current user's
 * stored values. Taps on the period, cycle, PMS and ovulation-day rows, taps on the container
 * itself, and changes of the automatic-averages switch all go to one OnClick listener. Each of
 * these forwards is dropped while no listener is set. The clicksDisabled flag makes the container
 * swallow touches before the rows see them. Callers construct the view, call initialize once a
 * current user is stored, and set the listener with setClickListener.
 */
package com.talmeria.ui.widgets.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.suke.widget.SwitchButton;

public class SettingsCycleOvulationView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.description)
    TextView title;
    @BindView(R.id.cycle_ovulation_explanation)
    TextView cycle_ovulation_explanation;
    /**
     * Public, unlike the other rows, so code outside the package can reach the automatic-averages
     * row. Every bound field must stay non-private because the binding class assigns them
     * directly.
     */
    @BindView(R.id.settings_automatic_averages)
    public SettingsRow settings_automatic_averages;
    @BindView(R.id.settings_period_length)
    SettingsRow settings_period_length;
    @BindView(R.id.settings_cycle_length)
    SettingsRow settings_cycle_length;
    @BindView(R.id.settings_ovulation_day)
    SettingsRow settings_ovulation_day;
    @BindView(R.id.settings_pms)
    SettingsRow settings_pms;

    private AuthSharedPrefs authSharedPrefs;
    private TranslateSharedPref translateSharedPref;

    /**
     * Read only by onInterceptTouchEvent. It is false by default, so the rows receive touches
     * until setClicksDisabled(true) is called.
     */
    private boolean clicksDisabled;

    OnClick onClickListener;

    public SettingsCycleOvulationView(Context context) {
        super(context);
        inflate(context);
    }

    public SettingsCycleOvulationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public SettingsCycleOvulationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    private void onPeriodLengthClick(View view) {
        if(onClickListener != null) {
            onClickListener.periodLength();
        }
    }

    private void onCycleLengthClick(View view) {
        if(onClickListener != null) {
            onClickListener.cycleLength();
        }
    }

    private void onPmsLengthClick(View view) {
        if(onClickListener != null) {
            onClickListener.pmsLength();
        }
    }

    private void onOvulationDayClick(View view) {
        if(onClickListener != null) {
            onClickListener.ovulationLength();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void inflate(Context context) {
        // Registering this view as its own listener also makes the container clickable. A tap that
        // lands on the container, or a gesture intercepted while clicks are disabled, therefore
        // reaches onClick and becomes clickEvent.
        this.setOnClickListener(this);
        // The layout has to be inflated into this view before ButterKnife.bind, which looks the
        // row ids up among the children just added. Binding first would throw on the first id it
        // cannot find.
        inflate(context, R.layout.view_settings_cycleovulation, this);
        ButterKnife.bind(this);

        // Each row gets its own method reference, so row taps never pass through this view's
        // onClick and never fire clickEvent.
        settings_period_length.setOnClickListener(this::onPeriodLengthClick);
        settings_cycle_length.setOnClickListener(this::onCycleLengthClick);
        settings_pms.setOnClickListener(this::onPmsLengthClick);
        settings_ovulation_day.setOnClickListener(this::onOvulationDayClick);
    }

    public void initialize(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.authSharedPrefs = authSharedPrefs;
        this.translateSharedPref = translateSharedPref;

        // Every value below is read from this user and its settings. A null user therefore throws
        // NullPointerException once the period row reads it, after the automatic-averages row is
        // already filled.
        User currentUser = authSharedPrefs.getCurrentUser();

        settings_automatic_averages.initialize(translateSharedPref.getString("settings_cycleandovulation_automaticaverages"),
                translateSharedPref.getString("settings_cycleandovulation_subtitle_automaticaverages"), null, true);
        // The value text comes from formatting the custom_day translation with the length. For
        // example, a pattern of "%d days" and a period length of 5 give "5 days".
        settings_period_length.initialize(translateSharedPref.getString("settings_cycleandovulation_period_length"),
                translateSharedPref.getString("settings_cycleandovulation_subtitle_period_length"), String.format(translateSharedPref.getString("custom_day"), currentUser.getPeriodLength()), true);
        settings_cycle_length.initialize(translateSharedPref.getString("settings_cycleandovulation_cylelength"),
                translateSharedPref.getString("settings_cycleandovulation_subtitle_cylelength"), String.format(translateSharedPref.getString("custom_day"), currentUser.getCycleLength()), true);
        // Unlike the two rows above, the ovulation and PMS values are built by concatenation. An
        // ovulation day of 14 gives "14. " followed by the day translation, and a PMS length of 3
        // gives "3 " followed by the days translation.
        settings_ovulation_day.initialize(translateSharedPref.getString("settings_cycleandovulation_ovulationday"),
                translateSharedPref.getString("settings_cycleandovulation_subtitle_ovulationday"), currentUser.getOvulationDay() + ". " + translateSharedPref.getString("day"), true);
        settings_pms.initialize(translateSharedPref.getString("settings_cycleandovulation_pmslength"),
                translateSharedPref.getString("settings_cycleandovulation_subtitle_pmslength"), currentUser.getPmsLength() + " " + translateSharedPref.getString("days"), true);

        cycle_ovulation_explanation.setText(translateSharedPref.getString("settings_cycleandovulation_desc"));
        title.setText(translateSharedPref.getString("settings_cycleandovulation_title_averages"));

        boolean automaticAverages = currentUser.getSettings().isAutomaticAverages();

        // The switch starts at the user's stored automaticAverages value. Each later toggle is
        // passed on as automaticAverageChange with the new state, but only while a listener is
        // set.
        settings_automatic_averages.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(onClickListener != null) {
                    onClickListener.automaticAverageChange(isChecked);
                }
            }
        }, automaticAverages);
    }

    public boolean isClicksDisabled() {
        return clicksDisabled;
    }

    @Override
    public void onClick(View v) {
        if(onClickListener != null) {
            onClickListener.clickEvent();
        }
    }

    // While clicks are disabled, touches are kept from reaching the child rows.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (clicksDisabled) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces only the stored prefs. The rows keep the text written by the last initialize until
     * it runs again.
     */
    public void setAuthSharedPreferences(AuthSharedPrefs authSharedPrefs) {
        this.authSharedPrefs = authSharedPrefs;
    }

    public void setClickListener(OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setClicksDisabled(boolean clicksDisabled) {
        this.clicksDisabled = clicksDisabled;
    }

    /**
     * Each method matches one row or gesture: the four length rows, a tap on the container, and
     * the automatic-averages switch. ovulationLength is the callback for the ovulation-day row.
     */
    public interface OnClick {
        void periodLength();
        void cycleLength();
        void pmsLength();
        void ovulationLength();
        void clickEvent();
        void automaticAverageChange(boolean isChecked);
    }
}
