/*
 * Edits the active user name in a dialog prefilled with the current name, with the keyboard shown
 * and the cursor at the end. On accept, a non-empty name is written to shared preferences, shown
 * in the settings row, confirmed with a snackbar and pushed through the injected click handler. An
 * empty name is dropped and nothing changes.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.talmeria.R;
import com.talmeria.SettingsActivity;
import com.talmeria.helpers.SharedPrefencesHelper;

public class ChangeUserNameDialog extends BaseSettingsDialog implements DialogInterface.OnClickListener {

    public static final String USER_NAME = "user_name";
    private String current_user_name;
    private EditText userNameEdittext;
    private InputMethodManager imm;

    public static ChangeUserNameDialog newInstance(String user_name) {
        ChangeUserNameDialog userName = new ChangeUserNameDialog();
        Bundle args = new Bundle();
        args.putString(USER_NAME, user_name);
        userName.setArguments(args);
        return userName;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        current_user_name = getArguments().getString(USER_NAME);

        View view = inflater.inflate(R.layout.global_edittext_dialog, null);

        userNameEdittext = (EditText) view.findViewById(R.id.change_user_name);
        userNameEdittext.setText(current_user_name);
        // The name passed to newInstance must be non-null, because its length is used to place the
        // cursor.
        userNameEdittext.setSelection(current_user_name.length());

        builder.setView(view);

        builder.setPositiveButton(mResources.getString(R.string.accept_button), this);
        builder.setNegativeButton(mResources.getString(R.string.cancel_button), this);

        // Create the AlertDialog object and return it
        AlertDialog alertDialog = builder.create();
        // Asks for the keyboard when the window gets focus, because showSoftInput below is only an
        // implicit request.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.showSoftInput(userNameEdittext, InputMethodManager.SHOW_IMPLICIT);

        return alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                setUserName();
                break;
            case Dialog.BUTTON_NEGATIVE:
                getDialog().cancel();
                break;
        }
        // Runs after either button, so the keyboard closes whether or not the name was saved.
        imm.hideSoftInputFromWindow(userNameEdittext.getWindowToken(), 0);
    }

    private void setUserName() {
        String getUserName = userNameEdittext.getText().toString();
        // Only the exact empty string is rejected, so a name made of spaces is still saved.
        if (!getUserName.equals("")) {
            // Preferences are written before the injected getters are used, so the stored name is
            // already updated even if a missing listener throws next.
            SharedPrefencesHelper.sharedPrefencesHelper(getActivity()).setActiveUserName(getUserName);
            getiSettingsAlterations().changeDetail(getUserName);
            getSettingsClick().showSnackbarMessage(R.string.your_settings_are_saved, SettingsActivity.class);
            getSettingsClick().pushRecords();
        }
    }
}
