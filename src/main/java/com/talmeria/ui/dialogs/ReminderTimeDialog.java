/*
 * Wraps a platform TimePickerDialog to pick a reminder time and reports the result through
 * ReminderTimeListener. newInstance stores the language, the starting hour and minute and an
 * optional reminder type in the arguments. onCreateDialog reads them and picks 24-hour mode only
 * for "tr". onTimeSet builds a Date and a display string and passes both, with the type, to the
 * listener.
 */
package com.talmeria.ui.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ReminderTimeDialog extends BaseDialogFragment implements TimePickerDialog.OnTimeSetListener {
    private TimePickerDialog timeDialog;

    private int hour;
    private int minute;


    private SettingsReminderItemView.Type reminderType;

    /**
     * Read from the arguments in onCreateDialog and reused by formatTime, which uses the 12-hour
     * pattern until then.
     */
    String appLanguage = null;

    private TranslateSharedPref translatePrefs;

    public interface ReminderTimeListener {
        void onReminderTimeSet(Date date, String time, SettingsReminderItemView.Type type);
    }

    private ReminderTimeListener listener;

    public static ReminderTimeDialog newInstance(String appLanguage, int userHour, int userMinute, SettingsReminderItemView.Type type) {
        ReminderTimeDialog frag = new ReminderTimeDialog();

        Bundle args = new Bundle();
        args.putString("app_language", appLanguage);
        args.putInt("user_hour", userHour);
        args.putInt("user_minute", userMinute);

        if (type != null) {
            args.putSerializable("reminder_type", type);
        }

        frag.setArguments(args);

        return frag;
    }


    public void setTranslatePrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
    }

    @Override
    public Dialog onCreateDialog(Bundle icicle) {
        hour = getArguments().getInt("user_hour");
        minute = getArguments().getInt("user_minute");
        appLanguage = getArguments().getString("app_language");

        reminderType = null;
        // The type is optional in newInstance; the instanceof check leaves reminderType null when
        // it was not stored.
        if (getArguments().get("reminder_type") instanceof SettingsReminderItemView.Type) {
            reminderType = (SettingsReminderItemView.Type)getArguments().get("reminder_type");
        }

        if ("tr".equals(appLanguage)) {
            timeDialog = new TimePickerDialog(getActivity(), this, hour, minute, true);
        } else {
            timeDialog = new TimePickerDialog(getActivity(), this, hour, minute, false);
        }

        // A missing translatePrefs only skips the title here, unlike the dialogs that close
        // themselves.
        if (translatePrefs != null) {
            timeDialog.setTitle(translatePrefs.getString("reminder_time"));
        }

        return timeDialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
        // The isShown check skips callbacks from a picker that is no longer on screen; a null
        // listener also drops the result.
        if (view.isShown() && listener != null) {
            Calendar calendar = new GregorianCalendar();
            // Only the hour and minute carry meaning. The date fields get the constants shown
            // (Calendar month 1 is February), and seconds and milliseconds keep their current
            // values.
            calendar.set(1970, 1, 1, hourOfDay, minuteOfHour);
            listener.onReminderTimeSet(calendar.getTime(), formatTime(hourOfDay, minuteOfHour), reminderType);
        }
    }

    /**
     * Formats on today's date in the default time zone. "tr" gives the 24-hour form, so hour 21
     * and minute 5 become 21:05; other languages give the 12-hour form with a marker, such as
     * 09:05 PM.
     */
    public String formatTime(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return "tr".equals(appLanguage)? (String) DateFormat.format("HH:mm", c.getTime()) : (String) DateFormat.format("hh:mm aaa", c.getTime());
    }

    public void setListener(ReminderTimeListener listener) {
        this.listener = listener;
    }
}
