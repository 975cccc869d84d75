/*
 * Entry point for showing date-picker dialogs. Each method builds a new DatePickerHelper from the
 * stored TranslateSharedPref and asks it to show a picker on the given activity, passing the
 * caller's callback through, so the result reaches the caller directly.
 */
package com.talmeria.dialog;

import android.app.Activity;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.ui.dialogs.DatePickerHelper;

public class DialogHelper {

    TranslateSharedPref translateSharedPref;

    public DialogHelper(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
    }

    /**
     * Despite the name, this shows DatePickerHelper's birth-date picker and passes text to it
     * along with the activity and callback.
     */
    public void showMessageDialog(Activity activity, String text, DatePickerHelper.DatePickerCallback callback) {
        DatePickerHelper datePickerHelper = new DatePickerHelper(translateSharedPref);
        datePickerHelper.showBirthDatePicker(activity, text, callback);
    }

    /**
     * Same flow as showMessageDialog but calls showTodayDatePicker, which takes no text.
     */
    public void showDefaultDialog(Activity activity,  DatePickerHelper.DatePickerCallback callback) {
        DatePickerHelper datePickerHelper = new DatePickerHelper(translateSharedPref);
        datePickerHelper.showTodayDatePicker(activity, callback);
    }
}
