/*
 * Turns a PillReminder into exact alarms that broadcast to
 * PredefinedNotificationBroadcastReceiver, one per remaining pill. schedule cancels earlier
 * alarms, exits if the course has already ended, fills two parallel lists through
 * scheduleNotifications and then sets one alarm per entry. Request codes are the start date's
 * digits read as a number plus a running offset, the same numbering cancelNotifications walks.
 * Notification texts come from TranslateSharedPref and depend on how many days lie between each
 * pill's date and today.
 */
package com.talmeria.helpers;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.Pill;
import com.talmeria.data.model.PillReminder;
import com.talmeria.notification.PredefinedNotificationBroadcastReceiver;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class PillReminderScheduler {

    Context context;

    /**
     * Set by schedule before scheduleNotifications reads it; the other methods assume it is
     * non-null.
     */
    PillReminder reminder;
    
    TranslateSharedPref translateSharedPref;
    AlarmManager alarmManager;
    /**
     * Pill dates are compared and parsed as strings in this exact yyyy-MM-dd form.
     */
    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Captured once at construction; schedule and scheduleNotifications use this, while
     * getNotificationTexts reads the current date.
     */
    LocalDate today;

    /**
     * Parallel lists: entry i of pendingIntents fires the alarm for entry i of pills, so both must
     * only be added to together.
     */
    ArrayList<PendingIntent> pendingIntents = new ArrayList<>();
    ArrayList<Pill> pills = new ArrayList<>();

    public PillReminderScheduler(Context context, AuthSharedPrefs authSharedPrefs, TranslateSharedPref translateSharedPref) {
        this.context = context;
        this.translateSharedPref = translateSharedPref;
        today = LocalDate.now();
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    // Builds one pending intent per pill, starting from the earliest untaken pill up to today
    private void scheduleNotifications () {

        // Leaves both lists empty, so schedule sets no alarms.
        if(translateSharedPref == null) {
            return;
        }

        // Stays 0 when no pill is dated today, so the backward walk then starts at the first pill.
        Integer pillIndex = 0;

        for (int i = 0; i < reminder.getPills().size(); i++) {
            if(reminder.getPills().get(i).getDate().equals(today.format(dateFormatter))) {
                pillIndex = i;
                break;
            }
        }

        // Walks back from today's pill while pills are untaken and stops at the first taken one.
        // Example: pills at indices 0 to 4, today at 3, pill 1 taken: index 3 and 2 are untaken, 1
        // is taken, so the start is 2. If today's own pill is taken, the start moves to 4, after
        // today.
        for (int i = pillIndex; i >= 0; i--) {
            if(!reminder.getPills().get(i).isTaken()) {
                pillIndex = i;
            } else {
                if (i == pillIndex) {
                    pillIndex++;
                }
                break;
            }
        }

        // The bounds check covers a start moved past the last pill. Only that one starting pill is
        // skipped when its reminder time has passed; later pills are kept even if their times have
        // also passed.
        if(pillIndex < reminder.getPills().size() && getReminderMillis(reminder.getPills().get(pillIndex).getDate(), reminder.getReminder_time()) < new Date().getTime()) {
            pillIndex++;
        }

        // The base code is the start date without dashes, read as an integer, and it goes to the
        // first scheduled pill whatever its index, so codes run base, base+1 and so on.
        requestCode = Integer.parseInt(reminder.getStart_date().replaceAll("-", ""));

        for (int i = pillIndex; i < reminder.getPills().size(); i++) {

            Pill pill = reminder.getPills().get(i);

            Intent notificationIntent = new Intent(context, PredefinedNotificationBroadcastReceiver.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            // Texts are chosen when scheduling, not when the alarm fires; a pill dated after today
            // gives a negative day count and so gets the standard texts.
            Deeplink deeplink = new Deeplink(Deeplink.Type.PILL_REMINDER, getNotificationTexts(pill)[0],getNotificationTexts(pill)[1], null);

            // The receiver gets the serialized Deeplink and the local type marker as intent
            // extras.
            notificationIntent.putExtra("notification_json", new Gson().toJson(deeplink));
            notificationIntent.putExtra("type", Deeplink.LOCAL_PILL_REMINDER);

            String name = String.valueOf(requestCode);

            PendingIntent pendingIntent;

            // FLAG_IMMUTABLE requires API 23; FLAG_CANCEL_CURRENT replaces any pending intent
            // already held under the same request code and intent.
            if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(context, requestCode, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, requestCode, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            }

            pendingIntents.add(pendingIntent);

            pills.add(reminder.getPills().get(i));

            requestCode++;
        }
    }

    /**
     * Shared counter, reset to the base code at the start of each scheduleNotifications run and
     * advanced once per built intent.
     */
    private int requestCode = 0;

    /**
     * date is yyyy-MM-dd, read as midnight in the default time zone; time is "HH:mm" in 24-hour
     * form, so "08:30" sets hour 8 and minute 30, leaving seconds and milliseconds at zero.
     */
    private long getReminderMillis(String date, String time) {
        String[] timee = time.split(":");
        DateTime calendar = new DateTime(date).withHourOfDay(Integer.valueOf(timee[0])).withMinuteOfHour(Integer.valueOf(timee[1]));

        Log.e("calendar = >",DateTimeFormat.forPattern("dd/MM/yyyy hh:mm:ss a").print(calendar));

        return calendar.getMillis();
    }

    /**
     * Cancels 28 consecutive notification ids starting at startRequestCode, the same numbering
     * scheduleNotifications uses, and the alarms scheduled under those request codes. It relies on
     * FacebookSdk already being initialized for its application context.
     */
    public void cancelNotifications(int startRequestCode) {
        int numberOfCancelledNotifications = 28;

        for (int i = 0; i < numberOfCancelledNotifications; i++) {
            NotificationManager notificationManager = (NotificationManager) FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(startRequestCode);
            // Alarms match on request code and target component, which this bare intent
            // reproduces; extras do not take part in the match.
            alarmManager.cancel(PendingIntent.getBroadcast(context, startRequestCode,
                    new Intent(context, PredefinedNotificationBroadcastReceiver.class), PendingIntent.FLAG_IMMUTABLE));
            startRequestCode++;
        }

    }

    /**
     * Gap is the number of days from the pill's date to today, for example 2 from the 13th to the
     * 15th, also across a month change. A gap of 1 picks the
     * one-day texts, 2 picks the two-day texts, and anything else picks the standard texts.
     */
    public String[] getNotificationTexts(Pill pill) {

        String title;
        String description;

        // Uses the current date rather than the today field; pill dates after today give negative
        // values and so fall to the standard texts.
        int diffInDays = (int) ChronoUnit.DAYS.between(LocalDate.parse(pill.getDate(), dateFormatter), LocalDate.now());

        if(diffInDays == 1) {
            title = translateSharedPref.getString("pill_reminder_one_day_notification_title");
            description = translateSharedPref.getString("pill_reminder_one_day_notification_body");
        } else if(diffInDays == 2) {
            title = translateSharedPref.getString("pill_reminder_two_days_notification_title");
            description = translateSharedPref.getString("pill_reminder_two_days_notification_body");
        } else {
            title = translateSharedPref.getString("pill_reminder_standart_notification_title");
            description = translateSharedPref.getString("pill_reminder_standart_notification_body");
        }

        return new String[]{title, description};
    }


    /**
     * Replaces all alarms for this reminder: the cancel runs first, so even a reminder whose
     * course has ended loses its alarms.
     */
    public void schedule(PillReminder reminder) {

        this.reminder = reminder;

        cancelNotifications(Integer.parseInt(reminder.getStart_date().replaceAll("-", "")));

        // The pill list must be non-empty, or this lookup throws.
        Pill lastPill = reminder.getPills().get(reminder.getPills().size()-1);
        LocalDate pillDate = LocalDate.parse(lastPill.getDate(),dateFormatter);

        // Nothing is scheduled when the last pill is dated today or earlier.
        if(!pillDate.isAfter(today)) {
            return;
        }

        // The lists live on the instance, so entries from an earlier schedule call must be dropped
        // before rebuilding.
        pendingIntents.clear();
        pills.clear();

        scheduleNotifications();

        for (int i = 0; i < pendingIntents.size(); i++) {

            // Each alarm fires at the reminder time on its own pill's date.
            long scheduledTimeMillis = getReminderMillis(pills.get(i).getDate(), reminder.getReminder_time());

            // Uses the most exact alarm the API level offers; the pre-KitKat set call lets the
            // system deliver the alarm later than requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, scheduledTimeMillis, pendingIntents.get(i));

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, scheduledTimeMillis, pendingIntents.get(i));

            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, scheduledTimeMillis, pendingIntents.get(i));

            }

        }
    }

}
