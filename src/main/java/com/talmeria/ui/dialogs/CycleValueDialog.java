/*
 * Shows a number wheel for one of four cycle settings and reports the accepted value back through
 * valueListener. newInstance stores the starting value and a request key in the fragment
 * arguments. onCreateDialog reads them, takes the title from translatePrefs and sets the wheel
 * range for that key. The accept handler then passes the wheel value, together with the same key,
 * to onIntValueChanged. The injected fields are not part of the arguments, so onCreate closes any
 * instance created without translatePrefs.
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

/**
 * Number-picker dialog for one cycle setting, chosen by the request string. translatePrefs and
 * valueListener must be set before it is shown and accepted. A copy the system restores without
 * them closes itself.
 */
public class CycleValueDialog extends BaseDialogFragment {
    /**
     * Set in onCreateDialog from the arguments and read later by the accept handler's switch,
     * which matches the same four keys.
     */
    private String request;
    private NumberPicker picker;

    private TranslateSharedPref translatePrefs;

    private ValueChangeListener valueListener;

    /**
     * cycleLength is the initial wheel value for whichever setting request names, not only the
     * cycle length.
     */
    public static CycleValueDialog newInstance(int cycleLength, String request) {
        CycleValueDialog cd = new CycleValueDialog();

        Bundle args = new Bundle();
        args.putInt("value", cycleLength);
        args.putString("request", request);
        cd.setArguments(args);

        return cd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates this fragment it restores the arguments but not the injected
        // fields. Closing it here keeps onCreateDialog from calling translatePrefs on null, and
        // setShowsDialog(false) stops the fragment from trying to show a dialog it will not build.
        if (translatePrefs == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View theView = inflater.inflate(R.layout.number_picker_dialog, null);

        request = getArguments().getString("request");
        getArguments().getInt("value");

        picker = (NumberPicker) theView.findViewById(R.id.numberpicker_main_picker);

        dialog.setView(theView);

        // Each key fixes its own wheel range: period and pms run from 1 to 15, cycle from 21 to
        // 60, and ovulation from 7 to 25.
        if ("period".equals(request)) {
            dialog.setTitle(translatePrefs.getString("default_period_length"));

            picker.setMinValue(1);
            picker.setMaxValue(15);
            picker.setValue(getArguments().getInt("value"));
        } else if ("cycle".equals(request)) {
            dialog.setTitle(translatePrefs.getString("default_cycle_length"));

            picker.setMinValue(21);
            picker.setMaxValue(60);
            picker.setValue(getArguments().getInt("value"));
        } else if ("pms".equals(request)) {
            dialog.setTitle(translatePrefs.getString("default_pms_length"));

            picker.setMinValue(1);
            picker.setMaxValue(15);
            picker.setValue(getArguments().getInt("value"));
        } else if ("ovulation".equals(request)) {
            dialog.setTitle(translatePrefs.getString("default_ovulation_day"));

            picker.setMinValue(7);
            picker.setMaxValue(25);
            picker.setValue(getArguments().getInt("value"));
        }

        // The switch repeats the key so the listener can tell which setting changed. Each case
        // reads the wheel at click time, so the value sent is whatever the user scrolled to. A
        // request matching no case sends nothing.
        dialog.setPositiveButton(translatePrefs.getString("accept_button"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                switch(request) {
                    case "period": {
                        int value = picker.getValue();
                        valueListener.onIntValueChanged(value, "period");
                        break;
                    }

                    case "cycle": {
                        int value = picker.getValue();
                        valueListener.onIntValueChanged(value, "cycle");
                        break;
                    }

                    case "pms": {
                        int value = picker.getValue();
                        valueListener.onIntValueChanged(value, "pms");
                        break;
                    }

                    case "ovulation": {
                        int value = picker.getValue();
                        valueListener.onIntValueChanged(value, "ovulation");
                        break;
                    }
                }
            }

        });

        dialog.setNegativeButton(translatePrefs.getString("cancel_button"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // cancel() closes the dialog without notifying valueListener.
                dialog.cancel();
            }
        });

        return dialog.create();
    }

    /**
     * Must be set before accept is pressed, because the accept handler calls it without a null
     * check.
     */
    public void setValueListener(ValueChangeListener valueListener) {
        this.valueListener = valueListener;
    }

    public void setTranslatePrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
    }
}
