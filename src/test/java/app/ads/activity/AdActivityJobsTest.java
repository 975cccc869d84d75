package app.ads.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import app.adform.utils.ContainerHolder;
import app.ads.controller.BaseController;
import com.ixridor.sdk.containers.AdContainer;
import com.ixridor.sdk.containers.InterstitialContainer;
import com.ixridor.sdk.containers.WebContainer;

import web.bridge.NativeJsBridge;

import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The ad SDK's full-screen jobs, started as its callers start them: AdActivity.start with the creative in the holder. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityJobsTest {
    private static final String HTML = "<div id='ad'>Interstitial</div>";
    private static final String[] PROPERTIES = {"screenSize", "maxSize", "defaultPosition", "currentPosition", "state", "placementType"};

    private static ActivityController<AdActivity> open(Application app, final BaseController.ControllerType type) {
        AdActivity.start(app, new BaseController.ControllerInfo() {
            @Override
            public BaseController.ControllerType getType() {
                return type;
            }

            @Override
            public Intent addExtras(Intent intent) {
                return intent.putExtra("BUNDLE_ACTIVITY_UNIQUE_ID", "ad-1").putExtra("WEB_EXTRA", new Bundle());
            }
        });
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<AdActivity> activity = Robolectric.buildActivity(AdActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The creative's page loaded and handed to the app's holder, as the ad loader leaves it for AdActivity. */
    private static WebContainer loadedCreative(Application app) {
        WebContainer creative = new WebContainer(app, null, null);
        creative.loadUrl(HTML, true, true, true);
        AdContainer web = creative.getWebView();
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        ((ContainerHolder.ContainerProvider) app).getHolder().setContainer(creative);
        return creative;
    }

    /** The page answers with its document as its script leaves it; the bridge it answers through is returned. */
    private static NativeJsBridge documentAnswered(AdContainer web) {
        NativeJsBridge page = (NativeJsBridge) shadowOf(web).getJavascriptInterface("AdformNativeJs");
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        page.contentLoaded(html.replace("<html>", "").replace("</html>", "").replace("</body>", "<div id='mraid'></div></body>"));
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void interstitialOpensInAdActivityAndTheCreativesCloseCommandClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        WebContainer creative = loadedCreative(app);
        AdContainer web = creative.getWebView();

        ActivityController<AdActivity> screen = open(app, BaseController.ControllerType.INTERSTITIAL);
        AdActivity activity = screen.get();
        // The page answers as its script would: its document with what the script added, then each
        // MRAID property it has set.
        NativeJsBridge page = documentAnswered(web);
        for (String property : PROPERTIES) {
            page.configurationPreset(property);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(AdActivity.isAdResumed());
        View parent = creative;
        while (parent.getParent() instanceof View && !(parent instanceof InterstitialContainer)) {
            parent = (View) parent.getParent();
        }
        assertTrue("the creative shows in the interstitial", parent instanceof InterstitialContainer);
        assertTrue(creative.isShown());
        assertSame(activity.getWindow().getDecorView(), creative.getRootView());
        assertFalse(activity.isFinishing());

        // The creative's mraid.js asks to close as the bridge receives it: mraid://close.
        creative.getWebView().runCommand("close", new HashMap<String, String>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        assertFalse(AdActivity.isAdResumed());
    }

    @Test
    public void interstitialLeftWithBackWhileItsPageAnswersClosesWithoutACrash() {
        Application app = RuntimeEnvironment.getApplication();
        WebContainer creative = loadedCreative(app);
        AdContainer web = creative.getWebView();

        ActivityController<AdActivity> screen = open(app, BaseController.ControllerType.INTERSTITIAL);
        AdActivity activity = screen.get();
        NativeJsBridge page = documentAnswered(web);

        // The user leaves with the back key while the page is answering with its MRAID
        // properties; the answers are handled after the screen is destroyed.
        activity.onBackPressed();
        for (String property : PROPERTIES) {
            page.configurationPreset(property);
        }
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.isFinishing());
        assertFalse(AdActivity.isAdResumed());
    }

    @Test
    public void interstitialsCalendarEventReachesTheCalendarAppAsARecurringTentativeEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName calendarApp = new ComponentName("calendar.app", "calendar.app.EditEvent");
        IntentFilter filter = new IntentFilter(Intent.ACTION_INSERT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("vnd.android.cursor.item/event");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(calendarApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(calendarApp, filter);
        WebContainer creative = loadedCreative(app);
        AdContainer web = creative.getWebView();
        ActivityController<AdActivity> screen = open(app, BaseController.ControllerType.INTERSTITIAL);
        Locale before = Locale.getDefault();
        try {
            // The app in Turkish, as its language setting leaves it.
            Locale.setDefault(new Locale("tr", "TR"));
            // mraid.createCalendarEvent() as the bridge receives it.
            HashMap<String, String> event = new HashMap<>();
            event.put("description", "Yoga");
            event.put("start", "2026-05-04T18:00+03:00");
            event.put("frequency", "daily");
            event.put("status", "pending");
            web.runCommand("createCalendarEvent", event);
        } finally {
            Locale.setDefault(before);
        }

        Intent insert = shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop().destroy();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("FREQ=DAILY;", insert.getStringExtra(CalendarContract.Events.RRULE));
        assertEquals(CalendarContract.Events.STATUS_TENTATIVE, insert.getIntExtra(CalendarContract.Events.STATUS, -1));
    }
}
