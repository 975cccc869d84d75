package com.talmeria.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talmeria.Launcher;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.PaidAccounts;
import retrofit2.Call;
import retrofit2.Response;

/** The main screen reached from the launcher with a signed-in account, and what a user does there. */
public final class MainTabs {
    private MainTabs() {
    }

    public static MainActivity open(String email) throws IOException {
        Launcher.signedInAccount(email, "tr");
        return Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
    }

    /** The same with an account that has paid (only tests can make one). */
    public static MainActivity openPaid(String email) throws IOException {
        Launcher.signedInAccount(email, "tr");
        PaidAccounts.makePaid(Launcher.BACKEND, email);
        return Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
    }

    /** Waits until the view shows (a screen may still be loading), then taps it. */
    public static void tap(View view) {
        for (int i = 0; i < 100 && !view.isShown(); i++) {
            Launcher.idle(100);
        }
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        Launcher.idle(100);
    }

    /** Taps the text the screen shows, as a finger would: the nearest clickable view holding it. */
    public static void tapText(Activity activity, String text) {
        assertTrue("'" + text + "' not on screen:\n" + Launcher.visibleText(activity), find(activity.getWindow().getDecorView(), text) != null);
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** The same within one view, such as a dialog's. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        assertTrue("'" + text + "' not on screen", view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the app work until the screen shows the text; returns the screen's text. */
    public static String waitFor(Activity activity, String text) {
        for (int i = 0; i < 100 && !Launcher.visibleText(activity).contains(text); i++) {
            Launcher.idle(100);
        }
        String shown = Launcher.visibleText(activity);
        assertTrue("'" + text + "' not on screen:\n" + shown, shown.contains(text));
        return shown;
    }

    /** The fragment of that class the main screen shows, once it shows one. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (int i = 0; i < 100; i++) {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isVisible() && fragment.getView() != null) {
                    Launcher.idle(100);
                    return type.cast(fragment);
                }
            }
            Launcher.idle(100);
        }
        throw new AssertionError(type.getSimpleName() + " not shown; shown: " + activity.getSupportFragmentManager().getFragments() + "\n" + Launcher.visibleText(activity));
    }

    /** The app's data source with the signed-in account's token, to read what the stand-in stored. */
    public static TalmeriaNewDataSource api() {
        AuthSharedPrefs prefs = new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
        return new TalmeriaNewDataSourceBuilder(prefs).setBaseUrl(Launcher.BACKEND.hostPort()).setIsSsl(false)
                .with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson());
    }

    public static <T> T data(Call<ResponseModel<T>> call) throws IOException {
        Response<ResponseModel<T>> response = call.execute();
        assertTrue("HTTP " + response.code(), response.isSuccessful());
        return response.body().getData();
    }
}
