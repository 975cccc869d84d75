/*
 * Shows the platform time picker as a dialog fragment and reports the chosen time to a
 * TimeSetSuccessListener. newInstance stores the language code, the starting hour and minute, and
 * an optional reminder type as arguments. onCreateDialog restores them and picks the 24-hour clock
 * only for "tr". When the user sets a time, onTimeSet builds a Date carrying that hour and minute.
 * It formats the same time with printTime in the matching clock style and passes both, with the
 * reminder type, to the listener.
 */
package com.talmeria.ui.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerDialogHelper extends BaseDialogFragment
									implements TimePickerDialog.OnTimeSetListener {

	/**
	 * Argument keys used by newInstance and read back in onCreateDialog.
	 */
	private static final String APP_LANGUAGE = "app_language";
	private static final String USER_HOUR = "user_hour";
	private static final String USER_MINUTE = "user_minute";
	private static final String REMINDER_TYPE = "reminder_type";
	private TimePickerDialog timePickerDialog;
	private int userHour;
	private int userMinute;
	String appLanguage;
	private TimeSetSuccessListener callback;
	private TranslateSharedPref translateSharedPref;
	/**
	 * Stays null when newInstance was given no type, and is passed to the listener as is.
	 */
	private SettingsReminderItemView.Type reminderType = null;

	public static TimePickerDialogHelper newInstance(String appLanguage, int userHour,
													 int userMin, SettingsReminderItemView.Type type) {
		TimePickerDialogHelper timePickerDialogHelper = new TimePickerDialogHelper();
		Bundle args = new Bundle();
		args.putString(APP_LANGUAGE, appLanguage);
		args.putInt(USER_HOUR, userHour);
		args.putInt(USER_MINUTE, userMin);
		if (type != null)
			args.putSerializable(REMINDER_TYPE, type);
		timePickerDialogHelper.setArguments(args);
		return timePickerDialogHelper;
	}

	// for language
	public void initialize(TranslateSharedPref translates) {
		this.translateSharedPref = translates;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		userHour = getArguments().getInt(USER_HOUR);
		userMinute = getArguments().getInt(USER_MINUTE);
		appLanguage = getArguments().getString(APP_LANGUAGE);
		reminderType = getArguments().get(REMINDER_TYPE) instanceof SettingsReminderItemView.Type ?
				(SettingsReminderItemView.Type)getArguments().get(REMINDER_TYPE) : null;

		// Only the code "tr" selects the 24-hour clock; any other value, null included, gives the
		// 12-hour clock, the same split printTime uses for its text.
		if ("tr".equals(appLanguage))
			timePickerDialog = new TimePickerDialog(getActivity(), this, userHour, userMinute, true);
		else
			timePickerDialog = new TimePickerDialog(getActivity(), this, userHour, userMinute, false);

		// Without translations the dialog gets no custom title.
		if (translateSharedPref != null)
			timePickerDialog.setTitle(translateSharedPref.getString("reminder_time"));
		return timePickerDialog;
	}

	public void setOnTimeSuccessListener(TimeSetSuccessListener timeSuccessListener) {
		callback = timeSuccessListener;
	}

	@Override
	public void onTimeSet(TimePicker timePicker, int hour, int min) {
		// Reports only while the picker is on screen and a listener has been set through
		// setOnTimeSuccessListener.
		if (timePicker.isShown() && callback != null) {
			Calendar c = new GregorianCalendar();
			// The date fields are fixed, so only the hour and minute of the returned Date carry
			// the chosen time.
			c.set(1970, 1, 1, hour, min);
			callback.onTimeSetSuccess(c.getTime(), printTime(hour, min), reminderType);
		}
	}

	public interface TimeSetSuccessListener {
		void onTimeSetSuccess(final Date mDateTime, String timeString, SettingsReminderItemView.Type reminderType);
	}

	public String printTime(int hour, int min) {
		// Starts from the current date and time and replaces only the hour and minute before
		// formatting.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, min);
		// For hour 15 and minute 5 this gives "15:05" under "tr", and otherwise "03:05" followed
		// by the locale's AM/PM marker.
		if ("tr".equals(appLanguage))
			return (String) DateFormat.format("HH:mm", calendar.getTime());
		else
			return (String) DateFormat.format("hh:mm aaa", calendar.getTime());
	}
}
