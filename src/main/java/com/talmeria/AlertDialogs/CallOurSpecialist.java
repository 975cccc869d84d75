/*
 * Asks whether to call the specialist. Accepting makes the target OurSpecialistFragment dial the
 * number from the doctor_call_number string resource; cancelling closes the dialog.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;
import com.talmeria.screens.OurSpecialistFragment;

public class CallOurSpecialist extends ParentDialogFragment implements DialogInterface.OnClickListener {

    public CallOurSpecialist() {
    }

    public static CallOurSpecialist newInstance() {
        CallOurSpecialist callOurSpecialist = new CallOurSpecialist();
        Bundle args = new Bundle();
        callOurSpecialist.setArguments(args);
        return callOurSpecialist;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(
                resources.getString(R.string.is_call_specialist))
                .setPositiveButton(resources.getString(R.string.call_button), this)
                .setNegativeButton(resources.getString(R.string.cancel_button), this);
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Nothing is dialled when the target is another fragment or unset, but the dialog
                // still closes, as it does for any AlertDialog button.
                if (targetFragment instanceof OurSpecialistFragment) {
                    OurSpecialistFragment CallSpecialist = (OurSpecialistFragment) targetFragment;
                    CallSpecialist.call(resources.getString(R.string.doctor_call_number));
                }
                break;
            case Dialog.BUTTON_NEGATIVE:
                // Uses cancel rather than dismiss, so any cancel listener also runs.
                getDialog().cancel();
                break;
        }
    }

}
