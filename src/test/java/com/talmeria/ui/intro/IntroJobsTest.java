package com.talmeria.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.widgets.selectperiodcalendar.MonthCalendarDayLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The onboarding a new account goes through from the launcher; results read back from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IntroJobsTest {
    private IntroActivity intro;

    private static TalmeriaNewDataSource api() {
        AuthSharedPrefs prefs = new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
        return new TalmeriaNewDataSourceBuilder(prefs).setBaseUrl(Launcher.BACKEND.hostPort()).setIsSsl(false)
                .with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson());
    }

    /** A just-registered account, its profile not yet filled in, signed in on this device. */
    private void newAccountOpensTheIntro(String email) throws Exception {
        AuthSharedPrefs prefs = new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
        prefs.setToken(api().register(email, "Ann Lee", "secret1", "1995-08-01", "en").execute().body().getData());
        prefs.updateUserServer(api().fetchUser().execute().body().getData());
        intro = Launcher.startUntil(Launcher.launcherIntent(), IntroActivity.class);
        Launcher.idle(1000);
    }

    private void click(int id) {
        for (int i = 0; i < 50 && intro.findViewById(id) == null; i++) Launcher.idle(100);
        intro.findViewById(id).performClick();
        Launcher.idle(500);
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void choosingPregnantLeadsToThePregnancyWeek() throws Exception {
        newAccountOpensTheIntro("preg@example.com");
        for (int id : new int[] {R.id.rb_selectYourPeriod, R.id.rb_wantToPregnat, R.id.rb_pregnancy, R.id.btn_next}) {
            assertTrue(((TextView) intro.findViewById(id)).length() > 0);
        }
        click(R.id.rb_pregnancy);
        click(R.id.btn_next);
        click(R.id.btn_pregnancy_week);
        click(R.id.tvEnterInfo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.ovu_day_picker)).setValue(12);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.idle(500);
        assertEquals("12", ((TextView) intro.findViewById(R.id.tvEnterInfo)).getText().toString());
        click(R.id.btnNext);
        assertEquals("pregnant", api().fetchUser().execute().body().getData().getUserType());
        assertTrue(MainActivity.class.isAssignableFrom(Class.forName(shadowOf(intro).getNextStartedActivity().getComponent().getClassName())));
    }

    @Test
    public void aTurnedIntroWithTheWeekPickerOpenCarriesOn() throws Exception {
        newAccountOpensTheIntro("turned.intro@example.com");
        click(R.id.rb_pregnancy);
        click(R.id.btn_next);
        click(R.id.btn_pregnancy_week);
        click(R.id.tvEnterInfo);
        intro.recreate();
        Launcher.idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRotatedIntroShowsItsStartScreenOnce() throws Exception {
        newAccountOpensTheIntro("rotate@example.com");
        ActivityController<IntroActivity> rotated = Robolectric.buildActivity(IntroActivity.class, intro.getIntent()).setup();
        rotated.recreate();
        Launcher.idle(500);
        assertEquals(1, rotated.get().getSupportFragmentManager().getBackStackEntryCount());
        rotated.pause().stop();
    }

    /** The first day cell of the select-period calendar under the view, which is the earliest shown. */
    private static View firstDay(View view) {
        if (view instanceof MonthCalendarDayLayout && view.isShown()) return view.findViewById(R.id.cvBg);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View day = firstDay(((ViewGroup) view).getChildAt(i));
            if (day != null) return day;
        }
        return null;
    }

    @Test
    public void trackingMarksPastPeriodsThenPreparesTheApp() throws Exception {
        newAccountOpensTheIntro("track@example.com");
        click(R.id.rb_selectYourPeriod);
        click(R.id.btn_next);
        Dialog calendar = ShadowDialog.getLatestDialog();
        firstDay(calendar.getWindow().getDecorView()).performClick();
        calendar.findViewById(R.id.btn_next).performClick();
        Launcher.idle(1000);
        assertEquals("period_tracking", api().fetchUser().execute().body().getData().getUserType());
        assertTrue(api().getPeriodHistory().execute().body().getData().getSummary().getLastPeriodStart() != null);
        // The progress timer ticks on its own thread; its steps run here as soon as they are posted.
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(intro).getNextStartedActivity();
        }
        assertEquals("100%", ((TextView) intro.findViewById(R.id.progress_text)).getText().toString());
        assertTrue(MainActivity.class.isAssignableFrom(Class.forName(next.getComponent().getClassName())));
    }
}
