/*
 * Shows an editable text field with a description and reports the trimmed text to valueListener on
 * accept. newInstance stores the starting text, the description and an optional reminder type in
 * the arguments. onCreateDialog reads them and sizes the field by whether a type is present. It
 * registers this class as the listener for both buttons, so onClick dispatches on the button id.
 * The reminder type read from the arguments is passed back with the text.
 */
package com.talmeria.ui.dialogs;

import com.talmeria.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;
import com.talmeria.ui.widgets.wheel.listeners.ValueChangeListener;

/**
 * Free-text dialog that acts as its own click listener for both buttons. setTranslatePrefs must be
 * called before it is shown. A copy the system restores without it closes itself.
 */
public class TextInputDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {

    private ValueChangeListener valueListener;

    private EditText inputField;

    private TextView descriptionView;

    private String currentValue;

    private String title;

    private SettingsReminderItemView.Type reminderType;

    private TranslateSharedPref translatePrefs;


    public static TextInputDialog newInstance(String currentValue, String title, SettingsReminderItemView.Type type) {
        TextInputDialog frag = new TextInputDialog();

        Bundle args = new Bundle();
        args.putString("current_value", currentValue);
        args.putString("title", title);

        if (type != null) {
            args.putSerializable("type", type);
        }

        frag.setArguments(args);

        return frag;
    }

    public void setTranslatePrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both buttons route here because onCreateDialog passes this to each; which holds the
        // button constant, and any other value falls through.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (valueListener != null) {
                    // Text is trimmed before sending, so "  Pill  " arrives as "Pill" and
                    // whitespace-only input arrives as an empty string. A null valueListener drops
                    // the input.
                    String newValue = inputField.getText().toString().trim();
                    valueListener.onStringValueChanged(newValue, reminderType);
                }
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                // cancel() closes the dialog without notifying the listener.
                getDialog().cancel();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A system-recreated copy has no translatePrefs, so it closes before onCreateDialog
        // reaches the button labels.
        if (translatePrefs == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        currentValue = getArguments().getString("current_value");
        title = getArguments().getString("title");

        // Optional in newInstance; it stays null when absent and is then sent as null with the
        // text.
        reminderType = null;
        if (getArguments().get("type") instanceof SettingsReminderItemView.Type) {
            reminderType = (SettingsReminderItemView.Type)getArguments().get("type");
        }

        View theView = inflater.inflate(com.talmeria.R.layout.text_input_dialog, null);
        inputField = (EditText) theView.findViewById(com.talmeria.R.id.text_input_editText);
        descriptionView = (TextView) theView.findViewById(R.id.description);

        // With a reminder type the field shows four lines for longer text; without one it starts
        // at one line and grows to at most two.
        if (reminderType != null) {
            inputField.setMinLines(4);
            inputField.setLines(4);
        } else {
            inputField.setMaxLines(2);
            inputField.setLines(1);
        }

        if (currentValue != null) {
            inputField.setText(currentValue);
            // Places the cursor after the existing text so typing appends to it.
            inputField.setSelection(currentValue.length());
        }

        // A null title leaves the layout's own description text in place.
        if (title != null) {
            descriptionView.setText(title);
        }

        dialog.setView(theView);

        dialog.setPositiveButton(translatePrefs.getString("accept_button"), this);
        dialog.setNegativeButton(translatePrefs.getString("cancel_button"), this);

        return dialog.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setValueListener(ValueChangeListener valueListener) {
        this.valueListener = valueListener;
    }
}
