package zenvabex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import manager.attributionagent.AttributionAgent;
import manager.attributionagent.AttributionAgentActvity;
import manager.eventbus.EventBus;
import manager.eventbus.EventModel;
import manager.purchasekit.PurchaseKit;
import manager.purchasekit.ValidationType;
import manager.zotlo.R;
import manager.zotlo.ui.ZotloWebViewActivity;
import paywall.PaywallServer;
import zenvabex.core.models.ZenvaBexEnvironment;
import zenvabex.core.models.SubscriptionResponse;
import zenvabex.core.models.ZenvaBexEnvironmentStyle;
import zenvabex.core.models.ZenvaBexEvent;
import zenvabex.core.react.ZenvaBexEventListener;
import zenvabex.core.react.SDK;
import zenvabex.core.react.SDKActivity;

/**
 * The paywall SDK's jobs from its entry points (ZenvaBex), against the stand-in of its servers.
 * The SDK keeps its state in singletons, so it is started once, as an app starts it once.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallJobsTest {
    static final PaywallServer SERVER = PaywallServer.start();
    static final List<EventModel> EVENTS = Collections.synchronizedList(new ArrayList<>());
    static Activity host;

    static {
        System.setProperty("paywall.api", SERVER.baseUrl());
    }

    /** Runs the main thread and lets background work finish until the condition holds. */
    static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static boolean published(int type) {
        synchronized (EVENTS) {
            return EVENTS.stream().anyMatch(e -> e.getType() == type);
        }
    }

    /**
     * Starts the SDK as an app does at each start: init, the user, then attribution's activity as
     * Android would run it. The SDK's singletons outlive a test, as they outlive an activity.
     */
    @Before
    public void startSdk() {
        if (host == null) EventBus.INSTANCE.subscribe(EVENTS::add);
        EVENTS.clear();
        int registered = SERVER.devices.size();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ZenvaBex.INSTANCE.initZenvaBexWith(RuntimeEnvironment.getApplication(), host, "app-key", ZenvaBexEnvironment.SANDBOX);
        ZenvaBex.INSTANCE.setUserProperties("device-1", "US", "en", "", "a@b.example", "", "", () -> Unit.INSTANCE,
                ZenvaBexEnvironmentStyle.LIGHT);
        Intent[] attribution = new Intent[1];
        await(() -> (attribution[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(AttributionAgentActvity.class.getName(), attribution[0].getComponent().getClassName());
        Robolectric.buildActivity(AttributionAgentActvity.class, attribution[0]).setup();
        await(() -> published(-1237606189) && SERVER.devices.size() > registered);
    }

    @Test
    public void attributionRegistersTheDevice() {
        assertEquals("ORGANIC", AttributionAgent.INSTANCE.getDeepLinkResponse().getDeepLinkType().name());
        assertEquals("device-1", SERVER.devices.get(0).get("uuid").getAsString());
        assertEquals("US", SERVER.devices.get(0).get("countryCode").getAsString());
    }

    @Test
    public void aFailedRegistrationIsMadeAgainByTheNextCall() {
        ZenvaBex.INSTANCE.initZenvaBexWith(RuntimeEnvironment.getApplication(), host, "app-key", ZenvaBexEnvironment.SANDBOX);
        ZenvaBex.INSTANCE.setUserProperties("", "US", "en", "", "a@b.example", "", "", () -> Unit.INSTANCE,
                ZenvaBexEnvironmentStyle.LIGHT);
        int before = SERVER.devices.size();
        boolean[] done = new boolean[1];
        ZenvaBex.INSTANCE.setUserProperties("device-1", "US", "en", "", "a@b.example", "", "", () -> {
            done[0] = true;
            return Unit.INSTANCE;
        }, ZenvaBexEnvironmentStyle.LIGHT);
        await(() -> done[0]);
        assertEquals(before + 1, SERVER.devices.size());
    }

    /** Asks for the paywall of the action "premium" and returns the screen's intent. */
    static Intent openPaywall() {
        ZenvaBex.INSTANCE.showPaywall(host, "premium", null, error -> Unit.INSTANCE);
        Intent[] page = new Intent[1];
        await(() -> (page[0] = shadowOf(host).getNextStartedActivity()) != null);
        return page[0];
    }

    /** The page's own call when its buyer picks a product. */
    static void pagePurchases(String code) {
        new ZenvaBexEventListener(new ReactApplicationContext(host)).event(JavaOnlyMap.of("type", "PURCHASE", "data", code));
    }

    @Test
    public void settingsAndAPageOpenThePaywallScreen() throws Exception {
        assertEquals("validation-key", ZenvaBex.INSTANCE.getPloutosApiKey());
        Intent page = openPaywall();
        assertEquals(SDKActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Integer.valueOf(41), SDK.Companion.getPAGE_ID());
        String bundle = new String(java.nio.file.Files.readAllBytes(new java.io.File(SDK.Companion.getBUNDLE_PATH()).toPath()));
        assertTrue(bundle.contains("registerComponent('Landing'"));
        assertEquals(ZenvaBexEnvironmentStyle.LIGHT, SDK.Companion.getENVIRONMENT_STYLE());
    }

    @Test
    public void aStorePurchaseGetsNoSaleAndIsReportedToTheEventHub() {
        openPaywall();
        pagePurchases("premium_monthly");
        await(() -> SERVER.events.stream().anyMatch(e -> e.get("event").getAsString().equals("purchaseAttempted")));
        JsonObject attempt = SERVER.events.stream().filter(e -> e.get("event").getAsString().equals("purchaseAttempted")).findFirst().get();
        assertEquals("premium_monthly", attempt.getAsJsonObject("data").getAsJsonObject("product").get("code").getAsString());
        assertEquals("device-1", attempt.getAsJsonObject("meta").getAsJsonObject("device").get("uuid").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(published(ZenvaBexEvent.PAYWALL_PURCHASE_SUCCESS.getValue()));
        assertFalse(PurchaseKit.INSTANCE.isPurchaseInProgress());
    }

    @Test
    public void aWebCheckoutPurchaseIsValidatedAsUnpaid() throws Exception {
        openPaywall();
        pagePurchases("premium_yearly_web");
        Intent[] checkout = new Intent[1];
        await(() -> (checkout[0] = shadowOf(host).getNextStartedActivity()) != null);
        ZotloWebViewActivity screen = Robolectric.buildActivity(ZotloWebViewActivity.class, checkout[0]).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        String form = shadowOf(web).getLastLoadedUrl();
        assertTrue(form.startsWith(SERVER.baseUrl() + "checkout/"));

        HttpURLConnection submit = (HttpURLConnection) new URL(form).openConnection();
        submit.setInstanceFollowRedirects(false);
        submit.setRequestMethod("POST");
        submit.setDoOutput(true);
        submit.getOutputStream().write("email=a%40b.example".getBytes());
        String next = submit.getHeaderField("Location");
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(next); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request);

        await(() -> published(ZenvaBexEvent.PAYWALL_PURCHASE_SUCCESS.getValue()));
        assertTrue(screen.isFinishing());
        SubscriptionResponse result;
        synchronized (EVENTS) {
            result = (SubscriptionResponse) EVENTS.stream()
                    .filter(e -> e.getType() == ZenvaBexEvent.PAYWALL_PURCHASE_SUCCESS.getValue()).findFirst().get().getData();
        }
        assertEquals("premium_yearly_web", result.getResult().getProducts().get(0).getProductCode());
        assertEquals(0, result.getResult().getSubscriptions().get(0).getInPremiumPeriod());
    }

    @Test
    public void receiptValidationAnswersUnpaid() {
        int before = SERVER.validations.size();
        ZenvaBex.INSTANCE.validateReceipt(ValidationType.PURCHASE);
        await(() -> published(-1950915365));
        assertEquals("device-1", SERVER.validations.get(before).get("uuid").getAsString());
        assertTrue(ZenvaBex.INSTANCE.getSubscriptionValidation().getValidationRequestSuccessful());
        assertFalse(ZenvaBex.INSTANCE.getSubscriptionValidation().getPurchaseValidated());
    }
}
