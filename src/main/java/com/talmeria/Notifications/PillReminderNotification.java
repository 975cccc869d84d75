/*
 * Reminds the user to take a pill on the take days of a repeating take/break cycle. onHandleIntent
 * reads a PillListHolder from the "pill_reminder_constructor" extra and finds today's place in the
 * cycle from the first pill day. On a take day it checks today's daily record, and if this pill's
 * id is not listed there it posts a notification with two buttons. The tap and both buttons open
 * MainActivity; only the tap intent carries the reminder's id.
 */
package com.talmeria.Notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import com.talmeria.MainActivity;
import com.talmeria.R;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.helpers.NotificationChannels;
import com.talmeria.holders.PillListHolder;

public class PillReminderNotification extends ParentIntentService {
    private long now;

    public PillReminderNotification() {
        super("PillReminderNotification");
        now = System.currentTimeMillis();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent must carry extras holding this parcelable; there is no fallback.
        PillListHolder pillListHolder = intent.getExtras().getParcelable("pill_reminder_constructor");
        long pill_id = pillListHolder.getPr_id();
        // Treated as milliseconds, since the difference below is divided by 86,400,000.
        long current_day = DateHelper.CreateToday(false);
        long first_day_for_pill = pillListHolder.getFirst_day_for_pill();
        int take_times = pillListHolder.getTake_times();
        int break_times = pillListHolder.getBreak_times();
        String content_text = GeneralHelper.getTimeDescription(take_times,break_times,first_day_for_pill,current_day);
        // Whole days since the first pill day, rounded. For example, with 21 take days and 7
        // break days, day 10 gives 10 % 28 = 10, which is below 21, so it is a take day. Day 25
        // gives 25, which is a break day.
        int elapsed_time = (int) Math.round((current_day - first_day_for_pill) / 86400000.0);
        // take_times + break_times must be positive, or the integer modulo throws
        // ArithmeticException. Java's % keeps the sign, so a date before the first day gives a
        // negative value, which passes the take-day test.
        int decide_phrase = elapsed_time % (take_times + break_times);

        //Bugünkü ilaç teker durumda.
        if (decide_phrase < take_times) {
            String pill_in_day = myDatabaseQuery.getDailySettingAttr(current_day).getPill_in_day();

            // The list holds ids each followed by '#'. Adding a leading '#' lets "#id#" match only
            // whole ids. With "3#12#", pill 12 matches and no reminder is sent, while pill 1 does
            // not match "#1#" and a reminder is sent.
            if (!("#" + pill_in_day).contains("#" + pill_id + "#")) {
                // The int cast keeps the low 32 bits of the current time, and that value is used
                // as the notification id.
                int request_id = (int) System.currentTimeMillis();
                Intent notification_intent = new Intent(this,MainActivity.class);
                notification_intent.putExtra("main_activity_get_extras","pill_reminder_intent_messagge");
                notification_intent.putExtra("pill_reminder_id",pill_id);
                // Random request codes keep these three MainActivity PendingIntents from being
                // merged, as long as the codes differ, because matching ignores extras.
                PendingIntent notification_pi = PendingIntent.getActivity(this,
                        GeneralHelper.randInt(),
                        notification_intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                // The take and snooze intents carry no extras, so both buttons just open
                // MainActivity.
                Intent take_pill_intent = new Intent(this,MainActivity.class);
                PendingIntent take_pill_pi = PendingIntent.getActivity(this,
                        GeneralHelper.randInt(),
                        take_pill_intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Intent snooze_alarm_intent = new Intent(this,MainActivity.class);
                PendingIntent snooze_alarm_pi = PendingIntent.getActivity(this,
                        GeneralHelper.randInt(),
                        snooze_alarm_intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Auto-cancel removes the reminder once it is tapped.
                notificationManager.notify(request_id,
                        new NotificationCompat.Builder(this, NotificationChannels.BASIC_CHANNEL_ID)
                                .setTicker(pillListHolder.getNotification_title())
                                .setSmallIcon(R.drawable.add_event_plus)
                                .setContentTitle(pillListHolder.getNotification_title())
                                .setContentText(content_text)
                                .setContentIntent(notification_pi)
                                .addAction(R.drawable.add_event_plus,getResources().getString(R.string.take_pill_button),take_pill_pi)
                                .addAction(R.drawable.add_event_plus,getResources().getString(R.string.snooze_pill_reminer_button),snooze_alarm_pi)
                                .setAutoCancel(true)
                                .build());
            }
        }
    }
}
