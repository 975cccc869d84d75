package com.talmeria.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Day;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.ui.MainTabs;
import com.talmeria.ui.settings.sweetnotification.SweetNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The activities that the app has no launcher for, started by an explicit intent as Android delivers it. */
@RunWith(RobolectricTestRunner.class)
public class IntentScreensTest {

    @Test
    public void theDiarySavesTheNoteOfItsDay() throws Exception {
        // The app has run once (it keeps the translations it loaded at its start).
        MainTabs.open("diary@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiaryActivity.class).putExtra("day", "2024-05-02");
        DiaryActivity diary = Robolectric.buildActivity(DiaryActivity.class, intent).setup().get();
        ((EditText) diary.findViewById(R.id.inputDiaryText)).setText("Felt great after the walk");
        diary.findViewById(R.id.save).performClick();
        Launcher.idle(1000);
        assertTrue(diary.isFinishing());

        AuthSharedPrefs prefs = new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
        TalmeriaNewDataSource api = new TalmeriaNewDataSourceBuilder(prefs).setBaseUrl(Launcher.BACKEND.hostPort())
                .setIsSsl(false).with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson());
        ArrayList<Day> days = api.fetchCalendarDays("period", "2024-05-02", "2024-05-02").execute().body().getData();
        assertEquals("Felt great after the walk", days.get(0).getDailyHealth().getNote());
    }

    @Test
    public void theNotificationInboxShowsTheEditorsNotes() throws Exception {
        MainTabs.open("inbox@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SweetNotificationActivity.class);
        SweetNotificationActivity inbox = Robolectric.buildActivity(SweetNotificationActivity.class, intent).setup().get();
        Launcher.idle(2000);
        String text = Launcher.visibleText(inbox);
        assertTrue(text, text.contains("Remember to drink water today."));
    }
}
