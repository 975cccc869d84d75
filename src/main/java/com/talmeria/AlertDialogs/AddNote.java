/*
 * Lets the user enter or edit a day's note in a dialog that opens with the keyboard up and the
 * cursor after the existing text. Accepting saves the text under the add_note key through the
 * injected DialogSettingsClick. It then updates the row's icon through the injected
 * ISettingsAlterationsListener. Both must be set before the user accepts, or their getters throw.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.talmeria.DaySettingsActivity;
import com.talmeria.R;

public class AddNote extends BaseSettingsDialog implements DialogInterface.OnClickListener {

    private static String ADDED_NOTE_IN_DB = "added_note_in_db";
    private InputMethodManager imm;
    private EditText insert_or_update_note;
    private String note;


    public static AddNote newInstance(String added_note) {
        AddNote addNote = new AddNote();
        Bundle args = new Bundle();
        args.putString(ADDED_NOTE_IN_DB, added_note);
        addNote.setArguments(args);
        return addNote;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        note = getArguments().getString(ADDED_NOTE_IN_DB);

        View view = inflater.inflate(R.layout.add_note, null);

        insert_or_update_note = (EditText) view.findViewById(R.id.insert_or_update_note);
        insert_or_update_note.setText(note);
        // Places the cursor after the prefilled note, so typing appends to it.
        insert_or_update_note.setSelection(insert_or_update_note.length());

        builder.setView(view);

        builder.setPositiveButton(mResources.getString(R.string.accept_button), this);
        builder.setNegativeButton(mResources.getString(R.string.cancel_button), this);

        // Create the AlertDialog object and return it
        AlertDialog alertDialog = builder.create();
        // Asks for the keyboard when the dialog window gets focus, because showSoftInput below is
        // only an implicit request.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.showSoftInput(insert_or_update_note, InputMethodManager.SHOW_IMPLICIT);

        return alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                setAddedNote();
                break;
            case Dialog.BUTTON_NEGATIVE:
                getDialog().cancel();
                break;
        }
        // Runs after either button, so the keyboard closes whether or not the note was saved.
        imm.hideSoftInputFromWindow(insert_or_update_note.getWindowToken(), 0);
    }

    private void setAddedNote() {
        // An empty note is still saved through saveToData; only the icon and the snackbar depend
        // on whether it is empty.
        note = insert_or_update_note.getText().toString();
        ContentValues c = new ContentValues();
        c.put("add_note", note);
        getSettingsClick().saveToData(c);
        // Empty gives the arrow icon and no snackbar; otherwise a check icon and a confirmation
        // snackbar for DaySettingsActivity.
        if (note.equals("")) {
            getiSettingsAlterations().changeView(mResources.getDrawable(R.drawable.right_arrow));
        } else {
            getiSettingsAlterations().changeView(mResources.getDrawable(R.drawable.small_check));
            getSettingsClick().showSnackbarMessage(R.string.add_note_snackbar_message, DaySettingsActivity.class);
        }
    }
}
