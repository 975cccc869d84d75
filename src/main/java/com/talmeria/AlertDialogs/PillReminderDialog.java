/*
 * Shows a list of the add_pill_items strings. When the target fragment is a
 * UsingAreaParentFragment, tapping any row opens a new PillReminderFragment in its place. That
 * fragment is created with 0L and the stored current day, and the dialog is cancelled. With any
 * other target, a tap does nothing.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talmeria.R;
import com.talmeria.screens.PillReminderFragment;
import com.talmeria.screens.UsingAreaParentFragment;

public class PillReminderDialog extends ParentDialogFragment implements AdapterView.OnItemClickListener{
    private ListView pill_list;

    public static PillReminderDialog newInstance(long current_day){
        PillReminderDialog pillReminderDialog = new PillReminderDialog();
        Bundle args = new Bundle();
        // The "current_day_old" key is written here as a literal and read back under the same
        // literal in onItemClick, so both spellings must match.
        args.putLong("current_day_old", current_day);
        pillReminderDialog.setArguments(args);
        return pillReminderDialog;
    }
    public PillReminderDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.pill_reminder_inflate, getResources().getStringArray(R.array.add_pill_items));
        View view = inflater.inflate(R.layout.pill_reminder_dialog, null);
        pill_list = (ListView) view.findViewById(R.id.pill_list);
        // The click listener is attached before the adapter; either order gives the same result.
        pill_list.setOnItemClickListener(this);
        pill_list.setAdapter(adapter);
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (targetFragment instanceof UsingAreaParentFragment) {
            UsingAreaParentFragment usingAreaParentFragment = (UsingAreaParentFragment) targetFragment;
            // The tapped position and id are ignored, so every row opens the same new
            // PillReminderFragment.
            usingAreaParentFragment.mainPageMethods.replaceNewFragment(PillReminderFragment.newInstance(0L, getArguments().getLong("current_day_old")));
            getDialog().cancel();
        }
    }
}
