/*
 * Lets the user pick the app language from a wheel of display names and reports the chosen index
 * to a listener. newInstance stores the starting index and the names in the arguments, and
 * onCreateDialog reads them back from there. setTranslates and setValueChangeListener must be
 * called before the dialog is built and accepted, because the title, the buttons and the accept
 * handler use those fields with no null checks. Accepting also raises the static
 * AssistantFragment.needsRefresh flag.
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

public class ChangeLanguageDialog extends BaseDialogFragment {

    private ValueChangeListener valueChangeListener;
    private final static String DISPLAYED_VALUES = "displayed_values";
    private final static String DEFAULT_VALUE = "default_value";

    private int defaultValue;
    private String[] displayedValues;
    private TranslateSharedPref translates;
    private AuthSharedPrefs authSharedPrefs;

    public static ChangeLanguageDialog newInstance(int defaultValue, String[] displayedValues) {
        ChangeLanguageDialog changeLanguageDialog = new ChangeLanguageDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(DEFAULT_VALUE, defaultValue);
        bundle.putStringArray(DISPLAYED_VALUES, displayedValues);
        changeLanguageDialog.setArguments(bundle);
        return changeLanguageDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_change_age_length, null);
        // The picker runs over indexes 0 to length - 1, one per name, so three names give 0..2. An
        // empty array gives a max of -1, which NumberPicker rejects.
        displayedValues = getArguments().getStringArray(DISPLAYED_VALUES);
        defaultValue = getArguments().getInt(DEFAULT_VALUE);
        final NumberPicker numberPicker = (NumberPicker) dialogLayout.findViewById(R.id.numberPicker);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(displayedValues.length - 1);
        // defaultValue is used as an index into displayedValues, so it has to lie within the
        // picker's 0-based range.
        numberPicker.setValue(defaultValue);
        numberPicker.setDisplayedValues(displayedValues);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        builder.setTitle(translates.getString("select_app_lang"));
        builder.setView(dialogLayout);
        builder.setPositiveButton(translates.getString("accept_button"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The listener gets the selected index, not the name, under the key "language".
                // Picking the third name passes 2.
                int value = numberPicker.getValue();
                valueChangeListener.onIntValueChanged(value, "language");
                AssistantFragment.needsRefresh = true;
            }
        });
        builder.setNegativeButton(translates.getString("cancel_button"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel closes the dialog without calling the listener or touching the refresh
                // flag.
                dialogInterface.cancel();
            }
        });

        return builder.create();
    }

    public void setAuthPreferences(AuthSharedPrefs authSharedPrefs) {
        this.authSharedPrefs = authSharedPrefs;
    }

    public void setTranslates(TranslateSharedPref translates){
        this.translates = translates;
    }

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }
}
