/*
 * Schedules local reminder alarms for the user's birthday and for cycle events. Each reminder is
 * an exact wake-up alarm whose broadcast goes to PredefinedNotificationBroadcastReceiver, carrying
 * a Gson-serialised Deeplink as its payload. setAlarms drives everything: it cancels the alarms
 * whose request codes the last run saved in AuthSharedPrefs, plans the birthday reminder, turns
 * each CycleEvent into zero or more alarms according to the user's reminder settings, and saves
 * the new request codes. buildPendingIntent builds each payload, scheduleAlarm registers it, and
 * the instance counter hands out request codes. The nested event classes act as type tags that
 * decide which reminders setAlarms computes.
 */
package com.talmeria.helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.User;
import com.talmeria.data.model.User.Settings;
import com.talmeria.enums.AppDefaults;
import com.talmeria.notification.PredefinedNotificationBroadcastReceiver;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView.Type;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

import static com.talmeria.ui.widgets.customViews.SettingsReminderItemView.Type.OVULATION;
import static com.talmeria.ui.widgets.customViews.SettingsReminderItemView.Type.PERIOD_COUPLE_1;
import static com.talmeria.ui.widgets.customViews.SettingsReminderItemView.Type.PERIOD_COUPLE_3;
import static com.talmeria.ui.widgets.customViews.SettingsReminderItemView.Type.PERIOD_COUPLE_7;
import static com.talmeria.ui.widgets.customViews.SettingsReminderItemView.Type.PERIOD_END;
import static com.talmeria.ui.widgets.customViews.SettingsReminderItemView.Type.PERIOD_START;

public class AlarmScheduler {

    Context context;
    AuthSharedPrefs authPrefs;
    TranslateSharedPref translatePrefs;

    /**
     * Request codes for cycle-event alarms. The counter is pre-incremented, so the first code in a
     * run is 2001. As an instance field it keeps counting upward across repeated setAlarms calls
     * on the same scheduler.
     */
    int alarmIdCounter = 2000;
    /**
     * Fixed request code for the birthday alarm. It is never added to the saved id list, so
     * cancelAllAlarms does not cancel it, and each new birthday scheduling reuses the same code.
     */
    private static int BIRTHDAY_ALARM_ID = 3000;

    AlarmManager alarmManager;

