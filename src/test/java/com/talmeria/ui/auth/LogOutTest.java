package com.talmeria.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.ui.MainTabs;
import com.talmeria.ui.main.MainActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/** Log-out from the profile page, and the launcher's log-out when the server no longer knows the session. */
public class LogOutTest extends SignInTestBase {

    private int call(String method, String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server.hostPort() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return connection.getResponseCode();
    }

    private static void tap(MainActivity main, int id) throws Exception {
        waitUntil(() -> main.findViewById(id) != null);
        MainTabs.tap(main.findViewById(id));
    }

    @Test
    public void logOutFromTheProfileEndsTheSessionAndOpensSignIn() throws Exception {
        MainActivity main = MainTabs.open(newEmail());
        String token = token();
        tap(main, R.id.settings_icon);
        tap(main, R.id.ivBg);
        tap(main, R.id.tv_logout);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertNull(token());
        assertEquals(401, call("GET", "/api/user/me", token));
    }

    /** The profile kept on this device is older than two days, so the launcher asks for it again. */
    @Test
    public void anEndedSessionAtLaunchSignsOutToTheSignInScreen() throws Exception {
        Launcher.signedInAccount(newEmail(), "tr");
        int today = DateTime.now().getDayOfMonth();
        prefs().setUserUpdateDate(today > 15 ? 1 : 28);
        assertEquals(200, call("POST", "/api/auth/logout", token()));
        Launcher.startUntil(Launcher.launcherIntent(), AuthActivity.class);
        assertNull(token());
    }
}
