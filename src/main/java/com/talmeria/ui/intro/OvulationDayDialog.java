/*
 * Asks for a day number from 1 to 40 in an alert dialog with a number picker, and passes the
 * chosen value to OnDaySelectedListener when accept is pressed. The title and button labels come
 * from translatePrefs, and the cancel button just cancels the dialog.
 */
package com.talmeria.ui.intro;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.BaseDialogFragment;

public class OvulationDayDialog extends BaseDialogFragment {

    /**
     * Both are set through setters, not arguments. translatePrefs must be set before
     * onCreateDialog runs, and listener before accept is pressed. A copy the system restores
     * without them closes itself.
     */
    private TranslateSharedPref translatePrefs;
    private OnDaySelectedListener listener;

    private NumberPicker dayPicker;

    /**
     * The arguments bundle stays empty; everything the dialog needs is supplied through the
     * setters after creation.
     */
    public static OvulationDayDialog newInstance(){
        OvulationDayDialog dialog = new OvulationDayDialog();

        Bundle args = new Bundle();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (translatePrefs == null) {
            // With setShowsDialog(false), onCreateDialog, which reads translatePrefs, is not run
            // for this instance.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The parent is null because the AlertDialog provides the container for the custom view.
        View dayView = getActivity().getLayoutInflater().inflate(R.layout.ovulation_day_selector, null);
        dayPicker = dayView.findViewById(R.id.ovu_day_picker);

        builder.setView(dayView);
        builder.setTitle(translatePrefs.getString("default_ovulation_day"));
        // The picker opens on 4, and the user can choose any whole number from 1 to 40.
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(40);
        dayPicker.setValue(4);
        builder.setPositiveButton(translatePrefs.getString("accept_button"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The value is read when the button is pressed, so it is the picker's current
                // position at that moment.
                listener.onDaySelected(dayPicker.getValue());
            }
        });
        builder.setNegativeButton(translatePrefs.getString("cancel_button"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        return builder.create();
    }

    public void setListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDaySelectedListener {
        void onDaySelected(int value);
    }

    public void setTranslatePrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
    }

}
