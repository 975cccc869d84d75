/*
 * Settings block for one reminder: an on/off row with a switch, a message-text row and a time row,
 * all set up for a chosen reminder Type from the current user's stored settings. initialize saves
 * the preferences and translations, then initView picks the label keys, stored text, time and
 * switch state by type. It also wires the switch and the two rows to the listener passed in. A
 * switch change reports the type and the new state. Text and time taps re-read the stored values
 * at tap time and pass them along with the type. Calling initialize again points the same view at
 * another type.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.talmeria.enums.AppDefaults;
import com.suke.widget.SwitchButton;

public class SettingsReminderItemView extends LinearLayout {
    @BindView(R.id.settings_reminder_text)
    public SettingsRow settings_reminder_text;
    @BindView(R.id.settings_reminder_enable_disable)
    public SettingsRow settings_reminder_enable_disable;
    @BindView(R.id.settings_reminder_time)
    public SettingsRow settings_reminder_time;
    /**
     * The type set by the last initView call; the click handlers look up settings by this field.
     */
    Type type;
    private TranslateSharedPref translates;
    private AuthSharedPrefs authSharedPrefs;
    /**
     * Stored only by setOnClickListener; the row handlers call the listener captured in initView
     * instead.
     */
    private OnClick onClickListener;

    public SettingsReminderItemView(Context context) {
        super(context);
        init(context);
    }

    public SettingsReminderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingsReminderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Reads the text from the stored user on every tap, so changes saved since initialize are
     * reported, and trims it (" abc " becomes "abc"). onClick must be non-null, because it is
     * called without a check.
     */
    private void handleReminderTextClick(final OnClick onClick, final Type type, final TranslateSharedPref translates, final View view) {
        onClick.reminderTextClick(type, authSharedPrefs.getCurrentUser().getSettings().getTextByType(this.type, translates).trim());
    }

    /**
     * Works like the text handler but passes the stored time untrimmed. Both handlers need
     * authSharedPrefs, which only initialize sets.
     */
    private void handleReminderTimeClick(final OnClick onClick, final Type type, final TranslateSharedPref translates, final View view) {
        onClick.reminderTimeClick(type, authSharedPrefs.getCurrentUser().getSettings().getTimeByType(this.type, translates));
    }

    /**
     * Only inflates and binds; no listeners exist until initialize runs.
     */
    private void init(Context context) {
        inflate(context, R.layout.settings_reminder_item_view, this);
        ButterKnife.bind(this);

    }

    /**
     * Assigning this.type first keeps the click handlers, which read that field, in step with the
     * type passed here.
     */
    private void initView(final TranslateSharedPref translates, final User user, final SettingsReminderItemView.Type type, final SettingsReminderItemView.OnClick listener) {
        this.type = type;
        User.Settings settings = user.getSettings();


        String defaultNotificationTime = AppDefaults.notificationTime;

        // Removes the switch listener left by any earlier initialize before the row is set up
        // again.
        settings_reminder_enable_disable.clearSwitchCheckListener();

        // Each case pairs a label key with that type's stored text, time and enabled flag.
        // PILL_REMINDER, NAME, EMAIL and BIRTHDAY have no case, so for them the rows keep their
        // earlier content and the switch is left without a listener.
        switch (type) {
            case OVULATION:
                settings_reminder_enable_disable.initialize(translates.getString("settings_reminders_ovulation"),
                        null,
                        null, true);
                settings_reminder_text.initialize(translates.getString("settings_text"), null, settings.getOvulationText(translates), false);
                settings_reminder_time.initialize(translates.getString("reminder_time"), null, settings.getOvulationTime(), true);
                // The second argument is this reminder's stored enabled flag. The listener
                // forwards every change together with the type captured by this call.
                settings_reminder_enable_disable.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        listener.statusChange(type, isChecked);
                    }
                }, settings.isOvulation());
                break;
            case PERIOD_END:
                settings_reminder_enable_disable.initialize(translates.getString("settings_reminders_periodend"),
                        null,
                        null, true);
                settings_reminder_text.initialize(translates.getString("settings_text"), null, settings.getEndTimeText(translates), false);
                settings_reminder_time.initialize(translates.getString("reminder_time"), null, settings.getPeriodEndTime(), true);
                settings_reminder_enable_disable.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        listener.statusChange(type, isChecked);
                    }
                }, settings.isPeriodEnd());
                break;
            case PERIOD_START:
                settings_reminder_enable_disable.initialize(translates.getString("settings_reminders_periodstart"),
                        null,
                        null, true);
                settings_reminder_text.initialize(translates.getString("settings_text"), null, settings.getStartTimeText(translates), false);
                settings_reminder_time.initialize(translates.getString("reminder_time"), null, settings.getPeriodStartTime(), true);
                settings_reminder_enable_disable.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        listener.statusChange(type, isChecked);
                    }
                }, settings.isPeriodStart());
                break;
            // PERIOD_COUPLE_1, PERIOD_COUPLE_3 and PERIOD_COUPLE_7 use the 1-day, 3-day and 7-day
            // settings getters respectively.
            case PERIOD_COUPLE_1:
                settings_reminder_enable_disable.initialize(translates.getString("settings_period1days"),
                        null,
                        null, true);
                settings_reminder_text.initialize(translates.getString("settings_text"), null, settings.getPeriodIn1DayText(translates), false);
                settings_reminder_time.initialize(translates.getString("reminder_time"), null, settings.getPeriodIn1DayTime(), true);
                settings_reminder_enable_disable.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        listener.statusChange(type, isChecked);
                    }
                }, settings.isPeriodIn1Day());
                break;
            case PERIOD_COUPLE_3:
                settings_reminder_enable_disable.initialize(translates.getString("settings_period3days"),
                        null,
                        null, true);
                settings_reminder_text.initialize(translates.getString("settings_text"), null, settings.getPeriodIn3DaysText(translates), false);
                settings_reminder_time.initialize(translates.getString("reminder_time"), null, settings.getPeriodIn3DaysTime(), true);
                settings_reminder_enable_disable.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        listener.statusChange(type, isChecked);
                    }
                }, settings.isPeriodIn3Days());
                break;

            case PERIOD_COUPLE_7:
                settings_reminder_enable_disable.initialize(translates.getString("settings_period7days"),
                        null,
                        null, true);
                settings_reminder_text.initialize(translates.getString("settings_text"), null, settings.getPeriodIn7DaysText(translates), false);
                settings_reminder_time.initialize(translates.getString("reminder_time"), null, settings.getPeriodIn7DaysTime(), true);
                settings_reminder_enable_disable.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        listener.statusChange(type, isChecked);
                    }
                }, settings.isPeriodIn7Days());
                break;
        }

        // Attached for every type, including the ones without a case above. A repeated initialize
        // replaces these listeners.
        settings_reminder_text.setOnClickListener((View view) -> handleReminderTextClick(listener, type, translates, view));
        settings_reminder_time.setOnClickListener((View view) -> handleReminderTimeClick(listener, type, translates, view));
    }

    /**
     * Must run before any row tap, because the handlers dereference authSharedPrefs, which stays
     * null until it is set here.
     */
    public void initialize(AuthSharedPrefs authSharedPrefs, TranslateSharedPref translateSharedPref, Type type, OnClick onClick) {
        this.authSharedPrefs = authSharedPrefs;
        this.translates = translateSharedPref;

        initView(translateSharedPref, authSharedPrefs.getCurrentUser(), type, onClick);
    }


    /**
     * Overloads View.setOnClickListener rather than overriding it, because the parameter type
     * differs. It only stores the listener and does not rewire the rows.
     */
    public void setOnClickListener(final SettingsReminderItemView.OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * initView handles OVULATION, the three PERIOD_COUPLE values, PERIOD_END and PERIOD_START; the
     * remaining values pass through its switch untouched.
     */
    public enum Type {
        OVULATION, PERIOD_COUPLE_1, PERIOD_COUPLE_3, PERIOD_COUPLE_7, PERIOD_END, PERIOD_START, PILL_REMINDER, NAME, EMAIL, BIRTHDAY,
    }

    /**
     * Every event carries the reminder type. statusChange comes from the switch, and the other two
     * methods come from row taps.
     */
    public interface OnClick {
        void statusChange(final SettingsReminderItemView.Type type, final boolean active);

        void reminderTextClick(final SettingsReminderItemView.Type type, final String text);

        void reminderTimeClick(final SettingsReminderItemView.Type type, final String time);
    }


}
