/*
 * Asks whether a pill has been taken, offering take and snooze buttons. Take adds the pill id to
 * PillListFragment's static setChecked collection and refreshes that fragment's adapter, but only
 * when the target fragment is a PillListFragment. Snooze only cancels the dialog.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;
import com.talmeria.screens.PillListFragment;

public class TakePillDialog extends ParentDialogFragment implements DialogInterface.OnClickListener{
    public static final String PILL_ID = "pill_id";
    public static TakePillDialog newInstance(long current_day, long pill_id){
        TakePillDialog pillReminderDialog = new TakePillDialog();
        Bundle args = new Bundle();
        args.putLong("current_day_old", current_day);
        args.putLong(PILL_ID, pill_id);
        pillReminderDialog.setArguments(args);
        return pillReminderDialog;
    }

    public TakePillDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.take_pill_messagge))
                .setPositiveButton(getResources().getString(R.string.take_pill_button), this)
                .setNegativeButton(getResources().getString(R.string.snooze_pill_reminer_button), this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_NEGATIVE:
                getDialog().cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (targetFragment instanceof PillListFragment) {
                    PillListFragment pillListFragment = (PillListFragment) targetFragment;
                    // setChecked is reached through the class, so the id is recorded in state
                    // shared by all PillListFragment instances.
                    PillListFragment.setChecked.add(getArguments().getLong(PILL_ID));
                    // The adapter is notified after the add so the list redraws with the new
                    // checked state.
                    pillListFragment.pillListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
