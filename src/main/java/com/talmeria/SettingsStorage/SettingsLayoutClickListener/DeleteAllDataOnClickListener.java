/*
 * Opens the delete-all-data confirmation dialog on click, after the base DialogSettingsClick
 * handling. The dialog is handed the settings-alterations callback and this listener. It is shown
 * through the activity's support fragment manager.
 */
package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.AlertDialogs.DeleteAllDataDialog;
import com.talmeria.SettingsStorage.DialogSettingsClick;

public class DeleteAllDataOnClickListener extends DialogSettingsClick {
    public DeleteAllDataOnClickListener(FragmentActivity mContext) {
        super(mContext);
    }

    /**
     * Handle the click
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The base handler runs before the dialog is built.
        super.onClick(v);
        showDeleteAllDataDialog();
    }


    /**
     * Show delete all data dialog
     * setting click
     */
    private void showDeleteAllDataDialog() {
        DialogFragment dialogFragment =
                DeleteAllDataDialog.newInstance()
                        .setiSettingsAlterations(getiSettingsAlterations())
                        .setSettingsClick(this);

        dialogFragment.show(mContext.getSupportFragmentManager(), "showDeleteAllDataDialog");
    }

}
