/*
 * Opens the BirthdayDate dialog when its settings row is clicked. The base DialogSettingsClick
 * click handling runs first. The dialog is given the settings-alterations callback and this
 * listener so it can report back.
 */
package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.AlertDialogs.BirthdayDate;
import com.talmeria.SettingsStorage.DialogSettingsClick;

public class AddBirthdayOnClickListener extends DialogSettingsClick {
    public AddBirthdayOnClickListener(FragmentActivity mContext) {
        super(mContext);
    }

    private int birthday;

    /**
     * Handle the click
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The base handler runs before the dialog is built.
        super.onClick(v);
        showBirthdayDialog();
    }


    /**
     * Show birthday date dialog
     * setting onClick
     */
    private void showBirthdayDialog() {
        DialogFragment dialogFragment =
                BirthdayDate.newInstance()
                        .setiSettingsAlterations(getiSettingsAlterations())
                        .setSettingsClick(this);

        // Shown through the activity's support fragment manager under the showBirthdayDate tag.
        dialogFragment.show(mContext.getSupportFragmentManager(), "showBirthdayDate");
    }
}
