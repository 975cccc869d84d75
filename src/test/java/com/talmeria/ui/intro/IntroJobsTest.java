package com.talmeria.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        intro = Launcher.startUntil(Launcher.launcherIntent(), IntroActivity.class);
        Launcher.idle(1000);
    }

    private void click(int id) {
        for (int i = 0; i < 50 && intro.findViewById(id) == null; i++) Launcher.idle(100);
        intro.findViewById(id).performClick();
        Launcher.idle(500);
    }

    @Test
    public void choosingPregnantLeadsToThePregnancyWeek() throws Exception {
        newAccountOpensTheIntro("preg@example.com");
        click(R.id.rb_pregnancy);
        click(R.id.btn_next);
        click(R.id.btn_pregnancy_week);
        click(R.id.tvEnterInfo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.ovu_day_picker)).setValue(12);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.idle(500);
        assertEquals("12", ((TextView) intro.findViewById(R.id.tvEnterInfo)).getText().toString());
        assertTrue(intro.findViewById(R.id.btnNext).isEnabled());
    }
}
