/*
 * Shows a time picker for the reminder time, starting at the hour and minute kept in
 * SharedPrefencesHelper. It uses a 24-hour clock when the app language is "tr" and a 12-hour clock
 * otherwise. When a time is set, it saves the hour and minute and shows the formatted time through
 * getiSettingsAlterations().changeDetail. It then shows the saved-settings snackbar and calls
 * pushRecords.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.talmeria.R;
import com.talmeria.SettingsActivity;
import com.talmeria.helpers.SharedPrefencesHelper;

import java.util.Calendar;

/*TimePickerDialog for choosing reminders time*/
public class PeriodNotificationTime extends BaseSettingsDialog implements TimePickerDialog.OnTimeSetListener{

    private TimePickerDialog timePickerDailog;


    public PeriodNotificationTime() {

    }

    public static PeriodNotificationTime newInstance(){
        return new PeriodNotificationTime();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int hour = SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).getRemindersHour();
        int minute = SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).getRemindersMinute();
        // The same "tr" test is made again in printTime, so the picker's clock style and the
        // detail text's format always agree.
        if (SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).getAppLanguage().equals("tr")){
            timePickerDailog = new TimePickerDialog(getActivity(), this, hour, minute, true);
        }else {
            timePickerDailog = new TimePickerDialog(getActivity(), this, hour, minute, false);
        }
        timePickerDailog.setTitle(R.string.reminder_time);
        return timePickerDailog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The hour and minute are written, and the detail, snackbar and push calls made, only when
        // the picker view is shown. Otherwise the callback changes nothing.
        if (view.isShown()) {
            SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).setRemindersHour(hourOfDay);
            SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).setRemindersMinute(minute);
            getiSettingsAlterations().changeDetail(printTime(hourOfDay, minute));
            getSettingsClick().showSnackbarMessage(R.string.your_settings_are_saved, SettingsActivity.class);
            getSettingsClick().pushRecords();
        }
    }

    /**
     * Sets the hour and minute on a Calendar holding the current date and formats it. For hour 14
     * and minute 5 this gives "14:05" under "tr", and otherwise "02:05" followed by the AM/PM
     * marker.
     */
    public String printTime(int hour, int minute){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);

        String date_format_tr = "HH:mm";
        String date_format_en = "hh:mm aaa";

        return (SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).getAppLanguage().equals("tr")) ? (String) android.text.format.DateFormat.format(date_format_tr, cal.getTime()) : (String) android.text.format.DateFormat.format(date_format_en, cal.getTime());
    }

}
