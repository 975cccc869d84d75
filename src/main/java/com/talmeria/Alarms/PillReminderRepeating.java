/*
 * Sets a daily repeating wake-up alarm that starts the PillReminderNotification service with the
 * pill holder attached, first firing at the pill's first day plus its notification time.
 */
package com.talmeria.Alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talmeria.Notifications.PillReminderNotification;
import com.talmeria.holders.PillListHolder;

public class PillReminderRepeating {
    private Context context ;
    private PendingIntent pendingIntent;
    private Intent intent;
    private AlarmManager alarmManager;
    private PillListHolder pillListHolder;

    public PillReminderRepeating(Context context, PillListHolder pillListHolder){
        long first_alarm =pillListHolder.getFirst_day_for_pill() +  pillListHolder.getNotification_time() ;
        long system_time_mills = System.currentTimeMillis() ;

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
//        set repeating
        intent = new Intent(context, PillReminderNotification.class);
        intent.putExtra("pill_reminder_constructor", pillListHolder);
        // The pill's pr_id, cast to int, is the request code; FLAG_UPDATE_CURRENT replaces the
        // extras of an existing PendingIntent with that code.
        pendingIntent = PendingIntent.getService(context, (int) pillListHolder.getPr_id(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // If first_alarm is already past, the first delivery happens right away and then repeats
        // every INTERVAL_DAY.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,first_alarm , AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
