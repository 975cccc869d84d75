/*
 * Date picker for the first pill day of a cycle. newInstance stores a millisecond timestamp.
 * onCreateDialog opens the picker on that date and keeps the Calendar in a field. onDateSet reuses
 * that Calendar to write the chosen date into the target PillReminderFragment. onCreateDialog must
 * therefore run before onDateSet, because the field is set there.
 */
package com.talmeria.AlertDialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.talmeria.helpers.DateHelper;
import com.talmeria.screens.PillReminderFragment;

import java.util.Calendar;

public class FirstDayForPill extends ParentDialogFragment implements DatePickerDialog.OnDateSetListener {
  public static final String ACTIVE_DAY = "active_day";
  private Calendar calendar;

  public static FirstDayForPill newInstance(long active_day) {
    FirstDayForPill lastCycleDate = new FirstDayForPill();

    Bundle args = new Bundle();
    args.putLong(ACTIVE_DAY, active_day);
    lastCycleDate.setArguments(args);

    return lastCycleDate;

  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Use the active day as the default date in the picker
    calendar = DateHelper.CreateNewDate();

    // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month is passed on without
    // adjustment.
    calendar.setTimeInMillis(getArguments().getLong(ACTIVE_DAY));

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    // Create a new instance of DatePickerDialog and return it
    return new DatePickerDialog(getActivity(), this, year, month, day);
  }

  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    // The callback is ignored unless the picker view is on screen.
    if (view.isShown()) {

      if (targetFragment instanceof PillReminderFragment) {
        // set changes only the year, month and day, so the time of day from the original timestamp
        // is kept.
        calendar.set(year, monthOfYear, dayOfMonth);

        PillReminderFragment pillReminderFragment = (PillReminderFragment) targetFragment;

        // The fragment's own Calendar and its label are both updated, so they show the same date.
        pillReminderFragment.c.setTimeInMillis(calendar.getTimeInMillis());

        pillReminderFragment.first_pill_for_this_cycle.setText(DateHelper.dateFormatter("f_day_month_year_full",
          calendar.getTimeInMillis()));
      }


    }
  }
}
