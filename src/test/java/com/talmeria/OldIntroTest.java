package com.talmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.screens.IntroRegisterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The older version's intro: sign-up, the cycle steps, log-in and password reset against the v1 stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldIntroTest {

    @Before
    public void newProcess() {
        OldSingletons.clear();
    }

    static Intent oldSiteLink(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://periodtracker.example" + path))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
    }

    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            Launcher.idle(100);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("Still waiting");
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("No " + type.getSimpleName());
    }

    /** Waits for the activity that the given one starts, then follows the app until the target shows. */
    static <T extends Activity> T follow(Activity from, Class<T> target) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return Launcher.startUntil(next[0], target);
    }

    static SharedPrefencesHelper prefs() {
        return SharedPrefencesHelper.sharedPrefencesHelper(RuntimeEnvironment.getApplication());
    }

    /** Signs up on the intro's sign-up page and waits for the first cycle step. */
    static NewIntroActivity signUp(String email) {
        NewIntroActivity intro = Launcher.startUntil(oldSiteLink("/startapp"), NewIntroActivity.class);
        intro.findViewById(R.id.intro_register_button).performClick();
        Launcher.idle(300);
        type(intro, R.id.register_name, "Ann Lee");
        type(intro, R.id.register_mail_address, email);
        type(intro, R.id.register_password, "secret1");
        fragment(intro, IntroRegisterFragment.class).printBirthday(LocalDateHelper.getInstance().getToday() - 9000);
        intro.findViewById(R.id.register_via_mail_button).performClick();
        ViewPager pager = intro.findViewById(R.id.new_intro_activity);
        await(() -> pager.getCurrentItem() == 3);
        return intro;
    }

    /** Goes through the four cycle steps after sign-up, up to the home screen. */
    static MainActivity cycleSteps(NewIntroActivity intro) {
        intro.findViewById(R.id.info_one_continue_button).performClick();
        Launcher.idle(300);
        intro.findViewById(R.id.info_two_continue_button).performClick();
        Launcher.idle(300);
        intro.findViewById(R.id.info_three_continue_button).performClick();
        Launcher.idle(300);
        intro.findViewById(R.id.decision_accept_layout).performClick();
        intro.findViewById(R.id.info_four_continue_button).performClick();
        return follow(intro, MainActivity.class);
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void anInstalledVersionBelowTheMinimumIsAskedToUpdate() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 500;
        NewIntroActivity intro = Launcher.startUntil(oldSiteLink("/startapp"), NewIntroActivity.class);
        await(() -> intro.getSupportFragmentManager().findFragmentByTag("showMinVersionDialog") != null);
    }

    @Test
    public void signUpByMailThenTheCycleStepsSaveThePeriodAndOpenHome() {
        NewIntroActivity intro = signUp("old.signup@example.com");
        assertFalse(prefs().getUserAccessToken().isEmpty());
        MainActivity home = cycleSteps(intro);
        assertEquals(LocalDateHelper.getInstance().getToday(), PeriodListQueries.getInstance(home).init().getLastPeriodStart());
    }

    @Test
    public void logOutWipesThePhoneAndLoggingInBringsTheSyncedPeriodBack() {
        MainActivity home = cycleSteps(signUp("old.login@example.com"));
        home.startActivity(new Intent(home, LogoutActivity.class));
        NewIntroActivity intro = follow(home, NewIntroActivity.class);
        assertNull(PeriodListQueries.getInstance(intro).init().getLastPeriod());

        intro.findViewById(R.id.intro_login_button).performClick();
        Launcher.idle(300);
        type(intro, R.id.login_mail_address, "old.login@example.com");
        type(intro, R.id.login_password, "secret1");
        intro.findViewById(R.id.login_via_mail).performClick();
        MainActivity back = follow(intro, MainActivity.class);
        assertEquals(LocalDateHelper.getInstance().getToday(), PeriodListQueries.getInstance(back).init().getLastPeriodStart());
    }

    @Test
    public void forgottenPasswordIsSentToTheStandInAndTheAnswerShown() {
        NewIntroActivity intro = signUp("old.reset@example.com");
        intro.swipeLoginPage();
        Launcher.idle(300);
        intro.findViewById(R.id.forgot_password).performClick();
        Launcher.idle(300);
        DialogFragment ask = (DialogFragment) intro.getSupportFragmentManager().findFragmentByTag("forgotPasswordDialog");
        ((EditText) ask.getDialog().findViewById(R.id.forgot_password_email)).setText("old.reset@example.com");
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> intro.getSupportFragmentManager().findFragmentByTag("showAuthorizeErrorDialog") != null);
        DialogFragment answer = (DialogFragment) intro.getSupportFragmentManager().findFragmentByTag("showAuthorizeErrorDialog");
        assertEquals(intro.getString(R.string.forgot_password_success_message), answer.getArguments().getString("error_message"));
    }

    @Test
    public void theLocalPasswordGuardsTheStartLink() {
        prefs().setAppLaunched(true);
        prefs().setUserAccessToken("token");
        prefs().setUserLocalPass("1234");
        PeriodListQueries.getInstance(RuntimeEnvironment.getApplication()).init().insertPeriod(LocalDateHelper.getInstance().getToday());
        PasswordSecurityActivity lock = Launcher.startUntil(oldSiteLink("/startapp"), PasswordSecurityActivity.class);
        android.view.ViewGroup keys = lock.findViewById(R.id.number_cell);
        for (String digit : new String[]{"1", "2", "3", "4"}) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                if (keys.getChildAt(i) instanceof android.widget.Button && digit.contentEquals(((android.widget.Button) keys.getChildAt(i)).getText())) {
                    keys.getChildAt(i).performClick();
                }
            }
        }
        assertNotNull(follow(lock, MainActivity.class));
    }
}
