/*
 * Shows a wheel of the language names passed to newInstance and reports the chosen index to
 * valueListener under the key "language". newInstance puts the initial index and the names in the
 * arguments, and onCreateDialog reads them back. The accept handler also sets
 * AssistantFragment.needsRefresh. The injected fields exist only on the live instance, hence the
 * check in onCreate.
 */
package com.talmeria.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.widgets.wheel.listeners.ValueChangeListener;

/**
 * Wheel dialog for choosing the app language. setTranslatePrefs must be called before it is shown,
 * and setValueListener before accept is pressed, or those calls hit null. A copy the system
 * restores without them closes itself.
 */
public class LanguagePickerDialog extends BaseDialogFragment {
    private String[] displayedValues;
    private int defaultValue;
    private ValueChangeListener valueListener;
    private TranslateSharedPref translatePrefs;

    public static LanguagePickerDialog newInstance(int initValue, String[] displayedValues) {
        LanguagePickerDialog lpd = new LanguagePickerDialog();

        Bundle args = new Bundle();
        args.putInt("default_value", initValue);
        args.putStringArray("displayed_values", displayedValues);
        lpd.setArguments(args);

        return lpd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes a system-recreated copy before onCreateDialog can read translatePrefs, which only
        // the setter supplies.
        if (translatePrefs == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View theView = inflater.inflate(R.layout.number_picker_dialog, null);

        displayedValues = getArguments().getStringArray("displayed_values");
        defaultValue = getArguments().getInt("default_value");

        final NumberPicker picker = (NumberPicker) theView.findViewById(R.id.numberpicker_main_picker);

        // With a minimum of 0 and a maximum of length minus one, the wheel value is an index into
        // displayedValues, so three names give values 0 to 2. An empty array gives a maximum of
        // -1, which NumberPicker rejects with an exception.
        picker.setMinValue(0);
        picker.setMaxValue(displayedValues.length - 1);
        picker.setValue(defaultValue);
        picker.setDisplayedValues(displayedValues);

        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // wheel is scrolled rather than typed into.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);


        dialog.setTitle(translatePrefs.getString("select_app_lang"));
        dialog.setView(theView);
        dialog.setPositiveButton(translatePrefs.getString("accept_button"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                int value = picker.getValue();// the result is 0..(maxValue-minValue),
                valueListener.onIntValueChanged(value, "language");
                // needsRefresh is static, so the flag is visible to any AssistantFragment code
                // that reads it. It is set on every accept, even when the chosen index equals the
                // initial one.
                AssistantFragment.needsRefresh = true;
            }

        });
        dialog.setNegativeButton(translatePrefs.getString("cancel_button"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });


        return dialog.create();
    }

    public void setTranslatePrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
    }

    public void setAuthPrefs(AuthSharedPrefs authPrefs) {

    }

    public void setValueListener(ValueChangeListener valueListener) {
        this.valueListener = valueListener;
    }
}
