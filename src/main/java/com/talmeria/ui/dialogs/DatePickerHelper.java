/*
 * Builds and shows date picker dialogs and hands the chosen date back as a dash-separated year,
 * month and day string through DatePickerCallback. Both public show methods go through
 * createDialog, which parses the initial date, wires onSuccess to the date-set listener and wires
 * onCancel to the cancel listener. LocalizedDatePickerDialog passes its context through
 * wrapContext. On one manufacturer's API 21 and 22 devices, wrapContext swaps in Resources whose
 * getString survives a format mismatch by retrying with %s.
 */
package com.talmeria.ui.dialogs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.widget.DatePicker;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Day;

import java.util.IllegalFormatConversionException;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public class DatePickerHelper {

    /**
     * onSuccess gets a four-digit year, a two-digit month and a two-digit day joined by dashes;
     * onCancel runs only when the dialog is cancelled, never after a date is set.
     */
    public interface DatePickerCallback {
        void onSuccess(String yyyyMmDd);
        void onCancel();
    }

    public DatePickerHelper(TranslateSharedPref translatePrefs) {}

    public void showTodayDatePicker(Activity activity, final DatePickerCallback callback) {
        // Starts from the date Day.getTodayString() yields, with no year tap and no upper date
        // limit, unlike showBirthDatePicker.
        LocalizedDatePickerDialog dialog = createDialog(activity, callback, Day.getTodayString(), false);

        dialog.show();
    }

    public void showBirthDatePicker(Activity activity, String birthDateString, final DatePickerCallback callback) {
        final LocalizedDatePickerDialog dialog = createDialog(activity, callback, birthDateString, true);

        // Latest selectable date is 12 years ago.
        if (dialog.getDatePicker() != null) {
            // setMaxDate takes epoch milliseconds, which toDate().getTime() provides; the limit is
            // computed from the clock when the dialog is built.
            dialog.getDatePicker().setMaxDate(new DateTime().minusYears(12).toDate().getTime());
        }
        dialog.show();
    }

    private LocalizedDatePickerDialog createDialog(Activity activity, final DatePickerCallback callback, String birthDateString, boolean canChangeYear) {
        // Fallback order: a non-empty string is parsed by Day.getDateTime; a null or empty string
        // starts 18 years before now; if parsing yields null, the picker starts at now.
        AbstractDateTime birthDate;
        if (birthDateString != null && !birthDateString.isEmpty()) {
            birthDate = Day.getDateTime(birthDateString);
        } else {
            birthDate = DateTime.now().minusYears(18);
        }
        if (birthDate == null) {
            birthDate = DateTime.now();
        }

        // DatePickerDialog expects months 0 to 11 while Joda's getMonthOfYear gives 1 to 12, hence
        // the minus one in the arguments below and the plus one in the listener.
        LocalizedDatePickerDialog dialog = new LocalizedDatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Map months from (0-11) to (1-12)
                String result = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day);
                callback.onSuccess(result);
            }
        }, birthDate.getYear(), birthDate.getMonthOfYear() - 1, birthDate.getDayOfMonth());

        // Reached by the back key or the dialog's cancel button, which calls cancel(); the dismiss
        // that follows a chosen date does not come here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                callback.onCancel();
            }
        });

        // When canChangeYear is set, this simulates a tap on the picker's first touchable view
        // before the dialog is shown; the guard skips it when the picker has none.
        if (canChangeYear && dialog.getDatePicker() != null && dialog.getDatePicker().getTouchables().size() > 0) {
            dialog.getDatePicker().getTouchables().get(0).performClick();
        }

        return dialog;
    }

    public class LocalizedDatePickerDialog extends DatePickerDialog {
        public LocalizedDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
            super(wrapContext(context), callBack, year, monthOfYear, dayOfMonth);
        }
    }

    /**
     * True only when the manufacturer string matches, ignoring case, and the API level is 21 or
     * 22.
     */
    private static boolean isSamsungLegacy() {
        return (Build.MANUFACTURER.equalsIgnoreCase("samsung"))
            && ((Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                && (Build.VERSION.SDK_INT <= 22)); // LOLLIPOP to LOLLIPOP_MR1
    }

    /**
     * On other devices the original context is returned unchanged. On matching devices a
     * ContextWrapper lazily builds one Resources copy from the same assets, metrics and
     * configuration and caches it in mResources.
     */
    private static Context wrapContext(Context base) {
        if (isSamsungLegacy()) {
            return new ContextWrapper(base) {
                private Resources mResources;

                @Override
                public Resources getResources() {
                    Resources originResources = super.getResources();
                    if (mResources == null) {
                        mResources = new Resources(originResources.getAssets(),
                                originResources.getDisplayMetrics(),
                                originResources.getConfiguration()) {
                            @Override
                            public String getString(int id, Object... formatArgs) throws NotFoundException {
                                // If a string's format specifier does not fit its argument, that
                                // specifier is rewritten to %s and formatting is retried in the
                                // configuration locale; for example, a "%d" given a String becomes
                                // "%s" and prints the text.
                                try {
                                    return super.getString(id, formatArgs);
                                } catch (IllegalFormatConversionException unsupportedFormat) {
                                    String newFormat = super.getString(id).replaceAll("%" + unsupportedFormat.getConversion(), "%s");
                                    return String.format(getConfiguration().locale, newFormat, formatArgs);
                                }
                            }
                        };
                    }
                    return mResources;
                }
            };
        } else {
            return base;
        }
    }
}
