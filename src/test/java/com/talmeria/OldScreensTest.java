package com.talmeria;

import static com.talmeria.OldIntroTest.await;
import static com.talmeria.OldIntroTest.oldSiteLink;
import static com.talmeria.OldIntroTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.talmeria.GcmSetup.FcmMessagingService;
import com.talmeria.Notifications.PillReminderNotification;
import com.talmeria.helpers.DateHelper;
import com.talmeria.holders.PillListHolder;
import com.talmeria.screens.TalmeriaSettingsFragment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import com.talmeria.Notifications.PeriodNotifications;
import com.talmeria.customlayouts.CustomLayoutWithView;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.debughelper.DeveloperActivity;
import com.talmeria.debughelper.PeriodViewer;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.holders.DayDetailsHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

/** The older version's screens, receivers and services, each from what starts it. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int today;

    /** A user who has been through the intro: the app launched once, a period that began two days ago. */
    @Before
    public void launchedWithAPeriod() {
        OldSingletons.clear();
        today = LocalDateHelper.getInstance().getToday();
        prefs().setAppLaunched(true);
        PeriodListQueries.getInstance(app).init().insertPeriod(today - 2);
    }

    /** The only notification posted, on a channel that the app has registered, as Android 8 and later need to show it. */
    private Notification shownNotification() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertNotNull(notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        return notification;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void calendarLinkShowsTheMonthAndTheSelectedDaysDetails() {
        TalmeriaCalendarActivity calendar = Launcher.startUntil(oldSiteLink("/calendar"), TalmeriaCalendarActivity.class);
        ListView details = calendar.findViewById(R.id.calendar_day_details);
        Launcher.idle(1500);
        await(() -> details.getAdapter() != null);
        assertEquals(String.format(app.getString(R.string.regl_about_detail), 3), ((DayDetailsHolder) details.getAdapter().getItem(0)).getTitle());

    }

    @Test
    public void daySettingsSaveTheEndOfThePeriod() {
        DaySettingsActivity day = Launcher.startUntil(new Intent(app, DaySettingsActivity.class).putExtra("current_day", today), DaySettingsActivity.class);
        View row = withText(day.getWindow().getDecorView(), app.getString(R.string.period_ended_today));
        while (!(row instanceof CustomLayoutWithView)) row = (View) row.getParent();
        row.performClick();
        day.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(day);
        assertTrue(day.isFinishing());
        assertEquals(today, PeriodListQueries.getInstance(app).init().getLastPeriod().getPeriod_end());
    }

    @Test
    public void magazineShowsTheCategoriesAndTheirArticles() {
        PepzineActivity magazine = Launcher.startUntil(new Intent(app, PepzineActivity.class), PepzineActivity.class);
        await(() -> Launcher.visibleText(magazine).contains("The four phases of your cycle"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the large icon as a device does
    public void bootSetsThePeriodAlarmsAgainAndOneShowsItsNotification() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Launcher.idle(500);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Intent service = shadowOf(alarm.operation).getSavedIntent();
        Robolectric.buildIntentService(PeriodNotifications.class, service).create().handleIntent();
        assertNotNull(shownNotification().getLargeIcon());
        Launcher.idle(300);
        assertTrue(((MainApplication) app).getDefaultTracker().getHits().stream()
                .anyMatch(hit -> "PeriodNotificationCategory".equals(hit.get("&ec"))));
    }

    @Test
    public void aDelayAnsweredLastCycleLeavesTheLackOfInteractionAlarmAtBoot() {
        prefs().setReglQuestionRejectDate(today - 30);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Launcher.idle(500);
        MyDatabaseQuery alarms = new MyDatabaseQuery(app);
        assertTrue(alarms.getAlarmIdToType("on_period_lack_interaction_alarm_type") > 0);
        assertEquals(0, alarms.getAlarmIdToType("on_period_day_three_alarm_type"));
    }

    @Test
    public void theDatabaseUpgradeBroadcastMovesOldPeriodsToTheNewTable() {
        long start = new org.joda.time.LocalDate(2016, 1, 5).toDate().getTime();
        new MyDatabaseQuery(app).InsertCycleDates(start, start + 4 * 86400000L, 0);
        app.sendBroadcast(new Intent("com.talmeria.DB_UPGRADE_BROADCAST").setPackage(app.getPackageName()).putExtra("new_db_version", 4));
        Launcher.idle(500);
        assertEquals(LocalDateHelper.getInstance().getDayOfTotaly(new org.joda.time.LocalDate(2016, 1, 5)),
                PeriodListQueries.getInstance(app).init().getLastPeriodStart());
    }

    @Test
    public void homeShowsTheDayOfThePeriodAndItsDrawerOpensTheSettings() {
        prefs().setUserAccessToken("token");
        MainActivity home = Launcher.startUntil(oldSiteLink("/startapp"), MainActivity.class);
        await(() -> String.format(app.getString(R.string.in_period_section_title), 3).contentEquals(((TextView) home.findViewById(R.id.period_info_title)).getText()));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_settings, 0);
        drawer.closeDrawer(GravityCompat.START, false); // the closing slide ends (Robolectric draws no frames to run it)
        assertNotNull(OldIntroTest.follow(home, SettingsActivity.class));
    }

    @Test
    public void homeWithItsLastPeriodGoneAsksForAPeriodWhenShownAgain() {
        prefs().setUserAccessToken("token");
        MainActivity home = Launcher.startUntil(oldSiteLink("/startapp"), MainActivity.class);
        PeriodListQueries periods = PeriodListQueries.getInstance(app).init();
        periods.deletePeriod(periods.getLastPeriod());
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        assertNotNull(OldIntroTest.follow(home, NoDataMessageActivity.class));
    }

    @Test
    public void settingsLinkOpensTheSettingsWhereTheRemindersAreTurnedOff() {
        prefs().setRemindersStatus(true);
        SettingsActivity settings = Launcher.startUntil(oldSiteLink("/settings"), SettingsActivity.class);
        Launcher.idle(300);
        OldIntroTest.fragment(settings, TalmeriaSettingsFragment.class).mRemindersStatus.performClick();
        assertFalse(prefs().getRemindersStatus());
    }

    @Test
    public void articleLinkShowsThePostFromTheStandIn() {
        PepzineContentActivity article = Launcher.startUntil(oldSiteLink("/pepzine/x/1/1"), PepzineContentActivity.class);
        WebView content = article.findViewById(R.id.post_content);
        await(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null
                && shadowOf(content).getLastLoadDataWithBaseURL().data.contains("A cycle runs from the first day"));
    }

    @Test
    public void aPillReminderBroadcastSetsItsDailyAlarmWhichShowsTheReminder() {
        PillListHolder pill = new PillListHolder();
        pill.setPr_id(7);
        pill.setTake_times(21);
        pill.setBreak_times(7);
        pill.setFirst_day_for_pill(DateHelper.CreateToday(false));
        pill.setNotification_title("Take your pill");
        app.sendBroadcast(new Intent("com.talmeria.PILL_REMINDER_INVOKE").setPackage(app.getPackageName()).putExtra("pill_reminder_constructor", pill));
        Launcher.idle(300);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Robolectric.buildIntentService(PillReminderNotification.class, shadowOf(alarm.operation).getSavedIntent()).create().handleIntent();
        assertEquals("Take your pill", shadowOf(shownNotification()).getContentTitle());
    }

    @Test
    public void aMarketingPushIsStoredAndShown() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Spring tips");
        data.put("description", "Five things to try");
        data.put("isNotificationActive", "send");
        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        assertEquals("Spring tips", new MyDatabaseQuery(app).getLastPushObject().get("title"));
        assertEquals("Spring tips", shadowOf(shownNotification()).getContentTitle());
    }

    @Test
    public void lifecycleLogActivityPrintsItsSteps() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Robolectric.buildActivity(LogActivity.class).setup();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("lifecycleshortcode_activityclass com.talmeria.LogActivity onResume"));
    }

    @Test
    public void specialistPageCallsTheSpecialistAfterAsking() {
        MySpecialistActivity mine = Launcher.startUntil(new Intent(app, MySpecialistActivity.class), MySpecialistActivity.class);
        mine.findViewById(R.id.our_specialists_button).performClick();
        OurSpecialistActivity ours = OldIntroTest.follow(mine, OurSpecialistActivity.class);
        ours.findViewById(R.id.call_specialist_button).performClick();
        Launcher.idle(300);
        DialogFragment ask = (DialogFragment) ours.getSupportFragmentManager().findFragmentByTag("callOurSpecialist");
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.idle(300);
        Intent dial = shadowOf(ours).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + app.getString(R.string.doctor_call_number), dial.getDataString());
    }

    @Test
    public void developerViewerListsTheStoredPeriods() {
        DeveloperActivity developer = Launcher.startUntil(new Intent(app, DeveloperActivity.class), DeveloperActivity.class);
        developer.findViewById(R.id.intent_period_viewer).performClick();
        PeriodViewer viewer = OldIntroTest.follow(developer, PeriodViewer.class);
        assertTrue(((TextView) viewer.findViewById(R.id.new_datas)).getText().length() > 0);
    }
}
