/*
 * A settings menu view inflates a layout of a heading and five rows and forwards a tap on each row
 * to one callback interface. Every constructor runs init, which inflates and binds the child views
 * and attaches the tap handlers. initializeViews must be called next to fill in the translated
 * labels and the passcode row's on/off status. Taps are ignored until setClickListener supplies a
 * listener, and that can happen at any time after construction.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public class SettingsMainListView extends LinearLayout {
    @BindView(R.id.description)
    TextView title;
    @BindView(R.id.settings_reminder)
    SettingsRow settingsReminder;
    @BindView(R.id.settings_cycle_and_ovulation)
    SettingsRow settingsCycleOvulation;
    @BindView(R.id.settings_passcode)
    SettingsRow settingsPasscode;
    @BindView(R.id.settings_appsettings)
    SettingsRow settingsAppSettings;
    @BindView(R.id.settings_help_and_support)
    SettingsRow settingsHelpSupport;
    /**
     * Receives the forwarded taps. It is null until setClickListener runs, and every handler
     * checks it before calling.
     */
    OnClick onClickListener;
    /**
     * Set by both initializeViews and setAuthSharedPreferences; whichever of the two runs last
     * decides its value.
     */
    private AuthSharedPrefs authSharedPrefs;

    public SettingsMainListView(Context context) {
        super(context);
        init(context);
    }

    public SettingsMainListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingsMainListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each handler ignores its View argument and makes one callback. A null listener turns the tap
     * into a no-op instead of a NullPointerException.
     */
    private void handleReminderClick(final View view) {
        if (onClickListener != null) {
            onClickListener.onReminderClick();
        }
    }

    private void handleCycleOvulationClick(final View view) {
        if (onClickListener != null) {
            onClickListener.onCycleAndOvulationClick();
        }
    }

    private void handleAppSettingsClick(final View view) {
        if (onClickListener != null) {
            onClickListener.onAppSettingsClick();
        }
    }

    private void handleHelpSupportClick(final View view) {
        if (onClickListener != null) {
            onClickListener.onHelpAndSupportClick();
        }
    }

    private void handlePasscodeClick(final View view) {
        if (onClickListener != null) {
            onClickListener.onPasscodeChange();
        }
    }

    private void init(Context context) {
        // Inflation must come first, because ButterKnife.bind looks up the bound ids inside this
        // view's hierarchy and throws if a required view is missing.
        inflate(context, R.layout.settings_main_list_view, this);
        ButterKnife.bind(this);

        // The handlers are attached once per instance. The lambdas read onClickListener when the
        // tap happens, so a listener set later through setClickListener takes effect without any
        // rewiring.
        settingsReminder.setOnClickListener((View view1) -> handleReminderClick(view1));
        settingsCycleOvulation.setOnClickListener((View view1) -> handleCycleOvulationClick(view1));
        settingsAppSettings.setOnClickListener((View view1) -> handleAppSettingsClick(view1));
        settingsHelpSupport.setOnClickListener((View view1) -> handleHelpSupportClick(view1));
        settingsPasscode.setOnClickListener((View view1) -> handlePasscodeClick(view1));

    }

    /**
     * Requires init to have bound the rows first. Labels come from translation keys. The passcode
     * row's value text is chosen once from the app-lock flag, so if the flag changes later the row
     * keeps the old text until initializeViews is called again.
     */
    public void initializeViews(TranslateSharedPref translates, AuthSharedPrefs authSharedPrefs) {
        this.authSharedPrefs = authSharedPrefs;


        String on_status = translates.getString("settings_on");
        String off_status = translates.getString("settings_off");

        settingsReminder.initialize(translates.getString("settings_reminders"));
        settingsCycleOvulation.initialize(translates.getString("settings_cycleandovulation"));
        settingsAppSettings.initialize(translates.getString("settings_appsettings"));
        settingsHelpSupport.initialize(translates.getString("settings_helpsupport"));
        title.setText(translates.getString("settings_title_generalsettings"));

        // Example: isAppLockEnabled() returning true shows on_status and false shows off_status;
        // the negation only puts the off case first in the expression.
        settingsPasscode.initialize(translates.getString("settings_passcode"), null,
                !authSharedPrefs.isAppLockEnabled() ? off_status : on_status, false);


    }

    public void setAuthSharedPreferences(AuthSharedPrefs authSharedPreferences) {
        this.authSharedPrefs = authSharedPreferences;
    }


    public void setClickListener(SettingsMainListView.OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Callback contract for the five rows. Each method is fired by exactly one row, and
     * onPasscodeChange comes from the passcode row.
     */
    public interface OnClick {
        void onReminderClick();

        void onCycleAndOvulationClick();

        void onPasscodeChange();

        void onAppSettingsClick();

        void onHelpAndSupportClick();

    }


}
