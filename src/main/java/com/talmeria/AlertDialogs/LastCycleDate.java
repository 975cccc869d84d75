/*
 * Date picker for the start of the last period during the intro flow. The start arrives as a day
 * number, which LocalDateHelper turns into a Joda LocalDate to seed the picker. The picked date is
 * turned back into a day number and passed to the target fragment. Joda months run 1 to 12 and
 * DatePickerDialog months run 0 to 11, so the month is lowered by one on the way in and raised by
 * one on the way out.
 */
package com.talmeria.AlertDialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.screens.IntroParentFragment;
import com.talmeria.screens.IntroTwoFragment;

import java.util.Calendar;

import org.joda.time.LocalDate;

public class LastCycleDate extends ParentDialogFragment implements DatePickerDialog.OnDateSetListener {
  private Calendar c;
  private static final String LAST_PERIOD_START_DAY = "last_period_start_day";
  private LocalDateHelper mLocalDateHelper = LocalDateHelper.getInstance();

  public static LastCycleDate newInstance(int start) {
    LastCycleDate lastCycleDate = new LastCycleDate();

    Bundle args = new Bundle();
    args.putInt(LAST_PERIOD_START_DAY, start);
    lastCycleDate.setArguments(args);

    return lastCycleDate;

  }

  @Override
  public @NonNull
  Dialog onCreateDialog(Bundle savedInstanceState) {
    LocalDate localDate = mLocalDateHelper.getLocalDateOfDay(getArguments().getInt(LAST_PERIOD_START_DAY));

    Context context = getActivity();
    if (isBrokenSamsungDevice()) {
      // Samsung devices on API 21 or 22 get the picker wrapped in the Holo light dialog theme
      // instead of the activity's theme.
      context = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
    }

    int year = localDate.getYear();
    int month = localDate.getMonthOfYear();
    int day = localDate.getDayOfMonth();

    // Create a new instance of DatePickerDialog and return it
    return new DatePickerDialog(context, this, year, month - 1, day);
  }

  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // The date is acted on only while the picker is on screen; the day number comes from
    // getDayOfTotaly.
    if (view.isShown()) {
      int date = mLocalDateHelper.getDayOfTotaly(new LocalDate(year, monthOfYear + 1, dayOfMonth));
      insertPeriodDate(date);
    }
  }

  private void insertPeriodDate(int start_date) {
    if (targetFragment instanceof IntroParentFragment) {
      final IntroTwoFragment i = (IntroTwoFragment) targetFragment;

      // printLastPeriodDay returns an object whose setLastPeriodStart then receives the same day
      // number.
      i.printLastPeriodDay(start_date)
        .setLastPeriodStart(start_date);
    }
  }

  private boolean isBrokenSamsungDevice() {
    return (Build.MANUFACTURER.equalsIgnoreCase("samsung")
      && isBetweenAndroidVersions(
      Build.VERSION_CODES.LOLLIPOP,
      Build.VERSION_CODES.LOLLIPOP_MR1));
  }

  private boolean isBetweenAndroidVersions(int min, int max) {
    // Both bounds are inclusive, so API 21 and API 22 both match.
    return Build.VERSION.SDK_INT >= min && Build.VERSION.SDK_INT <= max;
  }
}
