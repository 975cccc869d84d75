/*
 * Builds the settings screen as four titled groups of rows (personal data, reminders, period data,
 * app options) using the base settings fragment's layout helpers. setUp first reads the stored
 * name, birthday, lengths and reminder time into fields. Each add method then turns one of these
 * into a row with its own click listener and adds it in call order. onStart ticks the password and
 * reminder switches from stored preferences. While the fragment exists, it listens on the default
 * EventBus for a push_records event, which re-sends the latest records and re-arms the period
 * alarms.
 */
package com.talmeria.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmeria.AlertDialogs.PeriodNotificationTime;
import com.talmeria.R;
import com.talmeria.SettingsStorage.BaseSettingsFragment;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.ASettingsLayoutWithButtonsListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.AddBirthdayOnClickListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.AddUserNameOnClickListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.CycleLengthOnClickListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.DeleteAllDataOnClickListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.PasswordOperationOnClickListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.PeriodLengthOnClickListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.PregnancyDecisionListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.RemindersStatusOnClickListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.RemindersTimeOnClickListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.SwitchLanguageOnClickListener;
import com.talmeria.SettingsStorage.SettingsLayoutWithButtons;
import com.talmeria.customlayouts.CustomLayoutWithArrow;
import com.talmeria.customlayouts.CustomLayoutWithNothing;
import com.talmeria.customlayouts.CustomLayoutWithSwitch;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.holders.EventbusHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class TalmeriaSettingsFragment extends BaseSettingsFragment {
    /**
     * Public row views, kept so their state can be set after creation, as onStart does for the two
     * switches.
     */
    public CustomLayoutWithNothing mUsernameView;
    public CustomLayoutWithNothing mUserBirthday;
    public SettingsLayoutWithButtons mPregnancyDecision;
    public CustomLayoutWithSwitch mRemindersStatus;
    public CustomLayoutWithNothing mRemindersTime;
    public CustomLayoutWithNothing mPeriodLength;
    public CustomLayoutWithNothing mCycleLength;
    public CustomLayoutWithSwitch mPasswordOperation;
    public CustomLayoutWithNothing mSwitchLanguageSetting;
    public CustomLayoutWithArrow mDeleteAllData;
    /**
     * Display values filled by setUp and read by the add methods.
     */
    private String username;
    private String userBirthday;
    private String remindersTime;
    private int periodlength;
    private int cyclelength;
    /**
     * Registered in onCreate and unregistered in onDestroy, so onEvent receives events for the
     * whole fragment lifetime, not only while the screen is visible.
     */
    private EventBus bus = EventBus.getDefault();

    public TalmeriaSettingsFragment() {}

    public static TalmeriaSettingsFragment newInstance() {
        TalmeriaSettingsFragment settingsFragment = new TalmeriaSettingsFragment();

        Bundle args = new Bundle();
        settingsFragment.setArguments(args);

        return settingsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        toolbarColorized.setColors(R.color.talmeria_vivid_yellow, R.color.talmeria_vivid_yellow_hover);

        mainPageMethods.changeToolBarTitle(resources.getString(R.string.m_settings));

        // Must run before the add calls below, which read the fields it fills.
        setUp();

        //--Personal Information
        addCategoryTitle(resources.getString(R.string.personal_information));
        // Rows appear in call order: a title, a bracket layout, then that group's rows. The last
        // boolean passed to each row is false only for the final row of its group.
        addBracketLayout(0);
        addUserName();
        addUserBirhtday();
        addPregnancyDecision();

        //--Reminders Settings
        addCategoryTitle(resources.getString(R.string.reminders_information), resources.getDimensionPixelSize(R.dimen.dimen_size_25));
        addBracketLayout(0);
        addRemindersStatus();
        addRemindersTime();

        //--Period information
        addCategoryTitle(resources.getString(R.string.period_information), resources.getDimensionPixelSize(R.dimen.dimen_size_25));
        addBracketLayout(0);
        addPeriodLength();
        addCycleLength();

        //--App information
        addCategoryTitle(resources.getString(R.string.app_information), resources.getDimensionPixelSize(R.dimen.dimen_size_25));
        addBracketLayout(0);
        addPasswordOperations();
        addSwitchLanguageSetting();
        addDeleteAllData();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A non-empty stored local password means the lock is on, so its switch starts checked;
        // switches are only ever set checked here, never unchecked.
        if (!sharedPrefencesHelper.getUserLocalPass().equals(""))
            mPasswordOperation.defaultChecked(true);

        if (sharedPrefencesHelper.getRemindersStatus())
            mRemindersStatus.defaultChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Marks the settings entry in the main menu each time the screen returns.
        mainPageMethods.activeMenuItem(R.id.menu_settings);
    }

    @Override
    public void onDestroy() {
        bus.unregister(this);
        super.onDestroy();
    }

    /**
     * Called by EventBus for posted EventbusHolder objects. Only push_records is acted on: the
     * latest records are sent before every period alarm is set again, and any other value falls
     * through unhandled.
     */
    public void onEvent(EventbusHolder event) {

        switch (event.getHolderValue()) {
            case "push_records":
                pushLatestRecords();
                talmeriaPeriodAlarms.setAllPeriodAlarms();
                break;
        }

    }

    public void setUp() {
        mBaseSettingsFragmentId.setBackgroundColor(resources.getColor(R.color.talmeria_bg_gray));

        username = sharedPrefencesHelper.getActiveUserName();
        periodlength = sharedPrefencesHelper.getDefaultPeriodLength();
        cyclelength = sharedPrefencesHelper.getDefaultCycleLength();
        // -100000 marks an unset birthday and is shown as a dash; any other value is formatted
        // with the f_day_month_year_full pattern.
        userBirthday = sharedPrefencesHelper.getUserBirthday() != -100000 ? LocalDateHelper.getInstance().jodaDateFormatter("f_day_month_year_full",sharedPrefencesHelper.getUserBirthday()) : "-";
        // Hour and minute are stored separately and joined into one display string.
        remindersTime = PeriodNotificationTime.newInstance().printTime(sharedPrefencesHelper.getRemindersHour(),sharedPrefencesHelper.getRemindersMinute());
    }

    private void addUserName() {
        mUsernameView = getWithNothing(resources.getString(R.string.user_name), username, new AddUserNameOnClickListener(getActivity()),"userName",true);
        addWithViewLayout(mUsernameView);
    }

    private void addPregnancyDecision() {
        // Yes and No, in that order, are the two choices, and the stored pregnancy decision is
        // passed as the current value.
        ArrayList<String> baseList = new ArrayList<String>(2);
        baseList.add(resources.getString(R.string.messagge_yes));
        baseList.add(resources.getString(R.string.messagge_no));

        mPregnancyDecision = getCustomSettingsLayoutWithButtons(baseList,resources.getString(R.string.r_u_think_of_pregnant_full),"pregnancyDecision", sharedPrefencesHelper.getPregnancyDecision(), new PregnancyDecisionListener(sharedPrefencesHelper),false);
        addCustomSettingsLayoutWithButtons(mPregnancyDecision);
    }

    private void addPeriodLength() {
        // The custom_day resource is a format string that takes the day count.
        mPeriodLength = getWithNothing(resources.getString(R.string.period_length), String.format(resources.getString(R.string.custom_day), periodlength), new PeriodLengthOnClickListener(getActivity()),"periodLenghth",true);
        addWithViewLayout(mPeriodLength);
    }

    private void addCycleLength() {
        mCycleLength = getWithNothing(resources.getString(R.string.cycle_length), String.format(resources.getString(R.string.custom_day), cyclelength), new CycleLengthOnClickListener(getActivity()),"cycleLength",false);
        addWithViewLayout(mCycleLength);
    }

    private void addPasswordOperations() {
        // The password listener is given the intents helper before being attached to the switch
        // row.
        mPasswordOperation = getWithSwitch(resources.getString(R.string.password), new PasswordOperationOnClickListener(getActivity()).setmTalmeriaIntents(getTalmeriaIntents()),"passwordOperations",true);
        addWithViewLayout(mPasswordOperation);
    }

    private void addSwitchLanguageSetting() {
        // Shows the language of the current configuration locale, named in the device's default
        // locale.
        mSwitchLanguageSetting = getWithNothing(resources.getString(R.string.app_lang), getResources().getConfiguration().locale.getDisplayLanguage(), new SwitchLanguageOnClickListener(getActivity()),"switchLanguage",true);
        addWithViewLayout(mSwitchLanguageSetting);
    }

    private void addUserBirhtday() {
        mUserBirthday = getWithNothing(resources.getString(R.string.user_birthday), String.valueOf(userBirthday), new AddBirthdayOnClickListener(getActivity()),"addOrEditBirthday",true);
        addWithViewLayout(mUserBirthday);
    }

    private void addRemindersStatus(){
        mRemindersStatus = getWithSwitch(resources.getString(R.string.reminders), new RemindersStatusOnClickListener(getActivity()), "remindersStatus",true);
        addWithViewLayout(mRemindersStatus);
    }

    private void addRemindersTime(){
        mRemindersTime = getWithNothing(resources.getString(R.string.reminder_time), String.valueOf(remindersTime), new RemindersTimeOnClickListener(getActivity()),"remindersTime",false);
        addWithViewLayout(mRemindersTime);
    }

    private void addDeleteAllData(){
        // The delete row uses the arrow layout and shows no value text.
        mDeleteAllData = getWithArrow(resources.getString(R.string.delete_all_data), new DeleteAllDataOnClickListener(getActivity()),"deleteAllData",false);
        addWithViewLayout(mDeleteAllData);
    }

}
