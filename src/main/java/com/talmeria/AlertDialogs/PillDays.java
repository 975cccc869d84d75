/*
 * Shows a number picker whose minimum, maximum, starting value and title come from the arguments
 * Bundle. On accept, if the target fragment is a PillReminderFragment, the chosen number is
 * written onto a button in that fragment. The number is then stored as that fragment's
 * take-pill-day default or placebo-day default, according to the button type argument. Cancel only
 * cancels the dialog.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.talmeria.R;
import com.talmeria.screens.PillReminderFragment;

public class PillDays extends ParentDialogFragment implements DialogInterface.OnClickListener{

    /**
     * Keys into the arguments Bundle; newInstance writes them and onCreateDialog and onClick read
     * them back.
     */
    private static final String PICKER_MIN_VAL = "picker_min_val", PICKER_MAX_VAL = "picker_max_val",
                          PICKER_DEFAULT_VAL = "picker_default_val", DIALOG_TITLE = "dialog_title",
                          TYPE_OF_BUTTON         = "type_of_button", BUTTON_ID = "button_id";
    /**
     * Set only by newInstance; on an instance made through the no-argument constructor it stays
     * null.
     */
    private Button _dialog_button;

    /**
     * Pick which default on the target is updated in onClick. Any other value updates the button
     * text but neither default.
     */
    public static final int BUTTON_TYPE_F = 0,
                            BUTTON_TYPE_P    = 1;
    private NumberPicker number_picker;

    /**
     * dialog_button must be non-null, since its id is read here.
     */
    public static PillDays newInstance(int picker_min_val, int picker_max_val,
                                       int picker_default_val, String dialog_title,
                                       Button dialog_button, int type_of_button){
        PillDays pillDays = new PillDays();
        Bundle args = new Bundle();
        args.putInt(PICKER_MIN_VAL, picker_min_val);
        args.putInt(PICKER_MAX_VAL, picker_max_val);
        args.putInt(PICKER_DEFAULT_VAL, picker_default_val);
        args.putInt(TYPE_OF_BUTTON, type_of_button);
        args.putString(DIALOG_TITLE, dialog_title);
        args.putInt(BUTTON_ID, dialog_button.getId());

        // A Button cannot go into the arguments Bundle, so its id is stored there and the button
        // is looked up again in the target fragment's view on accept, falling back to this
        // instance's reference.
        pillDays._dialog_button = dialog_button;

        pillDays.setArguments(args);
        return pillDays;
    }

    public PillDays() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The layout is inflated with no parent because the AlertDialog supplies the container
        // through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.numberpicker, null);
        number_picker = (NumberPicker) view.findViewById(R.id.number_picker);
        // The range is set before the value so that the default is applied inside the range just
        // configured.
        number_picker.setMinValue(getArguments().getInt(PICKER_MIN_VAL));
        number_picker.setMaxValue(getArguments().getInt(PICKER_MAX_VAL));
        number_picker.setValue(getArguments().getInt(PICKER_DEFAULT_VAL));

        builder.setTitle(getArguments().getString(DIALOG_TITLE))
            .setView(view)
            .setPositiveButton(resources.getString(R.string.accept_button), this)
            .setNegativeButton(resources.getString(R.string.cancel_button), this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_NEGATIVE:
                getDialog().cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                int number_picker_value = number_picker.getValue();

                // If the target fragment is not a PillReminderFragment, accepting just closes the
                // dialog and stores nothing.
                if (targetFragment instanceof PillReminderFragment) {
                    PillReminderFragment pillReminderFragment = (PillReminderFragment) targetFragment;
                    Button button = _dialog_button;
                    View target_view = pillReminderFragment.getView();
                    if (target_view != null) {
                        // If the target fragment has no view yet, or the stored id does not
                        // resolve to a Button, the reference kept by newInstance is used instead.
                        View found = target_view.findViewById(getArguments().getInt(BUTTON_ID));
                        if (found instanceof Button) button = (Button) found;
                    }
                    // The button's value is changed before the default is stored. Both use the
                    // same picker value.
                    pillReminderFragment.changePillDaysButtonValue(number_picker_value, button);
                    switch (getArguments().getInt(TYPE_OF_BUTTON)){
                        case BUTTON_TYPE_F:
                            pillReminderFragment.setTake_pill_day_default(number_picker_value);
                            break;
                        case BUTTON_TYPE_P:
                            pillReminderFragment.setPlacebo_day_default(number_picker_value);
                            break;
                    }
                }
                break;
        }
    }
}
