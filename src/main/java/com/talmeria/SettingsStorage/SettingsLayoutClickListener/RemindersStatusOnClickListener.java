/*
 * Flips the reminders setting on click. A checked view stores reminders as off and an unchecked
 * one as on. Then a saved-settings snackbar is shown on SettingsActivity, pushRecords is called
 * and the view is changed.
 */
package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.R;
import com.talmeria.SettingsActivity;
import com.talmeria.SettingsStorage.DialogSettingsClick;
import com.talmeria.helpers.SharedPrefencesHelper;

public class RemindersStatusOnClickListener extends DialogSettingsClick {
    public RemindersStatusOnClickListener(FragmentActivity mContext) {
        super(mContext);
    }

    /**
     * Handle the click
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // isViewChecked is read before changeView, so the stored status is the inverse of the
        // state the view had when it was clicked.
        if (getiSettingsAlterations().isViewChecked())
            SharedPrefencesHelper.sharedPrefencesHelper(mContext).setRemindersStatus(false);
        else
            SharedPrefencesHelper.sharedPrefencesHelper(mContext).setRemindersStatus(true);

        showSnackbarMessage(R.string.your_settings_are_saved, SettingsActivity.class);

        pushRecords();
        getiSettingsAlterations().changeView();
    }
}
