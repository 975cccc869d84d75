package com.talmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.talmeria.data.remote.fcm.MyFirebaseMessagingService;
import com.talmeria.ui.dialogs.RateAppDialog;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import backend.StandIn;

/** Launch, update check, deep links and push, each from the launcher or the OS. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void launchGreetsByNameAndLoadsTheServerTexts() throws Exception {
        Launcher.signedInAccount("greet@example.com", "en");
        SplashActivity splash = Launcher.startUntil(Launcher.launcherIntent(), SplashActivity.class);
        TextView title = splash.findViewById(R.id.tv_title);
        Launcher.waitFor(() -> title.getText().length() > 0);
        String greeting = title.getText().toString();
        assertTrue(greeting, greeting.contains("Ann") && !greeting.contains("{first_name}"));
        Launcher.follow(splash, MainActivity.class);
        assertTrue(splash.getTranslatePrefs().hasTranslations());
    }

    @Test
    public void aVersionBelowTheServedOnesStopsAtTheUpdateDialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.talmeria").versionName = "0.9";
        SplashActivity splash = Launcher.startUntil(Launcher.launcherIntent(), SplashActivity.class);
        Launcher.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("CalendarHelpDialog") != null);
        RateAppDialog dialog = (RateAppDialog) splash.getSupportFragmentManager().findFragmentByTag("CalendarHelpDialog");
        Launcher.idle(100);
        ViewGroup panel = (ViewGroup) dialog.getDialog().findViewById(R.id.dialog_changelog_back_button).getParent();
        for (int i = 0; i < panel.getChildCount(); i++) assertTrue(((TextView) panel.getChildAt(i)).length() > 0);
        dialog.getDialog().findViewById(R.id.dialog_changelog_back_button).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.talmeria", store.getDataString());
    }

    @Test
    public void aVersionTheServerRefusesShowsTheErrorDialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.talmeria").versionName = "";
        Launcher.startUntil(Launcher.launcherIntent(), SplashActivity.class);
        Launcher.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Something went wrong. Please try again.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aDeepLinkOpensItsTab() throws Exception {
        Launcher.signedInAccount("link@example.com", "en");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("talmeria://calendar"));
        link.setPackage("com.talmeria");
        link.setClassName("com.talmeria", SplashActivity.class.getName());
        MainActivity main = Launcher.startUntil(link, MainActivity.class);
        Launcher.idle(1000);
        assertEquals(1, main.getBottomBar().getActiveTab());
    }

    @Test
    public void aMarketingPushOpensItsDeepLink() throws Exception {
        Launcher.signedInAccount("push@example.com", "en");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("talmeria@fcm").addData("deeplink", "talmeria://pepzine").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Intent tapped = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        MainActivity main = Launcher.startUntil(tapped, MainActivity.class);
        Launcher.idle(1000);
        assertEquals(2, main.getBottomBar().getActiveTab());
    }

    @Test
    public void theMainScreenRegistersTheDeviceForPush() throws Exception {
        Launcher.signedInAccount("device@example.com", "en");
        Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        Launcher.idle(2000);
        List<JsonObject> devices = StandIn.devices(Launcher.BACKEND, "device@example.com");
        assertEquals(1, devices.size());
        assertEquals("4", devices.get(0).get("device_type").getAsString());
    }
}
