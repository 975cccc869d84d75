/*
 * Asks the user to confirm leaving the app. Accept moves the activity's task to the background
 * rather than finishing it; cancel only closes the dialog.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.R;

public class QuitAppDialog extends BaseSettingsDialog implements DialogInterface.OnClickListener{

    private MutualMethods mutualMethods;

    public static QuitAppDialog newInstance(){
        return new QuitAppDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        try {
            // Fails at dialog creation if the host activity does not implement MutualMethods. The
            // exception message names that activity.
            mutualMethods = (MutualMethods) getActivity();
        } catch (ClassCastException ex) {
            throw new ClassCastException(getActivity().toString() + " must implement mutualMethods");
        }

        builder.setTitle(mResources.getString(R.string.quit_app_dialog_message));
        builder.setPositiveButton(mResources.getString(R.string.accept_button), this);
        builder.setNegativeButton(mResources.getString(R.string.cancel_button) , this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                // Passing true moves the whole task back even when this activity is not the task's
                // root.
                getActivity().moveTaskToBack(true);
                break;
        }
    }
}
