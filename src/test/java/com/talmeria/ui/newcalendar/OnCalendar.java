package com.talmeria.ui.newcalendar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.Picasso;
import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.widgets.CalendarActionView;
import com.talmeria.ui.widgets.LogSymptomsPillListItemLayout;
import com.talmeria.ui.widgets.pepcalendar.view.PepDayView;

import org.joda.time.LocalDate;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/** Steps of the calendar jobs as a user takes them: open the tab, tap a day, tap a card. */
public final class OnCalendar {
    private OnCalendar() {
    }

    public interface Check<T> {
        T get() throws Exception;
    }

    /** The check's value once it stops failing; the app's requests answer in their own time. */
    public static <T> T eventually(Check<T> check) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            try {
                return check.get();
            } catch (AssertionError | RuntimeException e) {
                if (System.currentTimeMillis() > deadline) throw e;
                Launcher.idle(100);
            }
        }
    }

    public interface Step {
        void run() throws Exception;
    }

    /** Waits until the step's assertions hold. */
    public static void until(Step step) throws Exception {
        eventually(() -> {
            step.run();
            return null;
        });
    }

    /** The signed-in account's API on the backend stand-in, to read what the app stored there. */
    public static TalmeriaNewDataSource api() {
        AuthSharedPrefs prefs = new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
        return new TalmeriaNewDataSourceBuilder(prefs).setBaseUrl(Launcher.BACKEND.hostPort()).setIsSsl(false)
                .with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson());
    }

    public static <T> T data(Call<ResponseModel<T>> call) throws IOException {
        return call.execute().body().getData();
    }

    public static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /** The day as the stand-in has it now. */
    public static Day stored(int offset) throws IOException {
        for (Day d : data(api().fetchCalendarDays("period", day(offset), day(offset)))) {
            if (d.getDate().equals(day(offset))) return d;
        }
        throw new AssertionError("no day " + day(offset));
    }

    /** From the launcher to the main screen, signed in, then the calendar tab. */
    public static MainActivity openCalendar() throws IOException {
        MainActivity main = openMain();
        main.findViewById(R.id.calendar_icon).performClick();
        Launcher.idle(2000);
        return main;
    }

    /** From the launcher to the main screen, signed in; the assistant tab loads. */
    public static MainActivity openMain() {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
        }
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        Launcher.idle(1000);
        return main;
    }

    static <T extends View> List<T> shown(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(shown(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The month grid's cell of the day. */
    static PepDayView cell(Activity activity, int offset) throws Exception {
        return eventually(() -> cellNow(activity, offset));
    }

    private static PepDayView cellNow(Activity activity, int offset) {
        for (PepDayView cell : shown(activity.getWindow().getDecorView(), PepDayView.class)) {
            if (cell.getDay().getDate().equals(day(offset))) return cell;
        }
        throw new AssertionError("no cell for " + day(offset));
    }

    static void tapDay(Activity activity, int offset) throws Exception {
        cell(activity, offset).performClick();
        Launcher.idle(1000);
    }

    /** The titles of the action cards shown for the selected day. */
    static List<String> cards(Activity activity) {
        List<String> titles = new ArrayList<>();
        for (CalendarActionView card : shown(activity.getWindow().getDecorView(), CalendarActionView.class)) {
            titles.add(((TextView) card.findViewById(R.id.text)).getText().toString());
        }
        return titles;
    }

    /** The visible view of the class whose text, or whose child's text, is the given one. */
    public static <T extends View> T withText(View root, Class<T> type, String text) throws Exception {
        return eventually(() -> withTextNow(root, type, text));
    }

    private static <T extends View> T withTextNow(View root, Class<T> type, String text) {
        for (T view : shown(root, type)) {
            for (TextView label : shown(view, TextView.class)) {
                if (label.getText().toString().equals(text)) return view;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing " + text);
    }

    public static void tap(View view) {
        view.performClick();
        Launcher.idle(1000);
    }

    /** The dialog of the class the screen shows now. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) throws Exception {
        return eventually(() -> dialogNow(activity, type));
    }

    private static <T extends DialogFragment> T dialogNow(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View in(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** Adds a 21 + 7 pill reminder from the day log; its pill calendar opens after the save. */
    public static MainActivity addPillReminder() throws Exception {
        MainActivity main = openCalendar();
        tapCard(main, "LOG YOUR SYMPTOMS");
        tap(withText(main.getWindow().getDecorView(), LogSymptomsPillListItemLayout.class, "Add the pill").findViewById(R.id.root));
        tap(withText(main.getWindow().getDecorView(), RadioButton.class, "21 + 7"));
        tap(main.findViewById(R.id.button_save));
        Launcher.idle(2000);
        return main;
    }

    public static void tapCard(Activity activity, String title) throws Exception {
        eventually(() -> {
            tapCardNow(activity, title);
            return null;
        });
        Launcher.idle(1000);
    }

    private static void tapCardNow(Activity activity, String title) {
        for (CalendarActionView card : shown(activity.getWindow().getDecorView(), CalendarActionView.class)) {
            if (((TextView) card.findViewById(R.id.text)).getText().toString().equalsIgnoreCase(title)) {
                card.performClick();
                return;
            }
        }
        throw new AssertionError("no card " + title + " in " + cards(activity));
    }
}
