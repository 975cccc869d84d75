/*
 * Edits one cycle setting (period length, cycle length, PMS length or ovulation day) with a number
 * picker and reports the picked number to a listener. The request string given to newInstance
 * picks the title and the allowed range. The same string is passed back unchanged as the key, so
 * one listener can serve all four settings. The default and the request live in the arguments
 * bundle and are read when the dialog is built. setTranslates and setOnValueChangeListener must be
 * called before the dialog is created and accepted, because both fields are used with no null
 * checks.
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

public class PeriodLengthDialog extends BaseDialogFragment {

    private TranslateSharedPref translateSharedPref;
    private ValueChangeListener valueChangeListener;

    private String request;
    private final static String REQUEST = "request";
    private final static String DEFAULT_VALUE = "value";

    private NumberPicker numberPicker;
    private int value;

    /**
     * The request must be "period", "cycle", "pms" or "ovulation", and defaultValue should fall
     * inside that request's range.
     */
    public static PeriodLengthDialog newInstance(int defaultValue, String request) {
        PeriodLengthDialog periodLengthDialog = new PeriodLengthDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(DEFAULT_VALUE, defaultValue);
        bundle.putString(REQUEST, request);
        periodLengthDialog.setArguments(bundle);
        return periodLengthDialog;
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
        value = getArguments().getInt(DEFAULT_VALUE);

        numberPicker = (NumberPicker) dialogLayout.findViewById(R.id.numberPicker);
        builder.setView(dialogLayout);

        // Ranges by request are period 1 to 15, cycle 21 to 60, pms 1 to 15 and ovulation 7 to 25.
        // A default of 0 gets no special case here and goes to the picker as it is.
        if ("period".equals(request)) {
            builder.setTitle(translateSharedPref.getString("default_period_length"));

            numberPicker.setMinValue(1);
            numberPicker.setMaxValue(15);
            // The start value is read again from the arguments rather than from the value field,
            // and both hold the same number.
            numberPicker.setValue(getArguments().getInt(DEFAULT_VALUE));
        } else if ("cycle".equals(request)) {
            builder.setTitle(translateSharedPref.getString("default_cycle_length"));

            // A default of 28 opens the cycle picker at 28 within 21..60.
            numberPicker.setMinValue(21);
            numberPicker.setMaxValue(60);
            numberPicker.setValue(getArguments().getInt(DEFAULT_VALUE));
        } else if ("pms".equals(request)) {
            builder.setTitle(translateSharedPref.getString("default_pms_length"));

            numberPicker.setMinValue(1);
            numberPicker.setMaxValue(15);
            numberPicker.setValue(getArguments().getInt(DEFAULT_VALUE));
        } else if ("ovulation".equals(request)) {
            builder.setTitle(translateSharedPref.getString("default_ovulation_day"));

            numberPicker.setMinValue(7);
            // An ovulation day is offered from 7 to 25, so a default of 14 opens at 14.
            numberPicker.setMaxValue(25);
            numberPicker.setValue(getArguments().getInt(DEFAULT_VALUE));
        }

        // For any other request no title or range is set and the switch below matches nothing, so
        // accepting does nothing.
        builder.setPositiveButton(translateSharedPref.getString("accept_button"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (request) {
                    case "period":
                        // Each case forwards the picked number with its own request as the key,
                        // for example (5, "period").
                        valueChangeListener.onIntValueChanged(numberPicker.getValue(), "period");
                        break;
                    case "cycle":
                        valueChangeListener.onIntValueChanged(numberPicker.getValue(), "cycle");
                        break;
                    case "pms":
                        valueChangeListener.onIntValueChanged(numberPicker.getValue(), "pms");
                        break;
                    case "ovulation":
                        valueChangeListener.onIntValueChanged(numberPicker.getValue(), "ovulation");
                        break;
                }
            }
        });
        builder.setNegativeButton(translateSharedPref.getString("cancel_button"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel closes the dialog without calling the listener.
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
