package com.talmeria.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amirarcane.lockscreen.activity.EnterPinActivity;
import com.talmeria.ui.splash.SplashActivity;
import com.talmeria.ui.webview.WebViewFragment;
import java.util.Arrays;
import java.util.Locale;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.ui.MainTabs;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;
import com.talmeria.ui.widgets.customViews.SettingsRow;
import com.suke.widget.SwitchButton;

import backend.PaidAccounts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings jobs, from the launcher through the assistant's gear; results read back from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private MainActivity main;

    private void openSettings(String email) throws Exception {
        openSettings(email, false);
    }

    private void openSettings(String email, boolean paid) throws Exception {
        Launcher.signedInAccount(email, "en");
        if (paid) PaidAccounts.makePaid(Launcher.BACKEND, email);
        main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        Launcher.idle(1000);
        click(R.id.settings_icon);
    }

    /** Scrolls the settings list until the view shows, then taps it. */
    private void click(int id) {
        find(id).performClick();
        Launcher.idle(500);
    }

    /** Scrolls the settings list until the view shows. */
    private View find(int id) {
        for (int i = 0; i < 100 && main.findViewById(id) == null && main.findViewById(R.id.settings_recyclerview) == null; i++) {
            Launcher.idle(100);
        }
        RecyclerView list = main.findViewById(R.id.settings_recyclerview);
        for (int i = 0; main.findViewById(id) == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Launcher.idle(100);
        }
        return main.findViewById(id);
    }

    /** The account as the backend stand-in keeps it, read with the token the app stored. */
    private static TalmeriaNewDataSource api() {
        return new TalmeriaNewDataSourceBuilder(prefs()).setBaseUrl(Launcher.BACKEND.hostPort()).setIsSsl(false)
                .with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson());
    }

    /** The app's own store on this device. */
    private static AuthSharedPrefs prefs() {
        return new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
    }

    private static User storedUser() throws Exception {
        return api().fetchUser().execute().body().getData();
    }

    private static void accept(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.text_input_editText)).setText(text);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.idle(1000);
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void nameChangedFromThePersonalPage() throws Exception {
        openSettings("name@example.com");
        click(R.id.ivBg);
        click(R.id.settings_personal);
        click(R.id.settings_name);
        accept(ShadowDialog.getLatestDialog(), "Mia Park");
        assertEquals("Mia Park", storedUser().getName());
    }

    @Test
    public void aOneLetterOrEmptyNameIsRefused() throws Exception {
        openSettings("short@example.com");
        click(R.id.ivBg);
        click(R.id.settings_personal);
        click(R.id.settings_name);
        accept(ShadowDialog.getLatestDialog(), "M");
        click(R.id.settings_name);
        accept(ShadowDialog.getLatestDialog(), "");
        assertEquals("Ann Lee", storedUser().getName());
    }

    @Test
    public void cycleLengthChosenOnTheCyclePage() throws Exception {
        openSettings("cycle@example.com");
        click(R.id.settings_cycle_and_ovulation);
        click(R.id.settings_cycle_length);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.numberpicker_main_picker)).setValue(33);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.idle(1000);
        assertEquals(33, storedUser().getCycleLength());
    }

    @Test
    public void aTurnedScreenWithThePeriodLengthPickerOpenStaysUp() throws Exception {
        openSettings("turn@example.com");
        click(R.id.settings_cycle_and_ovulation);
        click(R.id.settings_period_length);
        main.recreate();
        Launcher.idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Touches the middle of the view, as a finger would: a view of no size can't be hit. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        Launcher.idle(500);
    }

    private Intent started(String action) {
        Intent sent = shadowOf(main).getNextStartedActivity();
        while (sent != null && !action.equals(sent.getAction())) sent = shadowOf(main).getNextStartedActivity();
        return sent;
    }

    @Test
    public void shareSendsTheAppLinkAsTextOrToAContact() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        openSettings("share@example.com");
        click(R.id.lyShare);
        Dialog dialog = ShadowDialog.getLatestDialog();
        touch(dialog.findViewById(R.id.share_dialog_layout));
        Intent sent = started(Intent.ACTION_SEND);
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("I track my cycle with this app.http"));
        touch(dialog.findViewById(R.id.share_contacts_dialog_layout));
        assertEquals(ContactsContract.Contacts.CONTENT_URI, started(Intent.ACTION_PICK).getData());
    }

    private static MaterialDialog confirm() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Launcher.idle(1000);
        return dialog;
    }

    @Test
    public void passwordChangedFromTheProfilePage() throws Exception {
        openSettings("pass@example.com");
        click(R.id.ivBg);
        click(R.id.settings_new_password);
        ((EditText) main.findViewById(R.id.edt_old_password)).setText("secret1");
        ((EditText) main.findViewById(R.id.edt_new_password)).setText("newpass1");
        ((EditText) main.findViewById(R.id.edt_new_password_repeat)).setText("newpass1");
        shadowOf(main).clickMenuItem(12);
        Launcher.idle(1000);
        assertTrue(api().login("pass@example.com", "newpass1").execute().isSuccessful());
    }

    @Test
    public void passwordsThatDifferOrAreShortAreNotSent() throws Exception {
        openSettings("pass2@example.com");
        click(R.id.ivBg);
        click(R.id.settings_new_password);
        ((EditText) main.findViewById(R.id.edt_old_password)).setText("secret1");
        ((EditText) main.findViewById(R.id.edt_new_password)).setText("newpass1");
        ((EditText) main.findViewById(R.id.edt_new_password_repeat)).setText("newpass2");
        shadowOf(main).clickMenuItem(12);
        ((EditText) main.findViewById(R.id.edt_new_password)).setText("new1");
        ((EditText) main.findViewById(R.id.edt_new_password_repeat)).setText("new1");
        shadowOf(main).clickMenuItem(12);
        Launcher.idle(1000);
        assertTrue(api().login("pass2@example.com", "secret1").execute().isSuccessful());
    }

    @Test
    public void resetAllDataClearsTheCycle() throws Exception {
        openSettings("reset@example.com");
        api().periodCreate(java.time.LocalDate.now().minusDays(3).toString()).execute();
        click(R.id.settings_appsettings);
        click(R.id.settings_reset_all_data);
        confirm();
        assertTrue(api().getPeriodHistory().execute().body().getData().getPeriodHistories().isEmpty());
        assertTrue(Launcher.visibleText(main), ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deleteAccountRemovesItAndRestartsAtTheSplash() throws Exception {
        openSettings("gone@example.com");
        click(R.id.settings_appsettings);
        click(R.id.settings_delete_user);
        confirm();
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(api().login("gone@example.com", "secret1").execute().isSuccessful());
    }

    @Test
    public void helpAndSupportWritesAnEmail() throws Exception {
        ComponentName mailApp = new ComponentName("mail.app", "mail.app.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mailApp, filter);
        openSettings("help@example.com");
        click(R.id.settings_help_and_support);
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("support@lunara.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void privacyPolicyOpensInTheWebView() throws Exception {
        openSettings("privacy@example.com");
        click(R.id.privacyPolicy);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WebViewFragment && f.isVisible()));
    }

    @Test
    public void appLockTurnsOnAfterThePinScreen() throws Exception {
        openSettings("lock@example.com");
        click(R.id.settings_passcode);
        Intent lock = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EnterPinActivity.class.getName(), lock.getComponent().getClassName());
        shadowOf(main).receiveResult(lock, Activity.RESULT_OK, null);
        Launcher.idle(500);
        assertTrue(Launcher.visibleText(main), Launcher.visibleText(main).contains("On"));
    }

    @Test
    public void becomingPregnantGoesThroughTheIntroToTheWeek() throws Exception {
        openSettings("status@example.com");
        find(R.id.pregnant).findViewById(R.id.rootView).performClick();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (int step = 0; step < 3; step++) {
            intro.findViewById(R.id.get_info_bottom_button).performClick();
            Launcher.idle(500);
        }
        assertEquals("pregnant", storedUser().getUserType());
        assertTrue(MainActivity.class.isAssignableFrom(Class.forName(shadowOf(intro).getNextStartedActivity().getComponent().getClassName())));
    }

    @Test
    public void aPaidAccountChoosesItsAvatar() throws Exception {
        openSettings("avatar@example.com", true);
        click(R.id.llAnimClick);
        assertFalse(main.findViewById(R.id.btn_be_premium).isShown());
        ((RecyclerView) main.findViewById(R.id.rvAvatars)).getChildAt(1).findViewById(R.id.ll_root).performClick();
        click(R.id.save_text);
        assertEquals("PepArt", storedUser().getAvatar());
    }

    @Test
    public void aFreeAccountIsOfferedThePaywallForAnAvatar() throws Exception {
        openSettings("freeavatar@example.com");
        click(R.id.llAnimClick);
        ((RecyclerView) main.findViewById(R.id.rvAvatars)).getChildAt(1).findViewById(R.id.ll_root).performClick();
        click(R.id.save_text);
        click(R.id.btn_be_premium);
        MainTabs.waitFor(main, "premium_monthly");
        assertNull(storedUser().getAvatar());
    }

    @Test
    public void deliveryAddressSavedFromThePersonalPage() throws Exception {
        openSettings("address@example.com");
        click(R.id.ivBg);
        click(R.id.settings_personal);
        click(R.id.settings_address);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edNameAndSurname)).setText("Mia Park");
        ((EditText) dialog.findViewById(R.id.edPhone)).setText("5550100");
        ((EditText) dialog.findViewById(R.id.edAddress)).setText("1 Elm Street");
        ((EditText) dialog.findViewById(R.id.edCity)).setText("Springfield");
        ((EditText) dialog.findViewById(R.id.edCounty)).setText("Center");
        dialog.findViewById(R.id.btnContinue).performClick();
        Launcher.idle(1000);
        assertEquals("1 Elm Street", api().checkAddress().execute().body().getData().getAddress());
    }

    @Test
    public void periodStartReminderTextChanged() throws Exception {
        openSettings("remind@example.com");
        click(R.id.settings_reminder);
        click(R.id.settings_reminder_period_start);
        click(R.id.settings_reminder_text);
        accept(ShadowDialog.getLatestDialog(), "Pads in the bag");
        assertEquals("Pads in the bag", prefs().getCurrentUser().getSettings().getTextByType(SettingsReminderItemView.Type.PERIOD_START, null));
    }

    @Test
    public void theLikesRowSwitchesTheLikeNotificationsOnly() throws Exception {
        openSettings("likes@example.com");
        click(R.id.settings_reminder);
        SettingsRow row = main.findViewById(R.id.settings_reminder_notification_like);
        assertEquals("Likes on my comments", ((TextView) row.findViewById(R.id.rowTitle)).getText().toString());
        ((SwitchButton) row.findViewById(R.id.switchButton)).toggle(false);
        Launcher.idle(500);
        User.Settings settings = prefs().getCurrentUser().getSettings();
        assertTrue(settings.isLikeNotification());
        assertFalse(settings.isReplyNotification());
    }

    @Test
    public void languageChangedToTurkish() throws Exception {
        Locale before = Locale.getDefault();
        try {
            openSettings("lang@example.com");
            click(R.id.settings_appsettings);
            click(R.id.settings_change_language);
            Dialog dialog = ShadowDialog.getLatestDialog();
            NumberPicker picker = dialog.findViewById(R.id.numberpicker_main_picker);
            picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf("Türkçe"));
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Launcher.idle(1000);
            assertEquals("tr", storedUser().getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aPaidAccountDeletedIsSentToItsSubscriptions() throws Exception {
        openSettings("subscriber@example.com", true);
        click(R.id.settings_appsettings);
        click(R.id.settings_delete_user);
        confirm();
        confirm();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", sent.getDataString());
    }
}
