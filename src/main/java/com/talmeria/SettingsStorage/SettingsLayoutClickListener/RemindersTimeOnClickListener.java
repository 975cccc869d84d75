/*
 * Opens the PeriodNotificationTime dialog for choosing the reminder time, after the base
 * DialogSettingsClick handling runs. The dialog is handed the settings-alterations callback and
 * this listener. It is shown through the activity's support fragment manager.
 */
package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.AlertDialogs.PeriodNotificationTime;
import com.talmeria.SettingsStorage.DialogSettingsClick;

import java.util.Calendar;

public class RemindersTimeOnClickListener extends DialogSettingsClick {
    public RemindersTimeOnClickListener(FragmentActivity mContext) {
        super(mContext);
    }

    Calendar calendar;

    /**
     * Handle the click
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The base handler runs before the dialog is built.
        super.onClick(v);
        showReminderTimeDialog();
    }

    /**
     * Show reminder time dialog
     * setting click
     */
    private void showReminderTimeDialog() {
        DialogFragment dialogFragment =
                PeriodNotificationTime.newInstance()
                        .setiSettingsAlterations(getiSettingsAlterations())
                        .setSettingsClick(this);

        // The dialog is registered in the fragment manager under the showPeriodNotificationTime
        // tag.
        dialogFragment.show(mContext.getSupportFragmentManager(), "showPeriodNotificationTime");
    }
}
