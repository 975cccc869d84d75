package com.ixridor.sdk.pub.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adserving.AdServer;
import app.adform.utils.AdSize;
import app.adform.utils.AdUtils;
import app.ads.activity.AdActivity;
import app.mraid.listener.AdInlineMessageListener;
import com.ixridor.sdk.containers.AdContainer;
import com.ixridor.sdk.containers.ScreenshotContainer;
import com.ixridor.sdk.containers.VideoInnerContainer;
import com.ixridor.sdk.containers.WebContainer;
import com.ixridor.sdk.network.NetworkConfig;
import com.ixridor.sdk.pager.BannerSlideFragment;
import com.ixridor.sdk.pub.adapters.AdformRecyclerViewAdapter;
import com.ixridor.sdk.pub.adapters.ShowAdParams;

import web.bridge.NativeJsBridge;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The inline ad's jobs from its entry point, against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdInlineJobsTest {
    private static final String[] PROPERTIES = {"screenSize", "maxSize", "defaultPosition", "currentPosition", "state", "placementType"};
    private static AdServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AdServer.start();
        NetworkConfig.host = server.hostPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page finishes loading and its mraid.js reports each property it was given. */
    private static void pageReady(WebContainer creative) throws InterruptedException {
        AdContainer web = creative.getWebView();
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        shadowOf(Looper.getMainLooper()).idle();
        reportProperties(web);
    }

    /** The server's creative, which loads off screen in the view's loading frame until its page is ready. */
    private static WebContainer serversCreative(AdInline ad) throws Exception {
        java.lang.reflect.Field loading = AdInline.class.getDeclaredField("adContainer");
        loading.setAccessible(true);
        ViewGroup frame = (ViewGroup) loading.get(ad);
        waitUntil("the creative", () -> find(frame, WebContainer.class) != null);
        WebContainer creative = find(frame, WebContainer.class);
        assertTrue(shadowOf(creative.getWebView()).getLastLoadDataWithBaseURL().data.contains("id='creative'"));
        pageReady(creative);
        return creative;
    }

    private static void reportProperties(AdContainer web) {
        NativeJsBridge page = (NativeJsBridge) shadowOf(web).getJavascriptInterface("AdformNativeJs");
        for (String property : PROPERTIES) {
            page.configurationPreset(property);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Moved to a new screen, the page answers with its document as its script left it, then its properties. */
    private static void pageMoved(WebContainer creative) {
        AdContainer web = creative.getWebView();
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        ((NativeJsBridge) shadowOf(web).getJavascriptInterface("AdformNativeJs"))
                .contentLoaded(html.replace("<html>", "").replace("</html>", "").replace("</body>", "<div id='mraid'></div></body>"));
        shadowOf(Looper.getMainLooper()).idle();
        reportProperties(web);
    }

    private static HashMap<String, String> params(String... pairs) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    private static AdInline inlineAd(Activity activity, int masterTag, final String[] result) {
        AdInline ad = new AdInline(activity);
        ad.setMasterTagId(masterTag);
        ad.setAdSize(new AdSize(320, 50));
        activity.setContentView(ad);
        // The loader's HTTP request to the ad server; without it the creative comes from the
        // server's script, which needs a browser.
        ad.setDebugMode(true);
        ad.setListener(new AdInlineMessageListener() {
            @Override
            public void onAdLoaded(AdInline adInline) {
                result[0] = "loaded";
            }

            @Override
            public void onAdFailed(AdInline adInline, String message) {
                result[0] = message;
            }
        });
        ad.ensureUniqueId();
        ad.loadAd();
        return ad;
    }

    @Test
    public void inlineAdShowsTheServersMraidCreativeWhichResizesExpandsAndCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] result = {null};
        AdInline ad = inlineAd(activity, AdServer.MRAID_TAG, result);

        WebContainer creative = serversCreative(ad);
        waitUntil("the impression", () -> server.tracked().contains("impression"));
        assertEquals("loaded", result[0]);
        assertTrue(creative.isShown());

        // mraid.resize() as the bridge receives it.
        creative.getWebView().runCommand("resize", params("width", "300", "height", "250", "offsetX", "0",
                "offsetY", "0", "customClosePosition", "top-right", "allowOffscreen", "false"));
        waitUntil("the resized ad", () -> activity.getWindow().getDecorView().findViewWithTag("resized_container") != null);
        assertSame(creative, activity.getWindow().getDecorView().findViewWithTag("resized_container"));

        creative.getWebView().runCommand("close", new HashMap<String, String>());
        waitUntil("the ad back inline", () -> activity.getWindow().getDecorView().findViewWithTag("resized_container") == null);
        assertSame(creative, find(ad, WebContainer.class));

        // mraid.expand() opens the creative full screen in AdActivity; its close brings it back.
        creative.getWebView().runCommand("expand", params("width", "320", "height", "480"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent expand = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), expand.getComponent().getClassName());
        ActivityController<AdActivity> screen = Robolectric.buildActivity(AdActivity.class, expand).setup();
        AdActivity expanded = screen.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pageMoved(creative);
        assertSame(expanded.getWindow().getDecorView(), creative.getRootView());

        creative.getWebView().runCommand("close", new HashMap<String, String>());
        waitUntil("the expanded ad closed", expanded::isFinishing);
        screen.pause().stop().destroy();
        waitUntil("the ad back inline", () -> find(ad, WebContainer.class) == creative);
    }

    @Test
    public void pageReportingOtherHtmlOfTheSameLengthIsNotTheSameContent() {
        assertFalse(AdUtils.isSameContent("<p>a</p>", "<p>b</p>"));
        assertTrue(AdUtils.isSameContent("<html><p>a</p></html>", "<p>a</p>"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the view as a device does
    public void screenshotOfAViewWithoutLayoutParamsShowsTheView() {
        View view = new View(Robolectric.buildActivity(Activity.class).setup().get());
        view.setBackgroundColor(Color.BLUE);
        Bitmap shot = ScreenshotContainer.createScreenshot(view, 4, 4);
        assertEquals(Color.BLUE, shot.getPixel(2, 2));
    }

    @Test
    public void inlineAdShownAgainDuringItsHideStaysShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] result = {null};
        AdInline ad = inlineAd(activity, AdServer.MRAID_TAG, result);
        WebContainer creative = serversCreative(ad);
        waitUntil("the creative shown", creative::isShown);

        // Hidden, then shown again before the hide's slide has ended.
        ad.setContainerVisible(false);
        ad.setContainerVisible(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(creative.isShown());
    }

    @Test
    public void creativesSmsLinkOpensTheMessagesAppWithItsText() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] result = {null};
        AdInline ad = inlineAd(activity, AdServer.MRAID_TAG, result);
        WebContainer creative = serversCreative(ad);

        // mraid.open() of an SMS link whose text names the word "sms".
        creative.getWebView().runCommand("open", params("url", "sms:5551234?body=Reply sms to win"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent message = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, message.getAction());
        assertEquals("smsto:5551234?body=Reply sms to win", message.getDataString());
    }

    @Test
    public void vastVideoAdPlaysWithItsTrackingEvents() throws Exception {
        String video = "http://" + server.hostPort() + "/video.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(10000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] result = {null};
        AdInline ad = inlineAd(activity, AdServer.VAST_TAG, result);

        waitUntil("the video", () -> find(ad, VideoInnerContainer.class) != null);
        assertEquals("loaded", result[0]);
        VideoInnerContainer player = find(ad, VideoInnerContainer.class);
        waitUntil("the surface", () -> find(ad, SurfaceView.class) != null);
        SurfaceView surface = find(ad, SurfaceView.class);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        waitUntil("the video's start", () -> server.tracked().contains("start"));
        waitUntil("the video's end", () -> server.tracked().contains("complete"));
        assertTrue(server.tracked().toString(), server.tracked().containsAll(Arrays.asList("impression", "start", "firstQuartile", "midpoint", "complete")));
    }

    @Test
    public void skippedVastVideoIsNotReportedComplete() throws Exception {
        String video = "http://" + server.hostPort() + "/video.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(10000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long starts = server.tracked().stream().filter("start"::equals).count();
        AdInline ad = inlineAd(activity, AdServer.VAST_TAG, new String[1]);
        waitUntil("the video", () -> find(ad, VideoInnerContainer.class) != null);
        waitUntil("the surface", () -> find(ad, SurfaceView.class) != null);
        SurfaceView surface = find(ad, SurfaceView.class);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        waitUntil("the video's start", () -> server.tracked().stream().filter("start"::equals).count() > starts);
        long completes = server.tracked().stream().filter("complete"::equals).count();

        find(ad, VideoInnerContainer.class).findViewById(com.ixridor.adform_advertising_sdk.R.id.player_overlay_button_skip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        assertEquals(completes, server.tracked().stream().filter("complete"::equals).count());
    }

    @Test
    public void shownVastAdWhoseVideoCannotBeOpenedStillTogglesItsSound() throws Exception {
        String video = "http://" + server.hostPort() + "/video.mp4";
        ShadowMediaPlayer.addException(DataSource.toDataSource(video), new java.io.IOException("unreachable"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdInline ad = inlineAd(activity, AdServer.VAST_TAG, new String[1]);
        waitUntil("the video", () -> find(ad, VideoInnerContainer.class) != null);
        VideoInnerContainer player = find(ad, VideoInnerContainer.class);
        waitUntil("its player", () -> player.getMediaPlayerController() != null);

        player.findViewById(com.ixridor.adform_advertising_sdk.R.id.player_overlay_audio).performClick();
        assertTrue(player.getMediaPlayerController().isVolumeOn());
    }

    /** The texts of the app's own list: "Item 0" to "Item 9". */
    private static String[] itemTexts() {
        String[] texts = new String[10];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "Item " + i;
        }
        return texts;
    }

    /** The app's own list adapter, one text row for each text, read again at each bind. */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> textRows(Activity activity, String[] texts) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(activity)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(texts[position]);
            }

            @Override
            public int getItemCount() {
                return texts.length;
            }
        };
    }

    @Test
    public void listAdRowShowsTheServersCreativeAtItsPosition() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.Adapter<RecyclerView.ViewHolder> items = textRows(activity, itemTexts());
        // The adapter builds its ad rows out of debug mode (the server's script); the caller turns
        // on the loader's HTTP request to the ad server, as for the inline ad.
        list.setAdapter(new AdformRecyclerViewAdapter(items, AdServer.MRAID_TAG, new AdSize(320, 50), new ShowAdParams(3, null)) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                if (viewType == AD_ITEM) {
                    find(holder.itemView, AdInlineLW.class).setDebugMode(true);
                }
                return holder;
            }
        });
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        AdInlineLW ad = find(list.getLayoutManager().findViewByPosition(2), AdInlineLW.class);
        WebContainer creative = serversCreative(ad);
        waitUntil("the creative shown", creative::isShown);
    }

    @Test
    public void listShowsAChangedItemInItsOwnRow() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        final String[] texts = itemTexts();
        RecyclerView.Adapter<RecyclerView.ViewHolder> items = textRows(activity, texts);
        list.setAdapter(new AdformRecyclerViewAdapter(items, AdServer.MRAID_TAG, new AdSize(320, 50), new ShowAdParams(3, null)));
        activity.setContentView(list);
        list.scrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idle();

        // With an ad every third row, item 8 is row 12 (ads at rows 2, 5, 8 and 11).
        texts[8] = "Item 8 changed";
        items.notifyItemChanged(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Item 8 changed", ((TextView) list.getLayoutManager().findViewByPosition(12)).getText().toString());
    }

    @Test
    public void pagerAdShowsTheServersCreativeWhoseCloseClosesItsPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerSlideFragment page = new BannerSlideFragment();
        page.setListener(fragment -> activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        WebContainer creative = serversCreative(find(page.getView(), AdInlinePager.class));
        waitUntil("the creative shown", creative::isShown);
        creative.getWebView().runCommand("close", new HashMap<String, String>());
        waitUntil("the page closed", () -> !page.isAdded());
    }

    @Test
    public void stickyAdShowsTheServersCreativeAtTheBottom() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdHesion sticky = new AdHesion(activity, null, 0);
        sticky.setMasterTagId(AdServer.MRAID_TAG);
        sticky.setAdSize(new AdSize(320, 50));
        sticky.setDebugMode(true);
        activity.setContentView(sticky);
        sticky.ensureUniqueId();
        sticky.loadAd();

        AdInline ad = find(sticky, AdInline.class);
        WebContainer creative = serversCreative(ad);
        waitUntil("the creative shown", creative::isShown);
        assertEquals(sticky.getHeight(), ad.getBottom());
    }
}
