/*
 * Inherits the alarm scheduling of SchedulingAlarms unchanged, delegating every broadcast to it.
 */
package com.talmeria.BroadcastReceviers;

import android.content.Context;
import android.content.Intent;

public class BootCompletedSchedulingAlarms extends SchedulingAlarms {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context,intent);
    }
}
