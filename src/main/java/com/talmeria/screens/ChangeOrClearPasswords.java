/*
 * Password screen fragment whose action-button click either checks the stored local password
 * before clearing or replacing it, or, for the new-password choice, goes straight to setting one.
 * The choice travels in the fragment arguments set by newInstance and is read again on each click.
 * Both checks go through formValidationHelper.compareTwoPassword, whose integer result picks the
 * message shown in a snackbar on the activity's main parent view. A successful save or clear
 * writes the shared preferences and returns to the previous fragment.
 */
package com.talmeria.screens;

import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talmeria.R;
import com.talmeria.helpers.DesignSnackBarHelper;

public class ChangeOrClearPasswords extends UsingAreaParentFragment implements View.OnClickListener {

    public static final String CURRENT_PASSWORD = "current_password";
    private EditText confirm_current_password;
    private EditText new_password;
    private EditText confirm_new_password;
    private FloatingActionButton fab;
    private FragmentActivity context;
    private int respond_current_password;

    /**
     * Argument key under which newInstance stores the user choice; onClick reads it back, so the
     * fragment must be built through newInstance or getArguments returns null.
     */
    public static final String USER_CHOICE = "user_choice";

    /**
     * Values for USER_CHOICE: CHANGE_PASSWORD and CLEAR_PASSWORD first check the current password,
     * while NEW_PASSWORD skips that step.
     */
    public static final int CHANGE_PASSWORD = 0;
    public static final int CLEAR_PASSWORD = 1;
    public static final int NEW_PASSWORD = 2;


    public static ChangeOrClearPasswords newInstance(int index) {
        ChangeOrClearPasswords changeOrClearPasswords = new ChangeOrClearPasswords();

        Bundle args = new Bundle();
        args.putInt(USER_CHOICE, index);
        changeOrClearPasswords.setArguments(args);
        return changeOrClearPasswords;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Holds the host activity so snackbars can find main_parent_view there, outside this
        // fragment's own layout.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The toolbar stays hidden while this screen shows.
        mainPageMethods.hideToolbar(true);


        View rootView = inflater.inflate(R.layout.password_security_fragment, container, false);


        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:


                //the current password has to be confirmed first
                if (getArguments().getInt(USER_CHOICE) != NEW_PASSWORD) {

                    // Stored password that the typed current password is compared against.
                    String user_local_pass = mutualMethods.sharedPrefences().getUserLocalPass();

                    String confirm_password_v = confirm_current_password.getText().toString();

                    respond_current_password = formValidationHelper.compareTwoPassword(confirm_password_v, user_local_pass);


                    // Codes 0 and 1 show the empty-field and mismatch messages and stop there;
                    // only 2, a match, goes on to clear or set a password.
                    switch (respond_current_password) {

                        case 0:


                            DesignSnackBarHelper.newInstance(context).snackbarShowMain(context.findViewById(R.id.main_parent_view), resources.getString(R.string.dont_empty_current_password));

                            break;

                        case 1:

                            DesignSnackBarHelper.newInstance(context).snackbarShowMain(context.findViewById(R.id.main_parent_view), resources.getString(R.string.dont_equal_current_password));

                            break;

                        case 2:

                            //user wants to clear his password
                            if (getArguments().getInt(USER_CHOICE) == CLEAR_PASSWORD) {
                                clearPassword();

                            } else {                                         //current password entered correctly
                                matchNewPasswords();
                            }

                            break;


                    }


                } else {

                    // With no current password to confirm, the two new entries are checked
                    // directly.
                    matchNewPasswords();

                }


                break;
        }
    }

    /**
     * Setting the stored password to null removes it, then the removal message is shown and the
     * screen returns to the previous fragment.
     */
    public void clearPassword() {
        mutualMethods.sharedPrefences().setUserLocalPass(null);
        DesignSnackBarHelper.newInstance(context).snackbarShowMain(context.findViewById(R.id.main_parent_view), resources.getString(R.string.remove_password));
        mainPageMethods.returnPreviousFragment();
    }

    /**
     * Compares the new password with its confirmation: codes 0 (empty), 1 (not equal) and 3 (too
     * short) only set a message, while 2 saves the password. Any other code leaves result as the
     * empty string, which the snackbar still shows.
     */
    public void matchNewPasswords() {

        String new_password_v = new_password.getText().toString();
        String confirm_new_password_v = confirm_new_password.getText().toString();
        int respond_new_password;
        String result = "";
        // Looked up through the activity, so it does not depend on this fragment's views, which
        // saveToPasswords leaves by returning to the previous fragment.
        View main_parent_view = context.findViewById(R.id.main_parent_view);

        respond_new_password = formValidationHelper.compareTwoPassword(new_password_v, confirm_new_password_v);

        switch (respond_new_password) {

            case 0:

                result = resources.getString(R.string.dont_empty_field);
                break;

            case 1:
                result = resources.getString(R.string.dont_field_equal);
                break;

            case 2:
                result = resources.getString(R.string.password_saved);

                saveToPasswords(new_password_v);
                break;
            case 3:

                result = resources.getString(R.string.lower_than_four);

                break;

        }

        // Runs for every code, including after a save has already asked to return to the previous
        // fragment.
        DesignSnackBarHelper.newInstance(context).snackbarShowMain(main_parent_view, result);


    }

    /**
     * Writes the new password through sharedPrefencesHelper and leaves the screen; only reached
     * when both new entries matched.
     */
    private void saveToPasswords(String password) {

        sharedPrefencesHelper.setUserLocalPass(password);
        mainPageMethods.returnPreviousFragment();

    }

}
