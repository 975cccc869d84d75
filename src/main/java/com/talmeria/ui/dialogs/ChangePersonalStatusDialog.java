/*
 * Asks for a new height or weight with a number picker and hands the picked number to a listener.
 * The request string given to newInstance decides the title and the range. The same string is
 * passed back unchanged as the key, so one listener can tell the two settings apart. The starting
 * value and the request are read from the arguments bundle when the dialog is built. setTranslates
 * and setOnValueChangeListener must be called first, because the titles, the buttons and the
 * accept handler use those fields directly.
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
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.widgets.wheel.listeners.ValueChangeListener;

public class ChangePersonalStatusDialog extends BaseDialogFragment {

    private TranslateSharedPref translateSharedPref;
    private ValueChangeListener valueChangeListener;

    private String request;
    private final static String REQUEST = "request";
    private final static String DEFAULT_CHANGE_STATUS_VALUE = "value";

    private NumberPicker numberPicker;
    private int value;

    /**
     * A defaultValue of 0 means no value is stored yet. The request must be "change_height" or
     * "change_weight" for the picker to get a title and a range.
     */
    public static ChangePersonalStatusDialog newInstance(int defaultValue, String request) {
        ChangePersonalStatusDialog changePersonalStatusDialog = new ChangePersonalStatusDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(DEFAULT_CHANGE_STATUS_VALUE, defaultValue);
        bundle.putString(REQUEST, request);
        changePersonalStatusDialog.setArguments(bundle);
        return changePersonalStatusDialog;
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
        request = getArguments().getString(REQUEST);
        value = getArguments().getInt(DEFAULT_CHANGE_STATUS_VALUE);


        builder.setView(dialogLayout);
        numberPicker = (NumberPicker) dialogLayout.findViewById(R.id.numberPicker);

        // A stored 0 starts the picker at its minimum, so a height of 0 opens at 140, while a
        // height of 165 opens at 165.
        if ("change_height".equals(request)) {
            builder.setTitle(translateSharedPref.getString("settings_height_title"));

            numberPicker.setMinValue(140);
            numberPicker.setMaxValue(210);
            if (value == 0) {
                numberPicker.setValue(140);
            } else {
                numberPicker.setValue(value);
            }
        } else if ("change_weight".equals(request)) {
            builder.setTitle(translateSharedPref.getString("settings_weight_title"));

            // Weight is offered from 40 to 250. A saved 72 opens at 72, and a saved 0 opens at 40.
            numberPicker.setMinValue(40);
            numberPicker.setMaxValue(250);
            if (value == 0) {
                numberPicker.setValue(40);
            } else {
                numberPicker.setValue(value);
            }
        }

        // For any other request no title or range is set, and accepting does nothing because the
        // switch below has no matching case.
        builder.setPositiveButton(translateSharedPref.getString("accept_button"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (request) {
                    case "change_height":
                        // The key sent equals the request, so the listener receives, for example,
                        // (175, "change_height").
                        valueChangeListener.onIntValueChanged(numberPicker.getValue(), "change_height");
                        break;
                    case "change_weight":
                        valueChangeListener.onIntValueChanged(numberPicker.getValue(), "change_weight");
                        break;
                }
            }
        });
        builder.setNegativeButton(translateSharedPref.getString("cancel_button"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel closes the dialog without reaching the listener.
                dialog.cancel();
            }
        });
        return builder.create();
    }

    public void setOnValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public void setTranslates(TranslateSharedPref translateSharedPref) {
        this.translateSharedPref = translateSharedPref;
    }

}