    public AlarmScheduler(Context context, AuthSharedPrefs authPrefs, TranslateSharedPref translatePrefs) {
        this.context = context;
        this.translatePrefs = translatePrefs;
        // With a null context, authPrefs and alarmManager stay null, so cancelAllAlarms returns at
        // once.
        if (context == null) return;

        this.authPrefs = authPrefs;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Cancels every alarm whose request code the previous setAlarms run saved. The saved list
     * itself is left as is and is only replaced at the end of setAlarms.
     */
    private void cancelAllAlarms() {
        if (alarmManager == null) return;
        if (authPrefs == null) return;
        Set<String> alarmIds = authPrefs.getAlarmIdList();
        if (alarmIds == null) return;
        for (String aId : alarmIds) {
            // The intent carries no extras. Matching a scheduled alarm depends on the component
            // and request code, not on extras, so this bare intent is enough to address it.
            Intent intent = new Intent(context, PredefinedNotificationBroadcastReceiver.class);
            PendingIntent alarmIntent;
            // FLAG_IMMUTABLE is added from API 23, the level that introduced it. Saved ids were
            // written with String.valueOf of an int, so parseInt gives back the same request code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmIntent = PendingIntent.getBroadcast(context, Integer.parseInt(aId), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            } else {
                alarmIntent = PendingIntent.getBroadcast(context, Integer.parseInt(aId), intent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
            alarmManager.cancel(alarmIntent);
            Log.d("AlarmScheduler", "TALMERIA ALARM REMOVED | id:" + aId);
        }

    }

    /**
     * Returns null when translatePrefs or context is null. The title defaults to the
     * my_period_is_coming string and the text comes from settings for the reminder type; a
     * birthday replaces both with the translated birthday strings. The receiver gets a "type"
     * extra that separates birthdays from period reminders, and a "notification_json" extra
     * holding the Deeplink with the fire time in millis and the type as strings.
     */
    private PendingIntent buildPendingIntent(int aId, Settings settings, long millis, Type type) {
        if (translatePrefs == null) return null;
        if (context == null) return null;

        Intent intent = new Intent(context, PredefinedNotificationBroadcastReceiver.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        String title = context.getString(R.string.my_period_is_coming);
        String text = settings.getTextByType(type, translatePrefs);

        Deeplink deeplink;
        if (type == Type.BIRTHDAY) {
            text = getBirthdayMessage();
            title = getBirthdayTitle();
            // Here and in the other branch the type is sent as its enum ordinal, so reordering the
            // Type constants changes what the receiver reads.
            deeplink = new Deeplink(Deeplink.Type.BIRTHDAY, title, text, String.valueOf(millis), String.valueOf(type.ordinal()));
            intent.putExtra("type", Deeplink.LOCAL_BIRTHDAY);
        } else {
            deeplink = new Deeplink(Deeplink.Type.PERIOD_REMINDER, title, text, String.valueOf(millis), String.valueOf(type.ordinal()));
            intent.putExtra("type", Deeplink.LOCAL_PERIOD_REMINDER);
        }

        String nJson = new Gson().toJson(deeplink, Deeplink.class);
        intent.putExtra("notification_json", nJson);

        // FLAG_CANCEL_CURRENT drops any existing PendingIntent with this request code and creates
        // a new one, so the new extras take effect. Without it, the platform would hand back the
        // existing intent with its old extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getBroadcast(context, aId, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            return PendingIntent.getBroadcast(context, aId, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }

    /**
     * Sets an exact RTC_WAKEUP alarm at wall-clock millis, which wakes the device; from API 23 the
     * allow-while-idle variant also fires during Doze. The id is added to alarmIds only when
     * scheduling returns without an exception. Birthday calls pass null, so they are not recorded.
     */
    private void scheduleAlarm(int aId, Set<String> alarmIds, Settings settings, CycleEvent event, long millis, Type type) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, buildPendingIntent(aId, settings, millis, type));
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, millis, buildPendingIntent(aId, settings, millis, type));
            }
            Log.d("AlarmScheduler", "TALMERIA ALARM ADDED | id:" + aId + " time: " + new DateTime(millis).toString() + " type: " + type.name());
            if (alarmIds != null) {
                alarmIds.add(String.valueOf(aId));
            }
        } catch (Exception e) {
        }
    }

    public String getBirthdayMessage() {
        return translatePrefs == null ? "" : translatePrefs.getString("birthday_message");
    }

    public String getBirthdayTitle() {
        // The ternary covers the whole concatenation. With null translatePrefs the title is "" and
        // authPrefs is not touched; otherwise it is the translated title, a space and the user's
        // first name.
        return translatePrefs == null ? "" : translatePrefs.getString("birthday_message_title") + " " + authPrefs.getCurrentUser().getFirst_name();
    }

    public boolean isAuthenticated() {
        return authPrefs.isAuth();
    }

    /**
     * Cancels the previous run's saved alarms before any other check. The early returns for
     * unauthenticated or pregnant users leave the saved id list unchanged, so the next run cancels
     * those ids again.
     */
    public void setAlarms(List<CycleEvent> events) {
        Log.d("AlarmScheduler", "setAlarms called");
        // clean up pending alarms
        cancelAllAlarms();

        DateTime now = Day.todayDateTime();
        User user = authPrefs.getCurrentUser();
        Settings settings = user.getSettings();

        if (!isAuthenticated()) return;

        // schedule birthday reminder if it is set and falls within the next 31 days
        final String birthday = user.getBirthday();
        DateTime birthdayDate = null;
        if (birthday != null && !birthday.isEmpty()) {
            // The birthday string is joined with AppDefaults.midnightTime and parsed as a full
            // date-time, so the reminder fires at that time of day.
            birthdayDate = Day.getFullDateTime(birthday + " " + AppDefaults.midnightTime);
        }

        if (birthdayDate != null) {
            long millis = birthdayDate.getMillis();
            // Moved to its next occurrence, this year or next; Joda turns 29 February into 28
            // February in non-leap years. The reminder is scheduled only when the date is after
            // now and less than 31 days away, e.g. now 1 March, birthday 20 March.
            DateTime thisYearBirthday = birthdayDate.withYear(now.getYear());
            birthdayDate = thisYearBirthday.isAfter(now) ? thisYearBirthday : birthdayDate.withYear(now.getYear() + 1);
            // only when the next birthday is still ahead of now and within the next 31 days
            if (now.plusDays(31).isAfter(birthdayDate) && birthdayDate.isAfter(now)) {
                scheduleAlarm(BIRTHDAY_ALARM_ID, null, settings, null, birthdayDate.getMillis(), Type.BIRTHDAY);
            }
        }

        // Skip period scheduling for pregnant users
        if (user.isPregnant()) return;

        // Collects this run's request codes; they are saved at the end so the next setAlarms can
        // cancel them.
        Set<String> alarmIds = new HashSet<>();
        for (CycleEvent e : events) {
            if (e instanceof OvulationEvent) {
                if (settings.isOvulation()) {
                    // Day.getHourMinute gives hour then minute, and the alarm fires at that time
                    // on the ovulation start day. Only times after now are scheduled, so a
                    // reminder whose time has already passed today is dropped.
                    int[] time = Day.getHourMinute(settings.getOvulationTime());
                    long alarmTime = new DateTime(e.startDay.getDate()).hourOfDay().setCopy(time[0]).minuteOfHour().setCopy(time[1]).getMillis();
                    if (alarmTime > now.getMillis())
                        scheduleAlarm(++alarmIdCounter, alarmIds, settings, e, alarmTime, OVULATION);
                }
            } else if (e instanceof PeriodEvent) {
                if (settings.isPeriodEnd()) {
                    int[] time = Day.getHourMinute(settings.getPeriodEndTime());
                    // The end reminder fires on the day before endDay, at the chosen time.
                    long alarmTime = new DateTime(e.endDay.minusDayExact(1).getDate()).hourOfDay().setCopy(time[0]).minuteOfHour().setCopy(time[1]).getMillis();
                    if (alarmTime > now.getMillis())
                        scheduleAlarm(++alarmIdCounter, alarmIds, settings, e, alarmTime, PERIOD_END);
                }

                if (settings.isPeriodIn1Day()) {
                    int[] time = Day.getHourMinute(settings.getPeriodIn1DayTime());
                    // The time is set on the start day and then moved back one day: a start on the
                    // 10th at 20:00 gives the 9th at 20:00. The 3-day and 7-day reminders below
                    // work the same way with 3 and 7 days.
                    long alarmTime = new DateTime(e.startDay.getDate()).hourOfDay().setCopy(time[0]).minuteOfHour().setCopy(time[1]).minusDays(1).getMillis();
                    if (alarmTime > now.getMillis())
                        scheduleAlarm(++alarmIdCounter, alarmIds, settings, e, alarmTime, PERIOD_COUPLE_1);
                }

                if (settings.isPeriodIn3Days()) {
                    int[] time = Day.getHourMinute(settings.getPeriodIn3DaysTime());
                    long alarmTime = new DateTime(e.startDay.getDate()).hourOfDay().setCopy(time[0]).minuteOfHour().setCopy(time[1]).minusDays(3).getMillis();
                    if (alarmTime > now.getMillis())
                        scheduleAlarm(++alarmIdCounter, alarmIds, settings, e, alarmTime, PERIOD_COUPLE_3);
                }

                if (settings.isPeriodIn7Days()) {
                    int[] time = Day.getHourMinute(settings.getPeriodIn7DaysTime());
                    long alarmTime = new DateTime(e.startDay.getDate()).hourOfDay().setCopy(time[0]).minuteOfHour().setCopy(time[1]).minusDays(7).getMillis();
                    if (alarmTime > now.getMillis())
                        scheduleAlarm(++alarmIdCounter, alarmIds, settings, e, alarmTime, PERIOD_COUPLE_7);
                }
            } else if (e instanceof PeriodStartEvent && settings.isPeriodStart()) {
                // The start-day reminder repeats once a day over the period, based on today's
                // calendar day. If there is no today day, nothing is scheduled.
                Day todaySelectedDay = DaysContainer.getToday();
                if (todaySelectedDay != null) {
                    int periodLength = authPrefs.getCurrentUser().getPeriodLength();
                    int dayOfPeriod = todaySelectedDay.getWhichDayOfEvent();
                    boolean iamguest = todaySelectedDay.isGuestPeriodDay();
                    // Example with periodLength 5. Normally left is 5 and alarms fall on start+0
                    // through start+4. If today is guest period day 2, left is 3 and each alarm is
                    // also shifted by 2, giving start+2, start+3 and start+4. When dayOfPeriod
                    // reaches periodLength, left is zero or less and the loop schedules nothing.
                    int left = periodLength;
                    if (iamguest)
                        left -= dayOfPeriod;
                    for (int i = 0; i < left; i++) {
                        int[] time = Day.getHourMinute(settings.getPeriodStartTime());
                        DateTime alarmTime = new DateTime(e.startDay.getDate()).hourOfDay().setCopy(time[0]).minuteOfHour().setCopy(time[1]);
                        // The shift applies only when left was reduced, that is, on a guest day
                        // with a nonzero dayOfPeriod.
                        if (left != periodLength)
                            alarmTime = alarmTime.plusDays(dayOfPeriod);
                        long millis = alarmTime.plusDays(i).getMillis();

                        if (millis > now.getMillis())
                            scheduleAlarm(++alarmIdCounter, alarmIds, settings, e, millis, PERIOD_START);

                    }
                }

            }

        }

        // Replaces the saved list with this run's ids; the birthday code is not among them.
        authPrefs.setAlarmIdList(alarmIds);

    }

    /**
     * Holds the start and end days of one event. The concrete subclass alone decides, through the
     * instanceof checks in setAlarms, which reminders are built.
     */
    public static abstract class CycleEvent {

        Day startDay;

        Day endDay;

        public CycleEvent(Day start, Day end) {
            startDay = start;
            endDay = end;
        }
    }

    /**
     * Drives the end reminder and the 1-, 3- and 7-day lead reminders.
     */
    public static class PeriodEvent extends CycleEvent {

        public PeriodEvent(Day start, Day end) {
            super(start, end);

        }
    }

    /**
     * Drives the daily start-day reminders; only startDay is read for them.
     */
    public static class PeriodStartEvent extends CycleEvent {

        public PeriodStartEvent(Day start, Day end) {
            super(start, end);

        }
    }

    /**
     * Drives the ovulation reminder from startDay.
     */
    public static class OvulationEvent extends CycleEvent {

        public OvulationEvent(Day start, Day end) {
            super(start, end);
        }
    }
}
