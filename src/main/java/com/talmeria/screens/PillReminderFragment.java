/*
 * Loads one pill reminder into plain fields, shows them in the form, and stores the edited record.
 * onCreate fills the fields: defaults are used when the pill_id argument is 0 or below, and
 * otherwise the values come from the stored record. onCreateView copies those fields into the edit
 * texts, checkboxes and buttons. The day pickers, first-day picker and time picker dialogs get
 * this fragment as their target. saveAndReturn reads the text and checkbox widgets plus the
 * remaining fields and c, writes the record, broadcasts it inside the app's package, and goes back
 * when the stored id is positive.
 */
package com.talmeria.screens;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.talmeria.AlertDialogs.FirstDayForPill;
import com.talmeria.AlertDialogs.PillDays;
import com.talmeria.AlertDialogs.PillNotificationTime;
import com.talmeria.R;
import com.talmeria.helpers.DateHelper;
import com.talmeria.holders.PillListHolder;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Pill Reminder fragment
 */
public class PillReminderFragment extends UsingAreaParentFragment implements View.OnClickListener {
    /**
     * Argument key for the record id; newInstance writes the same literal "pill_id", so the two
     * must stay equal.
     */
    public static final String PILL_ID = "pill_id";

    private RelativeLayout notification_id;
    private CheckBox notification_checkbox;
    /**
     * The mark, default and val fields hold the record's values from onCreate until onCreateView
     * pushes them into the widgets.
     */
    private boolean notification_checkbox_mark;
    private int take_pill_day_default;
    private int placebo_day_default;
    /**
     * For a new record this is the hour and minute of the UTC clock as milliseconds since
     * midnight, built by takeTimeInCalendar.
     */
    private long notification_time_default;
    private String reminder_title_val;
    private String notificaiton_text_val;
    private EditText reminder_title;
    private EditText notificaiton_text;
    private RelativeLayout take_everyday;
    private CheckBox take_everyday_checkbox;
    private boolean take_everyday_checkbox_mark;
    public Button take_pill_days;
    public Button placebo_pill_days;
    public Button first_pill_for_this_cycle;
    public Button notification_time;
    public FloatingActionButton fab;
    /**
     * First day of the pill cycle. onCreate sets it, the first-day button shows it, its millis
     * open the first-day dialog, and saveAndReturn stores it.
     */
    public Calendar c;
    /*
    * Get Pill Reminder Instance
    * */
    public static PillReminderFragment newInstance(long pill_id, long current_day) {
        PillReminderFragment pillReminderFragment = new PillReminderFragment();
        Bundle args = new Bundle();
        args.putLong("pill_id", pill_id);
        args.putLong("current_day_old", current_day);
        pillReminderFragment.setArguments(args);
        return pillReminderFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        c = DateHelper.CreateNewDate();
        // Bundle.getLong gives 0 for a missing key, so a fragment built without pill_id is also
        // treated as a new record.
        if (getArguments().getLong(PILL_ID)<=0) {
            /*
            * If new record add default values for fields such as reminder title ,notification text and checkboxes
            * */
            setTake_pill_day_default(21);
            // New records default to 21 active days and 7 placebo days.
            setPlacebo_day_default(7);
            // A new cycle starts on the calendar day passed in as current_day_old.
            c.setTimeInMillis(getArguments().getLong("current_day_old"));
            setReminder_title_val(getActivity().getString(R.string.contraceptive_pill_title));
            setNotificaiton_text_val(getActivity().getString(R.string.notification_text));
            setNotification_checkbox_mark(true);
            setTake_everyday_checkbox_mark(false);
            // Current UTC time, reduced to hour and minute below; for example 14:05 UTC gives
            // 14*3600000 + 5*60000 = 50700000.
            Calendar noti_calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            setNotification_time_default(takeTimeInCalendar(noti_calendar));
        } else{
            /*
            * Get the specific record in PillList
            * */
            PillListHolder pillListHolder = myDatabaseQuery.getSpesificPillReminder(getArguments().getLong(PILL_ID));
            // If no record is found, every field keeps its Java default (0, null or false), and c
            // keeps the time from DateHelper.CreateNewDate.
            if (pillListHolder!=null) {
                setTake_pill_day_default(pillListHolder.getTake_times());
                setPlacebo_day_default(pillListHolder.getBreak_times());
                c.setTimeInMillis(pillListHolder.getFirst_day_for_pill());
                setNotification_time_default(pillListHolder.getNotification_time());
                setReminder_title_val(pillListHolder.getReminder_title());
                setNotificaiton_text_val(pillListHolder.getNotification_title());
                setNotification_checkbox_mark(pillListHolder.isNotification());
                setTake_everyday_checkbox_mark(pillListHolder.isTake_everyday());
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.pill_reminder_fragment, container, false);

        // Tapping the whole row toggles its checkbox, so the row and the box act as one control.
        notification_id =(RelativeLayout)rootView.findViewById(R.id.notification_id);
        notification_id.setOnClickListener(this);

        take_everyday =(RelativeLayout)rootView.findViewById(R.id.take_everyday);
        take_everyday.setOnClickListener(this);

        /*
        * Get Edit text items
        * */

        reminder_title = (EditText)rootView.findViewById(R.id.reminder_title);
        reminder_title.setText(getReminder_title_val());

        notificaiton_text = (EditText)rootView.findViewById(R.id.notificaiton_text);
        notificaiton_text.setText(getNotificaiton_text_val());

        /*
        * Get checkboxes
        * */

        notification_checkbox = (CheckBox)rootView.findViewById(R.id.notification_checkbox);
        notification_checkbox.setChecked(isNotification_checkbox_mark());

        take_everyday_checkbox = (CheckBox)rootView.findViewById(R.id.take_everyday_checkbox);
        take_everyday_checkbox.setChecked(isTake_everyday_checkbox_mark());

        /*
        * Select pill days for taking and placebo days for offline time
        * */

        take_pill_days = (Button)rootView.findViewById(R.id.take_pill_days);
        // The label is built from the stored count; for example 21 gives "21 " followed by the
        // plural days string.
        take_pill_days.setText(changePillDaysButtonValue(take_pill_day_default));
        take_pill_days.setOnClickListener(this);

        placebo_pill_days = (Button)rootView.findViewById(R.id.placebo_pill_days);
        placebo_pill_days.setText(changePillDaysButtonValue(placebo_day_default));
        placebo_pill_days.setOnClickListener(this);

        /*
        * Select first day for pill cycle
        * */
        first_pill_for_this_cycle = (Button)rootView.findViewById(R.id.first_pill_for_this_cycle);
        first_pill_for_this_cycle.setText(DateHelper.dateFormatter("f_day_month_year_full",c.getTimeInMillis()));
        first_pill_for_this_cycle.setOnClickListener(this);

        /*
        * Select Notification time
        * */
        notification_time = (Button)rootView.findViewById(R.id.notification_time);
        // Formatted from notification_time_default, in 24-hour or 12-hour form depending on the
        // device setting.
        notification_time.setText(getNotificationTimeText());
        notification_time.setOnClickListener(this);


        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fab:
                saveAndReturn();
                break;
            case R.id.notification_id:
                // Only the checkbox changes here; saveAndReturn reads isChecked, not
                // notification_checkbox_mark.
                notification_checkbox.toggle();
                break;
            case R.id.take_pill_days:
                // Active days may range from 1 to 99. Button type 0 here and 1 for placebo is what
                // separates the two calls besides bounds, default and title.
                showPillDaysDialog(1,99,getTake_pill_day_default(),getResources().getString(R.string.take_pill_days),take_pill_days,0);
                break;
            case R.id.placebo_pill_days:
                // Placebo days are limited to 1 to 19.
                showPillDaysDialog(1,19,getPlacebo_day_default(),getResources().getString(R.string.placebo_days),placebo_pill_days,1);
                break;
            case R.id.take_everyday:
                take_everyday_checkbox.toggle();
                break;
            case R.id.first_pill_for_this_cycle:
                showFirstDayForPill(c.getTimeInMillis());
                break;
            case R.id.notification_time:
                showNotificationTime(getNotification_time_default());
                break;
        }
    }


