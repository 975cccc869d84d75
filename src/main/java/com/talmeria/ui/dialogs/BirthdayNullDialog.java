/*
 * Asks for a birthday and lets the user pick a date and confirm it. setPrefs must be called before
 * the dialog is shown, because it supplies the translations, the current user and the date picker
 * helper used by populateViews and onClick. Tapping the date field opens the picker, and its
 * result is stored and shown. Tapping OK passes the stored date to the listener, but only once a
 * date has been picked.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BirthdayNullDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.btnOkeyBirthdayNullDialog)
    Button btnOkey;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSelectBirthdayBirthdayNullDialog)
    EditText selectBirthday;

    /**
     * This stays false until the picker reports a date, so OK ignores the placeholder text shown
     * in the field.
     */
    private boolean birthdayPicked = false;

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    private String selectedBirthday;
    private DialogHelper datePicker;
    private BirthdayNullDialog.OnBirthdayConfirmListener listener;

    public void setListener(BirthdayNullDialog.OnBirthdayConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards to setCancelable, which decides whether back presses and outside touches can close
     * the dialog.
     */
    public void setDismissible(boolean dismissible) {
        super.setCancelable(dismissible);
    }

    public void setPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authSharedPrefs) {
        this.translatePrefs = translatePrefs;
        this.authPrefs = authSharedPrefs;
        datePicker = new DialogHelper(this.translatePrefs, authSharedPrefs);
    }


    @Override
    public void onClick(View v) {
        if (btnOkey == v) {
            // OK does not dismiss the dialog here. If no date has been picked, the click does
            // nothing.
            if (birthdayPicked && selectedBirthday != null) {
                if (listener != null)
                    listener.onSelected(selectedBirthday);
            }
        }
        if (selectBirthday == v) {
            // Passes the current user's stored birthday to the picker along with the callback.
            datePicker.showMessageDialog(getActivity(), authPrefs.getCurrentUser().getBirthday(), new DatePickerHelper.DatePickerCallback() {
                @Override
                public void onSuccess(String date) {
                    selectBirthday.setText(date);
                    selectedBirthday = date;
                    birthdayPicked = true;
                }

                // Cancelling keeps any date picked earlier.
                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void populateViews() {
        tvTitle.setText(translatePrefs.getString("birthday_dialog_enter_birthday_text"));
        btnOkey.setText(translatePrefs.getString("restore_purchase_done_dialog_okay_button"));
        final Date date = new Date();
        // Shows today's date in the device's default date style as a placeholder. This text is
        // never sent to the listener.
        final String dateText = SimpleDateFormat.getDateInstance().format(date);
        selectBirthday.setText(dateText);
    }

    @Override
    public void bindListeners() {
        btnOkey.setOnClickListener(this);
        selectBirthday.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.birthday_null_dialog;
    }


    public interface OnBirthdayConfirmListener {
        void onSelected(String rawString);
    }
}
