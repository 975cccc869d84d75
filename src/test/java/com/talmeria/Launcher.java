package com.talmeria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Token;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.di.binding.ProvideGsonFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import retrofit2.Response;

/**
 * Runs the app as Android would: the backend stand-in on this machine (the app reaches it through
 * the system property talmeria.api), the Application from the manifest, the launcher activity,
 * and then each activity the app starts.
 */
public final class Launcher {
    public static final BackendServer BACKEND = BackendServer.start();
    /** The activities started for the running test, stopped by leave(). */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private Launcher() {
    }

    /** The intent the home screen sends to open the app. */
    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the activity the intent names and follows the app until an activity of the given class is showing. */
    public static <T extends Activity> T startUntil(Intent intent, Class<T> target) {
        installProviders();
        return follow(start(intent), target);
    }

    /** From the activity showing, follows the activities the app starts until one of the given class shows. */
    public static <T extends Activity> T follow(Activity current, Class<T> target) {
        long deadline = System.currentTimeMillis() + 20000;
        // Gives up after both 20 s of real time and 30 s of the app's clock, so a busy machine is waited for.
        for (int step = 0; !target.isInstance(current) || current.isFinishing(); step++) {
            if (step > 300 && System.currentTimeMillis() > deadline) {
                throw new AssertionError("Reached " + current.getClass().getSimpleName() + ", not " + target.getSimpleName());
            }
            idle(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                current = start(next);
            }
        }
        return target.cast(current);
    }

    /** Starts the activity the intent names and follows the app until no new activity starts for five seconds. */
    public static Activity startAndSettle(Intent intent) {
        installProviders();
        Activity current = start(intent);
        for (int quiet = 0; quiet < 50; quiet++) {
            idle(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                current = start(next);
                quiet = 0;
            }
        }
        return current;
    }

    /** Lets the app run until the condition holds, failing after twenty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("The app never reached the expected state");
            }
            idle(100);
        }
    }

    /**
     * Runs the main thread's work and lets the clock advance, then waits for the app's HTTP calls in
     * flight and runs the replies they hand to the main thread, until neither is left.
     */
    public static void idle(long millis) {
        // In steps of 100 ms, each with the time the replies on the network threads need.
        long done = 0;
        do {
            long step = Math.min(100, millis - done);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(step, 0)));
            done += 100;
            long deadline = System.currentTimeMillis() + 20000;
            do {
                try {
                    Thread.sleep(20);
                    while (callsInFlight() && System.currentTimeMillis() < deadline) {
                        Thread.sleep(10);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                shadowOf(Looper.getMainLooper()).idle();
            } while (callsInFlight() && System.currentTimeMillis() < deadline);
        } while (done < millis);
    }

    /**
     * Ends a test as the user leaves the app: the replies in flight arrive, then each activity
     * started here stops, so that no late reply lays out a screen of this test while the next
     * one sets up.
     */
    public static void leave() {
        idle(100);
        for (ActivityController<? extends Activity> controller : STARTED) {
            try {
                controller.pause().stop();
            } catch (RuntimeException alreadyStopped) {
                // The app finished or the test stopped this activity itself.
            }
        }
        STARTED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** OkHttp names the thread that runs an asynchronous call after the call's URL while it runs. */
    private static boolean callsInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Points the app at the backend stand-in, creates the manifest's content providers, which
     * Android does when the app's process starts, and gives the device the id every device has.
     */
    @SuppressWarnings("unchecked")
    public static void installProviders() {
        System.setProperty("talmeria.api", BACKEND.hostPort());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b8c1d9e3a7f60");
        try {
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            STARTED.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers an account on the backend stand-in, fills in its profile as the intro does, and
     * keeps its token and profile in the app's store, as a sign-in on this device would have left
     * them.
     */
    public static void signedInAccount(String email, String region) throws IOException {
        AuthSharedPrefs prefs = authPrefs();
        TalmeriaNewDataSource api = new TalmeriaNewDataSourceBuilder(prefs).setBaseUrl(BACKEND.hostPort()).setIsSsl(false)
                .with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson());
        Response<ResponseModel<Token>> registered = api.register(email, "Ann Lee", "secret1", "1995-08-01", region).execute();
        if (!registered.isSuccessful()) {
            // Test classes that share a sandbox share its backend: an account left by another starts afresh.
            prefs.setToken(api.login(email, "secret1").execute().body().getData());
            api.deleteUSer().execute();
            registered = api.register(email, "Ann Lee", "secret1", "1995-08-01", region).execute();
        }
        prefs.setToken(registered.body().getData());
        Map<String, String> profile = new HashMap<>();
        profile.put("cycle_length", "28");
        profile.put("period_length", "5");
        prefs.updateUserServer(api.postUser(profile).execute().body().getData());
        // Kept from an earlier session, so the app fetches the profile afresh when it starts.
        prefs.setUserUpdateDate(0);
    }

    /** The app's store of the signed-in account, read afresh. */
    public static AuthSharedPrefs authPrefs() {
        return new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
    }

    /** The text of every view on the screen that a user can see, top to bottom. */
    public static String visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    /** The text of every view in this one that a user can see, top to bottom. */
    public static String visibleText(View view) {
        StringBuilder text = new StringBuilder();
        collectText(view, text);
        return text.toString().trim();
    }

    private static void collectText(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File savePicture(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
