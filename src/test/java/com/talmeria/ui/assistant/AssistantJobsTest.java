package com.talmeria.ui.assistant;

import static com.talmeria.ui.MainTabs.api;
import static com.talmeria.ui.MainTabs.data;
import static com.talmeria.ui.MainTabs.open;
import static com.talmeria.ui.MainTabs.openPaid;
import static com.talmeria.ui.MainTabs.shown;
import static com.talmeria.ui.MainTabs.tap;
import static com.talmeria.ui.MainTabs.tapText;
import static com.talmeria.ui.MainTabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.model.Feed;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.newcalendar.CycleHistoryFragment;
import com.talmeria.ui.settings.sweetnotification.SweetNotificationFragment;
import com.talmeria.ui.welcome.astropep.AstropepFragment;
import com.talmeria.ui.welcome.astropep.AstropepPreparingFragment;
import com.talmeria.ui.welcome.astropep.AstropepReadyFragment;
import com.talmeria.ui.welcome.astropep.LocationListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/** The assistant tab from the launcher, against the backend stand-in (C21-C33). */
@RunWith(RobolectricTestRunner.class)
public class AssistantJobsTest {

    /** Each test is a new start of the app, so the file provider, which keeps its roots process-wide, starts empty. */
    @Before
    public void newProcess() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The assistant of an account with a past cycle and a period that began two days ago. */
    private static MainActivity openAssistant(String email) throws Exception {
        Launcher.signedInAccount(email, "tr");
        api().periodCreateWithEndDate(LocalDate.now().minusDays(31).toString(), LocalDate.now().minusDays(27).toString()).execute();
        api().periodCreate(LocalDate.now().minusDays(2).toString()).execute();
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        shown(main, AssistantFragment.class);
        waitFor(main, "Fortune corner");
        return main;
    }

    private static MainActivity openPaidAssistant(String email) throws Exception {
        MainActivity main = openPaid(email);
        shown(main, AssistantFragment.class);
        waitFor(main, "Fortune corner");
        return main;
    }

    private static DialogFragment dialog(MainActivity main, String tag) {
        for (int i = 0; i < 50 && main.getSupportFragmentManager().findFragmentByTag(tag) == null; i++) {
            Launcher.idle(100);
        }
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown:\n" + Launcher.visibleText(main), dialog);
        return dialog;
    }

    /** The text a view shows, top to bottom. */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the card with the text in the feed section of the title. */
    private static void tapCard(MainActivity main, String section, String card) {
        ViewGroup sections = shown(main, AssistantFragment.class).binding.contentLayout;
        for (int i = 0; i < sections.getChildCount(); i++) {
            View found = find(sections.getChildAt(i), card);
            if (found != null && text(sections.getChildAt(i)).contains(section + "\n")) {
                while (!found.isClickable()) found = (View) found.getParent();
                tap(found);
                return;
            }
        }
        throw new AssertionError(card + " not in " + section + ":\n" + Launcher.visibleText(main));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theFeedShowsHeaderWeekCardsAndSections() throws Exception {
        MainActivity main = openAssistant("feed@example.com");
        String text = waitFor(main, "For you");
        assertTrue(text, text.contains(String.valueOf(LocalDate.now().getDayOfMonth())));
        assertTrue(text, text.contains("How are you today?") && text.contains("Love cards") && text.contains("Popular today")
                && text.contains("Fun cards") && text.contains("Cycle history"));
        assertTrue(text, main.findViewById(R.id.cv_left_status).isShown());
    }

    @Test
    public void aCardOpensItsStoryToLikeUnlikeAndShare() throws Exception {
        MainActivity main = openAssistant("story@example.com");
        // Frames run only as the clock moves, so the story's bars don't rush through their fifteen seconds.
        ShadowChoreographer.setPaused(true);
        tapCard(main, "For you", "Period");
        View story = dialog(main, "advice_story_fragment").getView();
        String date = LocalDate.now().toString();
        tap(story.findViewById(R.id.iv_like));
        Launcher.idle(500);
        Feed<?> card = data(api().getAdviceFeed("day", date)).get(0);
        assertTrue(card.isIs_like());
        tap(story.findViewById(R.id.iv_like));
        Launcher.idle(500);
        assertFalse(data(api().getAdviceFeed("day", date)).get(0).isIs_like());
        tap(story.findViewById(R.id.iv_share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void theDailyQuestionsAreAnswered() throws Exception {
        MainActivity main = openAssistant("question@example.com");
        tapText(main, "Relationships");
        tapText(main, "Send");
        Launcher.idle(500);
        assertEquals(2, data(api().getQuestions()).get(0).getId());
    }

    @Test
    public void tarotAndMagicAnswersShowThePaywallToAnUnpaidAccount() throws Exception {
        MainActivity main = openAssistant("free@example.com");
        tapText(main, "Pick a card");
        waitFor(main, "premium_monthly");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tarot_fragment") == null);
    }

    @Test
    public void aPaidAccountDrawsATarotCard() throws Exception {
        MainActivity main = openPaidAssistant("tarot@example.com");
        tapText(main, "Pick a card");
        DialogFragment tarot = dialog(main, "tarot_fragment");
        tap(((TarotCardDialog) tarot).binding.animationView);
        // The draw runs on a timer for about thirteen seconds before the card shows.
        for (int i = 0; i < 300 && !((TarotCardDialog) tarot).binding.shareText.isShown(); i++) {
            Thread.sleep(100);
            Launcher.idle(100);
        }
        assertTrue(text(tarot.getView()), ((TarotCardDialog) tarot).binding.textHeader.getText().length() > 0);
        assertTrue(String.valueOf(api().getReadCards(LocalDate.now().toString()).execute().body().getData()).contains("tarot"));
    }

    @Test
    public void aPaidAccountShakesForAMagicAnswer() throws Exception {
        MainActivity main = openPaidAssistant("magic@example.com");
        // The device's accelerometer, which the shake is read from.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        tapText(main, "Ask");
        DialogFragment magic = dialog(main, "magic_question_fragment");
        String before = text(magic.getView());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 30f}).build());
        Launcher.idle(1000);
        String after = text(magic.getView());
        assertTrue(after, !after.equals(before) && after.contains("."));
    }
}
