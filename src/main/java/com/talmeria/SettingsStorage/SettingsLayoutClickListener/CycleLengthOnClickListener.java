/*
 * Shows the default-cycle-length dialog when clicked, filled in with the length stored in shared
 * preferences. The base click handling runs first. The dialog then gets the current length, the
 * settings-alterations callback and this listener.
 */
package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.AlertDialogs.CycleLengthDialog;
import com.talmeria.SettingsStorage.DialogSettingsClick;
import com.talmeria.helpers.SharedPrefencesHelper;

public class CycleLengthOnClickListener extends DialogSettingsClick {
    public CycleLengthOnClickListener(FragmentActivity mContext) {
        super(mContext);
    }

    private String length;

    /**
     * Handle the click
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        showDialog();
    }

    /**
     * Show the dialog
     */
    private void showDialog() {
        DialogFragment dialogFragment =
                CycleLengthDialog.newInstance(getLength())
                        .setiSettingsAlterations(getiSettingsAlterations())
                        .setSettingsClick(this);

        dialogFragment.show(mContext.getSupportFragmentManager(), "defaultCycleLength");
    }

    /**
     * Get the length
     *
     * @return
     */
    public int getLength() {
        // Read from shared preferences on each call, so the dialog opens with the stored default
        // as it is at click time.
        return SharedPrefencesHelper.sharedPrefencesHelper(mContext).getDefaultCycleLength();
    }
}
