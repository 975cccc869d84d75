package com.talmeria;

import static com.talmeria.OldIntroTest.await;
import static com.talmeria.OldIntroTest.oldSiteLink;
import static com.talmeria.OldIntroTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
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

import com.talmeria.Notifications.PeriodNotifications;
import com.talmeria.customlayouts.CustomLayoutWithView;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.debughelper.DeveloperActivity;
import com.talmeria.debughelper.PeriodViewer;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.holders.DayDetailsHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
    public void logoutWipesTheDataAndReturnsToTheIntro() {
        NewIntroActivity intro = Launcher.startUntil(new Intent(app, LogoutActivity.class), NewIntroActivity.class);
        assertNull(PeriodListQueries.getInstance(intro).init().getLastPeriod());
        assertTrue(!prefs().getAppLaunched());
    }

    @Test
    public void bootSetsThePeriodAlarmsAgain() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Launcher.idle(500);
        assertTrue(shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).getScheduledAlarms().size() > 0);
    }

    @Test
    public void aPeriodAlarmShowsItsNotification() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Launcher.idle(500);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Intent service = shadowOf(alarm.operation).getSavedIntent();
        Robolectric.buildIntentService(PeriodNotifications.class, service).create().handleIntent();
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void theDatabaseUpgradeBroadcastMovesOldPeriodsToTheNewTable() {
        long start = new org.joda.time.LocalDate(2016, 1, 5).toDate().getTime();
        new MyDatabaseQuery(app).InsertCycleDates(start, start + 4 * 86400000L, 0);
        app.sendBroadcast(new Intent("com.talmeria.DB_UPGRADE_BROADCAST").putExtra("new_db_version", 4));
        Launcher.idle(500);
        assertEquals(LocalDateHelper.getInstance().getDayOfTotaly(new org.joda.time.LocalDate(2016, 1, 5)),
                PeriodListQueries.getInstance(app).init().getLastPeriodStart());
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
