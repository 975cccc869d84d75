/*
 * Shows a date picker for the user's birthday. It starts at the stored birthday, or else at today
 * minus 18 years, and only allows dates between 70 and 7 years ago. The chosen date is converted
 * to the helper's day number. That number is either passed to the registration screen or stored in
 * preferences, followed by a summary update, a snackbar and a record push.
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

import com.talmeria.R;
import com.talmeria.SettingsActivity;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.screens.IntroParentFragment;
import com.talmeria.screens.IntroRegisterFragment;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class BirthdayDate extends BaseSettingsDialog implements DatePickerDialog.OnDateSetListener {

    private Calendar c;
    private LocalDateHelper mLocalDateHelper;

    public BirthdayDate() {
        mLocalDateHelper = LocalDateHelper.getInstance();
    }

    public static BirthdayDate newInstance() {
        return new BirthdayDate();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LocalDate localDate = mLocalDateHelper.getLocalDate();
        Context context = getActivity();
        // On Samsung devices running API 21 or 22, the picker is themed with Holo Light Dialog
        // instead of the activity theme.
        if (isBrokenSamsungDevice()) {
            context = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
        }

        int year = localDate.getYear() - 18;
        int month = localDate.getMonthOfYear();
        int day = localDate.getDayOfMonth();


        // A stored value of -100000 is treated as unset and keeps the 18-years-ago default; any
        // other value is turned back into a LocalDate.
        if (SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).getUserBirthday() != -100000) {
            localDate = mLocalDateHelper.getLocalDateOfDay(SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).getUserBirthday());
            year = localDate.getYear();
            month = localDate.getMonthOfYear();
            day = localDate.getDayOfMonth();
        }

        // Joda months run 1 to 12 and the picker's months run 0 to 11, so month 3 is passed as 2;
        // onDateSet adds the 1 back.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, this, year, month - 1, day);
        //max date means year day month  - 7 year
        datePickerDialog.getDatePicker().setMaxDate(new DateTime(new Date()).minusYears(7).toDate().getTime());
        datePickerDialog.getDatePicker().setMinDate(new DateTime(new Date()).minusYears(70).toDate().getTime());
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only acts while the picker is on screen; callbacks that arrive when it is not shown are
        // ignored.
        if (view.isShown()) {
            int date = mLocalDateHelper.getDayOfTotaly(new LocalDate(year, monthOfYear + 1, dayOfMonth));
            printBirthday(date);
        }
    }

    private void printBirthday(int date) {
        //it's called from register ui
        if (targetFragment instanceof IntroParentFragment) {
            IntroRegisterFragment i = (IntroRegisterFragment) targetFragment;
            i.printBirthday(date);

        } else {
            // Settings path: shows the formatted date, stores the day number, confirms with a
            // snackbar and pushes records.
            getiSettingsAlterations().changeDetail(LocalDateHelper.getInstance().jodaDateFormatter("f_day_month_year_full", date));
            SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).setUserBirthday(date);
            getSettingsClick().showSnackbarMessage(R.string.your_settings_are_saved, SettingsActivity.class);
            getSettingsClick().pushRecords();
        }
    }

    private boolean isBrokenSamsungDevice() {
        return (Build.MANUFACTURER.equalsIgnoreCase("samsung")
                && isBetweenAndroidVersions(
                android.os.Build.VERSION_CODES.LOLLIPOP,
                android.os.Build.VERSION_CODES.LOLLIPOP_MR1));
    }

    private boolean isBetweenAndroidVersions(int min, int max) {
        // Inclusive on both ends, so 21 and 22 both match.
        return Build.VERSION.SDK_INT >= min && Build.VERSION.SDK_INT <= max;
    }

}
