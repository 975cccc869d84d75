package com.talmeria.notification;

import static com.talmeria.ui.newcalendar.OnCalendar.addPillReminder;
import static com.talmeria.ui.newcalendar.OnCalendar.api;
import static com.talmeria.ui.newcalendar.OnCalendar.day;
import static com.talmeria.ui.newcalendar.OnCalendar.eventually;
import static com.talmeria.ui.newcalendar.OnCalendar.openMain;
import static com.talmeria.ui.newcalendar.OnCalendar.stored;
import static com.talmeria.ui.newcalendar.OnCalendar.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.talmeria.GcmSetup.GcmRefreshInstanceIDService;
import com.talmeria.GcmSetup.GcmRegistrationIntentService;
import com.talmeria.Launcher;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.splash.SplashActivity;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The reminders the app sets as alarms, fired as the OS fires them, and the notifications they post. */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedInWithAPeriodTenDaysAgo() throws Exception {
        Launcher.signedInAccount("ann" + System.nanoTime() + "@example.com", "en");
        api().periodCreate(day(-10)).execute();
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** The first alarm whose reminder is of the given kind (the reminder type's ordinal, as the scheduler sends it). */
    private ScheduledAlarm alarm(String type, int kind) {
        for (ScheduledAlarm alarm : alarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (type.equals(intent.getStringExtra("type")) && intent.getStringExtra("notification_json").contains("\"extraLocalData\":\"" + kind + "\"")) {
                return alarm;
            }
        }
        throw new AssertionError("no " + type + " alarm of kind " + kind);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Notification notification : notifications()) {
            texts.add(notification.extras.getString(Notification.EXTRA_TITLE) + " / " + notification.extras.getString(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    private void fire(ScheduledAlarm alarm) throws Exception {
        alarm.operation.send();
        Launcher.idle(500);
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void ovulationAndBirthdayRemindersPostTheirNotifications() throws Exception {
        // The app reminds of the next birthday, this year's or, on 31 December, next year's.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        Map<String, String> birthday = new HashMap<>();
        birthday.put("birthday", tomorrow.withYear(1995).toString());
        api().postUser(birthday).execute();
        openMain();

        fire(alarm("periodreminder", 0));
        until(() -> assertTrue(texts().contains("My period is coming / Your ovulation starts today.")));
        fire(alarm("birthday", 9));
        until(() -> assertTrue(texts().contains("Happy birthday! Ann / We wish you a wonderful year!")));
    }

    @Test
    public void answeringYesToThePeriodStartReminderStartsAPeriodToday() throws Exception {
        openMain();
        fire(alarm("periodreminder", 5));
        Notification question = notifications().get(0);
        assertEquals(2, question.actions.length);

        question.actions[0].actionIntent.send();
        until(() -> assertTrue(stored(0).isPeriodDay()));
        until(() -> assertTrue(notifications().isEmpty()));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCreatePeriodBroadcastStartsThePeriodThroughTheReminderService() throws Exception {
        openMain();
        Date yesterday = LocalDate.now().minusDays(1).toDate();
        app.sendBroadcast(new Intent(app, PredefinedNotificationBroadcastReceiver.class).setAction("CREATE_PERIOD").putExtra("date", yesterday));
        Launcher.idle(500);

        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(ReminderHandleService.class, service).create().startCommand(0, 1);
        until(() -> assertTrue(stored(-1).isPeriodDay()));
    }

    @Test
    public void aPillReminderAlarmPostsThePillNotification() throws Exception {
        addPillReminder();
        fire(eventually(this::firstPillAlarm));
        until(() -> assertEquals("Pill reminder", notifications().get(0).extras.getString(Notification.EXTRA_TITLE)));
    }

    private ScheduledAlarm firstPillAlarm() {
        for (ScheduledAlarm alarm : alarms()) {
            if ("pillreminderlist".equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("type"))) return alarm;
        }
        throw new AssertionError("no pill alarm");
    }

    @Test
    public void openingTheAppFromANotificationClearsTheNotifications() throws Exception {
        openMain();
        fire(alarm("periodreminder", 0));
        Notification reminder = notifications().get(0);

        MainActivity main = Launcher.startUntil(shadowOf(reminder.contentIntent).getSavedIntent(), MainActivity.class);
        assertTrue(main != null && notifications().isEmpty());
    }

    @Test
    public void aTokenRefreshSetsTheRefreshFlagForTheRegistrationService() {
        GcmRefreshInstanceIDService service = Robolectric.buildService(GcmRefreshInstanceIDService.class).create().get();
        SharedPrefencesHelper prefs = SharedPrefencesHelper.sharedPrefencesHelper(app);
        prefs.setGcmRegToken("old-token");
        prefs.setGcmRefreshStatus(false);

        service.onTokenRefresh();
        assertTrue(prefs.getGcmRefreshStatus());
        assertEquals(GcmRegistrationIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
