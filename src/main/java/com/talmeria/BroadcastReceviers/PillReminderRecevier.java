/*
 * Takes the PillListHolder parcelable stored under "pill_reminder_constructor" and passes it, with
 * the context, to a new PillReminderRepeating. The intent must carry extras, because the bundle is
 * used without a null check.
 */
package com.talmeria.BroadcastReceviers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talmeria.Alarms.PillReminderRepeating;
import com.talmeria.holders.PillListHolder;

public class PillReminderRecevier extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle mBundle = intent.getExtras();
        PillListHolder pillListHolder = mBundle.getParcelable("pill_reminder_constructor");
        new PillReminderRepeating(context, pillListHolder);
    }
}