    /**
     * The label is the number, a space, then the plural string for values above 1 and the singular
     * string otherwise. So 0 and negative counts also get the singular, and 1 gives "1 " plus the
     * day string.
     */
    public String changePillDaysButtonValue(int day_value){
        StringBuilder apparentVal = new StringBuilder(String.valueOf(day_value));
        apparentVal.append(" ");
        if (day_value>1){
            apparentVal.append(getResources().getString(R.string.days));
        }else{
            apparentVal.append(getResources().getString(R.string.day));
        }
        return apparentVal.toString();
    }

    /**
     * Produces the same text as the String overload but writes it straight into the given button,
     * for callers that pass in the button to relabel.
     */
    public void changePillDaysButtonValue(int day_value,Button button){
        StringBuilder apparentVal = new StringBuilder(String.valueOf(day_value));
        apparentVal.append(" ");
        if (day_value>1){
            apparentVal.append(getResources().getString(R.string.days));
        }else{
            apparentVal.append(getResources().getString(R.string.day));
        }
        button.setText(apparentVal);
    }

    /**
     * Each dialog gets this fragment as target with request code 0. It is shown through the
     * activity's support fragment manager under a fixed tag.
     */
    private void showPillDaysDialog(int min_val,int max_val,int default_val,String title,Button active_button,int button_type){
        DialogFragment dialog = PillDays.newInstance(min_val,max_val,default_val,title,active_button,button_type);
        dialog.setTargetFragment(PillReminderFragment.this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showPillDaysDialog");
    }

    private void showFirstDayForPill(long active_day){
        DialogFragment dialog = FirstDayForPill.newInstance(active_day);
        dialog.setTargetFragment(PillReminderFragment.this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showFirstDayForPill");
    }
    private void showNotificationTime(long active_day){
        DialogFragment dialog = PillNotificationTime.newInstance(active_day);
        dialog.setTargetFragment(PillReminderFragment.this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showNotificationTime");
    }
    /**
     * The parameter shadows the field c. Only hour and minute count, and seconds and date are
     * dropped; 08:30 gives 8*3600000 + 30*60000 = 30600000. The largest result, 23:59, is
     * 86340000, well inside int range before the long cast.
     */
    public long takeTimeInCalendar(Calendar c){
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        return (long)(hour*3600000)+(long)(minute*60000);
    }
    /**
     * Title, notification text and both checkbox states come from the widgets. Day counts,
     * notification time and first day come from the fields and c.
     */
    public void saveAndReturn(){
        PillListHolder pillListHolder = new PillListHolder();
        pillListHolder.setPr_id(getArguments().getLong(PILL_ID));
        pillListHolder.setReminder_title(reminder_title.getText().toString());
        pillListHolder.setTake_times(getTake_pill_day_default());
        pillListHolder.setBreak_times(getPlacebo_day_default());
        pillListHolder.setFirst_day_for_pill(c.getTimeInMillis());
        pillListHolder.setNotification_time(getNotification_time_default());
        pillListHolder.setNotification_title(notificaiton_text.getText().toString());
        pillListHolder.setNotification(notification_checkbox.isChecked());
        pillListHolder.setTake_everyday(take_everyday_checkbox.isChecked());

        /*
        * Replace recents into database
        * */
        long id = myDatabaseQuery.replacePillReminder(pillListHolder);
        // For a new record the id returned by replacePillReminder replaces the 0 from the
        // arguments, so the broadcast carries the stored id.
        if (getArguments().getLong(PILL_ID)<=0)
            pillListHolder.setPr_id(id);

        // The broadcast is sent whatever id came back; setPackage limits delivery to receivers in
        // this app.
        Intent intent = new Intent();
        intent.putExtra("pill_reminder_constructor",pillListHolder);
        intent.setAction("com.talmeria.PILL_REMINDER_INVOKE");
        intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(intent);

        // The screen is left only for a positive id; otherwise the form stays open.
        if (id>0){
            mainPageMethods.returnPreviousFragment();
        }
    }

    public String getNotificationTimeText(){
        String notification_time_default;
        if (DateFormat.is24HourFormat(getActivity())){
            notification_time_default = DateHelper.dateFormatter("f_hour_second_24_format",getNotification_time_default());
        } else {
            notification_time_default = DateHelper.dateFormatter("f_hour_second",getNotification_time_default());
        }
        return notification_time_default;
    }

    public int getTake_pill_day_default() {
        return take_pill_day_default;
    }

    public void setTake_pill_day_default(int take_pill_day_default) {
        this.take_pill_day_default = take_pill_day_default;
    }

    public int getPlacebo_day_default() {
        return placebo_day_default;
    }

    public void setPlacebo_day_default(int placebo_day_default) {
        this.placebo_day_default = placebo_day_default;
    }

    public long getNotification_time_default() {
        return notification_time_default;
    }

    public void setNotification_time_default(long notification_time_default) {
        this.notification_time_default = notification_time_default;
    }

    public String getReminder_title_val() {
        return reminder_title_val;
    }

    public void setReminder_title_val(String reminder_title_val) {
        this.reminder_title_val = reminder_title_val;
    }

    public String getNotificaiton_text_val() {
        return notificaiton_text_val;
    }

    public void setNotificaiton_text_val(String notificaiton_text_val) {
        this.notificaiton_text_val = notificaiton_text_val;
    }

    public boolean isNotification_checkbox_mark() {
        return notification_checkbox_mark;
    }

    public void setNotification_checkbox_mark(boolean notification_checkbox_mark) {
        this.notification_checkbox_mark = notification_checkbox_mark;
    }

    public boolean isTake_everyday_checkbox_mark() {
        return take_everyday_checkbox_mark;
    }

    public void setTake_everyday_checkbox_mark(boolean take_everyday_checkbox_mark) {
        this.take_everyday_checkbox_mark = take_everyday_checkbox_mark;
    }
}
