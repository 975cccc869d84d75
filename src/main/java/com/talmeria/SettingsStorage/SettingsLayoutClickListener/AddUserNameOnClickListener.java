/*
 * Shows a dialog for changing the user name, filled in with the current name from UserHelper. A
 * click first runs the base DialogSettingsClick handling. It then builds ChangeUserNameDialog with
 * the current name, the settings-alterations callback and this listener.
 */
package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.AlertDialogs.ChangeUserNameDialog;
import com.talmeria.SettingsStorage.DialogSettingsClick;
import com.talmeria.helpers.UserHelper;

public class AddUserNameOnClickListener extends DialogSettingsClick {
    public AddUserNameOnClickListener(FragmentActivity mContext) {
        super(mContext);
    }

    private String username;

    /**
     * Handle the click
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        showUserNameDialog();
    }

    /**
     * Show the dialog
     */
    private void showUserNameDialog() {
        DialogFragment dialogFragment =
                ChangeUserNameDialog.newInstance(getUsername())
                        .setiSettingsAlterations(getiSettingsAlterations())
                        .setSettingsClick(this);

        dialogFragment.show(mContext.getSupportFragmentManager(), "changeUserNameDialog");
    }

    /**
     * Get the username
     *
     * @return
     */
    public String getUsername() {
        // The empty default is returned when UserHelper throws a NullPointerException, so the
        // dialog opens with a blank name instead of failing.
        String username = "";

        try {
            username = UserHelper.getInstance(mContext).getUserName();
        } catch (NullPointerException e) {
            //no user
        }

        return username;
    }
}
