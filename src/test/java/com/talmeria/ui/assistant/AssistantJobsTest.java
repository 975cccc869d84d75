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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.provider.Settings;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.User;
import com.talmeria.enums.FeedItemType;
import com.talmeria.enums.FeedSection;
import com.talmeria.ui.dialogs.NotificationAlertDialog;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.newcalendar.CycleHistoryFragment;
import com.talmeria.ui.settings.sweetnotification.SweetNotificationFragment;
import com.talmeria.ui.webview.WebViewFragment;
import com.talmeria.ui.widgets.TalmeriaButton;
import com.talmeria.ui.welcome.astropep.AstropepFragment;
import com.talmeria.ui.welcome.astropep.AstropepPreparingFragment;
import com.talmeria.ui.welcome.astropep.AstropepReadyFragment;
import com.talmeria.ui.welcome.astropep.LocationListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The assistant tab from the launcher, against the backend stand-in. */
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

    /** The number of cards in the feed's "For you" row. */
    private static int forYouCards(MainActivity main) {
        ViewGroup sections = shown(main, AssistantFragment.class).binding.contentLayout;
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (text(sections.getChildAt(i)).contains("For you\n")) return ((RecyclerView) sections.getChildAt(i).findViewById(R.id.rvItems)).getAdapter().getItemCount();
        }
        throw new AssertionError("No For you row:\n" + Launcher.visibleText(main));
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void theFeedShowsHeaderWeekCardsAndSections() throws Exception {
        MainActivity main = openAssistant("assistant.feed@example.com");
        String text = waitFor(main, "For you");
        assertTrue(text, text.contains(String.valueOf(LocalDate.now().getDayOfMonth())));
        assertTrue(text, text.contains("How are you today?") && text.contains("Love cards") && text.contains("Popular today")
                && text.contains("Fun cards") && text.contains("Cycle history"));
        assertTrue(text, main.findViewById(R.id.cv_left_status).isShown());
    }

    @Test
    public void aPregnancyFeedShowsTheWeekAndTheReadsForMothersToBe() throws Exception {
        Launcher.signedInAccount("assistant.expecting@example.com", "tr");
        Map<String, String> profile = new HashMap<>();
        profile.put("user_type", "pregnant");
        profile.put("pregnancy_week", "10");
        Launcher.authPrefs().updateUserServer(data(api().postUser(profile)));
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        shown(main, AssistantFragment.class);
        String text = waitFor(main, "Popular with mums-to-be");
        assertTrue(text, text.contains("Week 10, day 1") && text.contains("Eating well while pregnant"));
        // A late reply (the magazine feed's, fetched again) rebuilds the feed, each card once.
        int cards = forYouCards(main);
        shown(main, AssistantFragment.class).getPresenter().fetchMyPeptalk();
        Launcher.idle(500);
        assertEquals(cards, forYouCards(main));
    }

    @Test
    public void aCardOpensItsStoryToLikeUnlikeAndShare() throws Exception {
        MainActivity main = openAssistant("assistant.story@example.com");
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
        MainActivity main = openAssistant("assistant.question@example.com");
        tapText(main, "Relationships");
        tapText(main, "Send");
        Launcher.idle(500);
        assertEquals(2, data(api().getQuestions()).get(0).getId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the label as a device does
    public void theSubmitButtonOfAMultipleChoiceQuestionShowsItsLabel() {
        // The button the feed adds under a multiple-choice question, at its natural size.
        TalmeriaButton send = new TalmeriaButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        send.setText("Send");
        send.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        send.layout(0, 0, send.getMeasuredWidth(), send.getMeasuredHeight());
        Bitmap picture = Bitmap.createBitmap(send.getWidth(), send.getHeight(), Bitmap.Config.ARGB_8888);
        send.draw(new Canvas(picture));
        // The label is black on a white card, so some of the pixels are dark.
        int dark = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                if (Color.red(picture.getPixel(x, y)) < 100 && Color.alpha(picture.getPixel(x, y)) > 200) dark++;
            }
        }
        assertTrue(dark > 0);
    }

    @Test
    public void tarotAndMagicAnswersShowThePaywallToAnUnpaidAccount() throws Exception {
        MainActivity main = openAssistant("assistant.free@example.com");
        tapText(main, "Pick a card");
        waitFor(main, "premium_monthly");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tarot_fragment") == null);
    }

    @Test
    public void aPaidAccountDrawsATarotCard() throws Exception {
        MainActivity main = openPaidAssistant("assistant.tarot@example.com");
        tapText(main, "Pick a card");
        DialogFragment tarot = dialog(main, "tarot_fragment");
        tap(((TarotCardDialog) tarot).binding.animationView);
        // The draw runs on a timer for about thirteen seconds before the card shows.
        for (int i = 0; i < 600 && !((TarotCardDialog) tarot).binding.shareText.isShown(); i++) {
            Thread.sleep(100);
            Launcher.idle(100);
        }
        assertTrue(text(tarot.getView()), ((TarotCardDialog) tarot).binding.textHeader.getText().length() > 0);
        // The share sends a picture of this panel, which holds the card's texts.
        assertTrue(((TarotCardDialog) tarot).binding.shareWebFacebook.getHeight() > 0);
        // The share control, an image with no text, shows its placeholder.
        assertNotNull(((TarotCardDialog) tarot).binding.sharedImage.getDrawable());
        assertTrue(String.valueOf(api().getReadCards(LocalDate.now().toString()).execute().body().getData()).contains("tarot"));
    }

    @Test
    public void aPaidAccountShakesForAMagicAnswer() throws Exception {
        MainActivity main = openPaidAssistant("assistant.magic@example.com");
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

    @Test
    public void likingTheMagicAnswerLeavesTheTarotCardUnliked() throws Exception {
        MainActivity main = openPaidAssistant("assistant.magiclike@example.com");
        tapText(main, "Ask");
        tap(dialog(main, "magic_question_fragment").getView().findViewById(R.id.ivLike));
        assertFalse(Launcher.authPrefs().getTarotCardLiked());
    }

    /**
     * Turns a plain screen showing the dialog, which the system then makes anew from its saved state. Not
     * MainActivity: its onCreate swallows what the restore throws, where a device then stops the app.
     */
    private static void turnWith(DialogFragment shown, String tag) {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        shown.show(screen.get().getSupportFragmentManager(), tag);
        Launcher.idle(500);
        screen.recreate();
        Launcher.idle(500);
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void aTurnedScreenWithTheMagicAnswersOrTheTarotOpenCarriesOn() throws Exception {
        MainActivity main = openPaidAssistant("assistant.turn@example.com");
        MagicAnswersDialog magic = MagicAnswersDialog.newInstance(Launcher.authPrefs());
        magic.setTranslatePrefs(shown(main, AssistantFragment.class).translations);
        magic.setDataSource(api());
        turnWith(magic, "magic_question_fragment");
        TarotCardDialog tarot = TarotCardDialog.newInstance(Launcher.authPrefs());
        tarot.setTranslateSharedPref(shown(main, AssistantFragment.class).translations);
        tarot.setDataSource(api());
        turnWith(tarot, "tarot_fragment");
    }

    @Test
    public void aCardBoundAgainAsAFunCardShowsNoPictureOfTheLastOne() throws Exception {
        MainActivity main = openAssistant("assistant.rebind@example.com");
        FeedAssistantItemView card = new FeedAssistantItemView(main);
        card.setPreferences(shown(main, AssistantFragment.class).translations, Launcher.authPrefs());
        card.bind(new FeedItem(FeedItemType.FREE, 0, null, null, false));
        card.bind(new FeedItem(FeedItemType.FUN, 0, null, null, false));
        assertNull(((ImageView) card.findViewById(R.id.imgBg)).getDrawable());
    }

    @Test
    public void cardsGivenTwiceToASectionAreAllShown() throws Exception {
        MainActivity main = openAssistant("assistant.cards@example.com");
        ArrayList<FeedItem> cards = new ArrayList<>();
        cards.add(new FeedItem(FeedItemType.FUN, 0, null, null, false));
        FeedAssistantView section = new FeedAssistantView(main);
        section.setCards(cards);
        section.setCards(cards);
        section.bind(Launcher.authPrefs(), shown(main, AssistantFragment.class).translations, main, FeedSection.FOR_YOU);
        assertEquals(1, ((RecyclerView) section.findViewById(R.id.rvItems)).getAdapter().getItemCount());
    }

    @Test
    public void theHoroscopeCardSetsUpTheHoroscopeProfile() throws Exception {
        MainActivity main = openAssistant("assistant.astro@example.com");
        tapCard(main, "Fortune corner", "Read");
        tap(shown(main, AstropepPreparingFragment.class).binding.cancelButton);
        AstropepFragment form = shown(main, AstropepFragment.class);
        tap(form.binding.editText3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1995, 7, 1);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1995-08-01", form.binding.editText3.getText().toString());
        form.binding.editText2.setText("14:05");
        tap(form.binding.avatarView);
        shown(main, LocationListFragment.class);
        tapText(main, "United Kingdom");
        tap(form.binding.editText4);
        shown(main, LocationListFragment.class);
        tapText(main, "London");
        shown(main, AstropepFragment.class);
        assertEquals("United Kingdom London", form.binding.avatarView.getText() + " " + form.binding.editText4.getText());
        tap(form.binding.button);
        shown(main, AstropepReadyFragment.class);
        assertEquals("London", data(api().getMoyraMe()).getCity().getName());
    }

    @Test
    public void theCycleHistoryShowsThePeriodsYearByYear() throws Exception {
        Launcher.signedInAccount("assistant.history@example.com", "tr");
        LocalDate lastYear = LocalDate.now().minusYears(1);
        api().periodCreateWithEndDate(lastYear.toString(), lastYear.plusDays(4).toString()).execute();
        api().periodCreate(LocalDate.now().minusDays(2).toString()).execute();
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        waitFor(main, "Cycle history");
        tapText(main, "Cycle history");
        shown(main, CycleHistoryFragment.class);
        String text = waitFor(main, String.valueOf(LocalDate.now().getYear()));
        assertFalse(text, text.contains(String.valueOf(lastYear.getYear())));
        tapText(main, "Show earlier years");
        waitFor(main, String.valueOf(lastYear.getYear()));
    }

    @Test
    public void theBellOpensTheInboxWhereSweetNotificationsAreSwitchedOff() throws Exception {
        MainActivity main = openAssistant("assistant.inbox@example.com");
        tap(main.findViewById(R.id.notif_icon));
        shown(main, SweetNotificationFragment.class);
        waitFor(main, "Remember to drink water today.");
        tap(main.findViewById(R.id.notification_switch));
        Launcher.idle(500);
        User stored = new User().setSettings(new User.Settings());
        stored.update(data(api().fetchUser()));
        assertFalse(stored.getSettings().isSweetNotification());
    }

    /** The feed section with the title. */
    private static View section(MainActivity main, String title) {
        ViewGroup sections = shown(main, AssistantFragment.class).binding.contentLayout;
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (text(sections.getChildAt(i)).contains(title + "\n")) return sections.getChildAt(i);
        }
        throw new AssertionError(title + " not in the feed:\n" + Launcher.visibleText(main));
    }

    @Test
    public void theAssistantLeadsToTheCalendarTheForumAndTheMagazine() throws Exception {
        Launcher.signedInAccount("assistant.poster@example.com", "tr");
        data(api().createForumPost("Cramps at night", "Anyone else?", "question", 0, 1, "", 0));
        MainActivity main = openAssistant("assistant.jumps@example.com");
        tap(main.findViewById(R.id.cv_left_status));
        assertEquals(1, main.getBottomBar().getActiveTab());
        main.setSelectedTab(0);
        tap(section(main, "Popular today").findViewById(R.id.imgChevron));
        assertEquals(2, main.getBottomBar().getActiveTab());
        main.setSelectedTab(0);
        tap(section(main, "Cramps at night").findViewById(R.id.imgChevron));
        assertEquals(3, main.getBottomBar().getActiveTab());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPromotedItemOpensItsPageInTheApp() throws Exception {
        // What the Remote Config server would hand out: one promoted item for the feed, running today.
        Field field = FirebaseRemoteConfig.class.getDeclaredField("values");
        field.setAccessible(true);
        Map<String, String> served = (Map<String, String>) field.get(FirebaseRemoteConfig.getInstance());
        served.put("promotedWorkshop", "{\"id\":\"w1\",\"title\":\"Cycle workshop\",\"description\":\"Live on Sunday\","
                + "\"buttonText\":\"Join\",\"buttonEnabled\":true,\"clickable\":true,\"type\":\"feed\","
                + "\"clickUrl\":\"" + Launcher.BACKEND.hostPort() + "/workshop\",\"startedAt\":\"2020-01-01 00:00:00\","
                + "\"endedAt\":\"2099-01-01 00:00:00\"}");
        try {
            MainActivity main = openAssistant("assistant.promoted@example.com");
            waitFor(main, "Cycle workshop");
            tapText(main, "Join");
            shown(main, WebViewFragment.class);
        } finally {
            served.remove("promotedWorkshop");
        }
    }

    @Test
    public void rateTheAppOpensTheStore() throws Exception {
        MainActivity main = openAssistant("assistant.rate@example.com");
        RecyclerView questions = shown(main, AssistantFragment.class).binding.recyclerView;
        for (int i = 0; i < questions.getAdapter().getItemCount() && !Launcher.visibleText(main).contains("Rate now"); i++) {
            questions.scrollToPosition(i);
            Launcher.idle(100);
        }
        tapText(main, "Rate now");
        // This device has no Google Play services, so the app opens its page in AppGallery.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("appgallery.cloud.huawei.com", store.getData().getHost());
    }

    @Test
    public void onTheBirthdayAGreetingShows() throws Exception {
        Launcher.signedInAccount("assistant.party@example.com", "tr");
        Map<String, String> profile = new HashMap<>();
        profile.put("birthday", LocalDate.now().minusYears(30).toString());
        api().postUser(profile).execute();
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        shown(main, AssistantFragment.class);
        Launcher.idle(160000);
        assertNotNull(dialog(main, "birthday"));
    }

    @Test
    public void theThirdStartWithoutNotificationsNudgesToTheSettings() throws Exception {
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Launcher.signedInAccount("assistant.nudge@example.com", "tr");
        MainActivity main = null;
        for (int start = 0; start < 3; start++) {
            main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
            shown(main, AssistantFragment.class);
        }
        NotificationAlertDialog nudge = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NotificationAlertDialog) nudge = (NotificationAlertDialog) f;
        assertNotNull(nudge);
        tap(nudge.getView().findViewById(R.id.btnOpenSetting));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }
}
