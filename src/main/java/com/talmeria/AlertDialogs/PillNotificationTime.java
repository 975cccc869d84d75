/*
 * Shows a time picker that starts at the hour and minute of the active_day timestamp. It uses a
 * 24-hour clock only when the device setting asks for one. When a time is picked, only the hour
 * and minute of that same Calendar change; the date, seconds and milliseconds stay. The result
 * goes to the target PillReminderFragment as its default notification time, and its
 * notification_time text is refreshed.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.talmeria.screens.PillReminderFragment;

import java.util.Calendar;

public class PillNotificationTime extends ParentDialogFragment implements TimePickerDialog.OnTimeSetListener{

    public static final String ACTIVE_DAY        = "active_day";
    /**
     * Created in onCreateDialog and changed again in onTimeSet, so onTimeSet depends on the dialog
     * having been built first.
     */
    private Calendar calendar;

    public static PillNotificationTime newInstance(long active_day){
        PillNotificationTime pillNotificationTime = new PillNotificationTime();
        Bundle args = new Bundle();
        args.putLong(ACTIVE_DAY, active_day);
        pillNotificationTime.setArguments(args);
        return pillNotificationTime;
    }
    public PillNotificationTime() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getArguments().getLong(ACTIVE_DAY));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (view.isShown() && targetFragment instanceof PillReminderFragment) {
            PillReminderFragment pillReminderFragment = (PillReminderFragment) targetFragment;
            // For example, an active_day at 08:30 with 21:15 picked becomes 21:15 on the same
            // date.
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE,      minute);
            pillReminderFragment.setNotification_time_default(pillReminderFragment.takeTimeInCalendar(calendar));
            pillReminderFragment.notification_time.setText(pillReminderFragment.getNotificationTimeText());
        }
    }
}
