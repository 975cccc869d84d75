package com.talmeria.ui.newcalendar;

import static com.talmeria.ui.newcalendar.OnCalendar.api;
import static com.talmeria.ui.newcalendar.OnCalendar.cards;
import static com.talmeria.ui.newcalendar.OnCalendar.cell;
import static com.talmeria.ui.newcalendar.OnCalendar.data;
import static com.talmeria.ui.newcalendar.OnCalendar.day;
import static com.talmeria.ui.newcalendar.OnCalendar.openCalendar;
import static com.talmeria.ui.newcalendar.OnCalendar.shown;
import static com.talmeria.ui.newcalendar.OnCalendar.stored;
import static com.talmeria.ui.newcalendar.OnCalendar.tap;
import static com.talmeria.ui.newcalendar.OnCalendar.tapCard;
import static com.talmeria.ui.newcalendar.OnCalendar.tapDay;
import static com.talmeria.ui.newcalendar.OnCalendar.until;
import static com.talmeria.ui.newcalendar.OnCalendar.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.ui.MainTabs;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.webview.WebViewFragment;
import com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar;
import com.talmeria.ui.widgets.pepcalendar.view.PepDayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The calendar tab from the launcher: the month with its day kinds, and starting, ending, extending and removing a period. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    @Before
    public void signedIn() throws Exception {
        Launcher.signedInAccount("ann" + System.nanoTime() + "@example.com", "en");
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void theMonthShowsLoggedPeriodDaysAndTheDayDetails() throws Exception {
        api().periodCreate(day(-2)).execute();
        MainActivity main = openCalendar();

        until(() -> assertEquals("period", cell(main, 0).getDay().getType()));
        until(() -> assertEquals("fertility", cell(main, 10).getDay().getType().replace("guess.", "")));
        until(() -> assertEquals(Arrays.asList("LOG YOUR SYMPTOMS", "MY PERIOD ENDED", "REMOVE PERIOD"), cards(main)));
        until(() -> assertTrue(Launcher.visibleText(main).contains("Period")));
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp")
    public void theMonthPagerFitsInTheCalendarOnAWideScreen() throws Exception {
        TalmeriaCalendar<?> calendar = openCalendar().findViewById(R.id.pep_calendar);

        assertTrue(calendar.getPager().getBottom() + " > " + calendar.getHeight(),
                calendar.getPager().getBottom() <= calendar.getHeight());
    }

    @Test
    public void aPeriodStartedOnATappedDayIsStored() throws Exception {
        MainActivity main = openCalendar();
        tapDay(main, -3);
        tapCard(main, "My period started");

        until(() -> assertTrue(stored(-3).isPeriodDay()));
        until(() -> assertEquals("period", cell(main, -3).getDay().getType()));
    }

    @Test
    public void aPeriodIsEndedThenExtended() throws Exception {
        api().periodCreate(day(-6)).execute();
        MainActivity main = openCalendar();
        tapDay(main, -5);
        tapCard(main, "My period ended");
        until(() -> assertTrue(stored(-5).isPeriodDay()));
        until(() -> assertTrue(stored(-4).isFreeDay()));

        tapDay(main, -3);
        tapCard(main, "Extend my period by 2 days");
        until(() -> assertTrue(stored(-3).isPeriodDay()));
    }

    @Test
    public void aPeriodIsRemoved() throws Exception {
        api().periodCreate(day(-4)).execute();
        MainActivity main = openCalendar();
        tapDay(main, -4);
        tapCard(main, "Remove period");

        until(() -> assertTrue(stored(-4).isFreeDay()));
    }

    @Test
    public void aRemovalTheServerRefusesShowsNoSuccessMessage() throws Exception {
        api().periodCreate(day(-4)).execute();
        MainActivity main = openCalendar();
        tapDay(main, -4);
        // Removed meanwhile on another device, so the app's removal gets an error status.
        api().removePeriod(day(-4)).execute();
        tapCard(main, "Remove period");

        assertFalse(Launcher.visibleText(main).contains("Remove this period?"));
    }

    @Test
    public void aPeriodStartThatCannotReachTheServerSaysSo() throws Exception {
        MainActivity main = openCalendar();
        TalmeriaCalendarFragment calendar = MainTabs.shown(main, TalmeriaCalendarFragment.class);
        // The connection drops: the period requests now reach no server.
        calendar.actionHandler = new PeriodActions(calendar, null, new TalmeriaNewDataSourceBuilder(Launcher.authPrefs())
                .setBaseUrl("127.0.0.1:1").setIsSsl(false).with(RuntimeEnvironment.getApplication())
                .build(ProvideGsonFactory.provideGson()), calendar.analytics);
        tapDay(main, -3);
        tapCard(main, "My period started");

        until(() -> assertTrue(Launcher.visibleText(main).contains("Something went wrong. Please try again.")));
    }

    @Test
    public void aPregnancyMonthShowsEachWeekOnceAfterARefresh() throws Exception {
        Map<String, String> profile = new HashMap<>();
        profile.put("user_type", "pregnant");
        Launcher.authPrefs().updateUserServer(data(api().postUser(profile)));
        MainActivity main = openCalendar();
        until(() -> assertTrue(weekLabels(main) > 0));
        int labels = weekLabels(main);

        MainTabs.shown(main, TalmeriaCalendarFragment.class).getCalendarView().refreshCalendar();
        Launcher.idle(2000);
        assertEquals(labels, weekLabels(main));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPromotedCardOfAnotherDayShowsItsOwnDescriptionAndLink() throws Exception {
        // What the Remote Config server would hand out: a linked card without a description for today, a plain one with it for three days ago.
        Field field = FirebaseRemoteConfig.class.getDeclaredField("values");
        field.setAccessible(true);
        Map<String, String> served = (Map<String, String>) field.get(FirebaseRemoteConfig.getInstance());
        served.put("promotedToday", "{\"id\":\"c1\",\"title\":\"Cycle workshop\",\"type\":\"calendar\",\"clickable\":true,"
                + "\"clickUrl\":\"" + Launcher.BACKEND.hostPort() + "/workshop\","
                + "\"startedAt\":\"" + day(0) + " 00:00:00\",\"endedAt\":\"" + day(0) + " 23:59:59\"}");
        served.put("promotedEarlier", "{\"id\":\"c2\",\"title\":\"Spring walk\",\"description\":\"Live on Sunday\",\"type\":\"calendar\","
                + "\"imageUrl\":\"" + Launcher.BACKEND.hostPort() + "/walk.png\","
                + "\"startedAt\":\"" + day(-3) + " 00:00:00\",\"endedAt\":\"" + day(-3) + " 23:59:59\"}");
        try {
            MainActivity main = openCalendar();
            until(() -> assertTrue(Launcher.visibleText(main).contains("Cycle workshop")));
            tapDay(main, -3);

            View card = (View) withText(main.getWindow().getDecorView(), TextView.class, "Live on Sunday").getParent();
            tap(card.findViewById(R.id.image_view));
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                assertFalse(fragment instanceof WebViewFragment);
            }
        } finally {
            served.remove("promotedToday");
            served.remove("promotedEarlier");
        }
    }

    /** The week numbers the month shows: each cell's texts beyond its day number. */
    private static int weekLabels(MainActivity main) {
        int labels = 0;
        for (PepDayView cell : shown(main.findViewById(R.id.pep_calendar), PepDayView.class)) {
            labels += Launcher.visibleText(cell).split("\n").length - 1;
        }
        return labels;
    }
}
