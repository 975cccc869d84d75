package com.talmeria.ui.auth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.ui.main.MainActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the app at its launcher against the backend stand-in and drives the sign-in screens that
 * AuthActivity hosts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SignInTestBase {
    protected final BackendServer server = Launcher.BACKEND;
    protected AuthActivity auth;

    /** An address no other test uses: the backend stand-in lives as long as the test run. */
    protected static String newEmail() {
        return "auth" + System.nanoTime() + "@example.com";
    }

    /** Runs what a click left queued (ButterKnife re-enables clicks from the main thread), then leaves the app. */
    @After
    public void settle() {
        idle();
        Launcher.leave();
    }

    /** The launcher, then the sign-in screen it hands on to. */
    protected AuthActivity launch() {
        auth = Launcher.startUntil(Launcher.launcherIntent(), AuthActivity.class);
        idle();
        return auth;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread, with its clock, until done: replies of the backend arrive there. Gives
     * up only after both 30 s of the app's clock and 15 s of real time, so a busy machine is waited for.
     */
    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        for (int step = 0; !done.getAsBoolean(); step++) {
            if (step > 300 && System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    protected void click(int id) {
        auth.findViewById(id).performClick();
        idle();
    }

    protected void type(int id, String text) {
        ((EditText) auth.findViewById(id)).setText(text);
    }

    protected <T> T shown(Class<T> type) {
        for (Fragment fragment : auth.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The texts of the snackbars shown, latest last. */
    protected List<String> snackbars() {
        List<String> texts = new ArrayList<>();
        collect(auth.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    protected String text(int id) {
        return ((TextView) auth.findViewById(id)).getText().toString();
    }

    /** The screen that a sign-in SDK opened for a result, run, and its result handed back. */
    protected void signInScreen(Class<? extends Activity> screen) {
        Intent request = shadowOf(auth).getNextStartedActivityForResult().intent;
        shadowOf(auth).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(screen, request).setup().get();
        shadowOf(auth).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    /** The app's store of the session. */
    protected static AuthSharedPrefs prefs() {
        return new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
    }

    protected String token() {
        return prefs().getToken() == null ? null : prefs().getToken().getToken();
    }

    /** Waits for the main screen; returns the intent that opened it. */
    protected Intent mainScreenOpened() throws Exception {
        waitUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        Intent main = shadowOf(auth).getNextStartedActivity();
        assertTrue(main.getComponent().getClassName(),
                MainActivity.class.isAssignableFrom(Class.forName(main.getComponent().getClassName())));
        assertNotNull(token());
        return main;
    }

    /** An account made on another device, with the password secret1; its address. */
    protected String account(String region, String more) throws Exception {
        String email = newEmail();
        post("/api/auth/register", "email=" + email + "&name=Ann&password=secret1&birthday=1995-08-01&region=" + region + more);
        return email;
    }

    /** A form post to the backend, as another device would make it. */
    protected String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server.hostPort() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new String(body.readAllBytes(), StandardCharsets.UTF_8);
    }

    protected View dialogView(androidx.fragment.app.DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }
}
