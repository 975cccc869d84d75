package com.talmeria.ui.newcalendar;

import static com.talmeria.ui.newcalendar.OnCalendar.api;
import static com.talmeria.ui.newcalendar.OnCalendar.data;
import static com.talmeria.ui.newcalendar.OnCalendar.dialog;
import static com.talmeria.ui.newcalendar.OnCalendar.in;
import static com.talmeria.ui.newcalendar.OnCalendar.openCalendar;
import static com.talmeria.ui.newcalendar.OnCalendar.stored;
import static com.talmeria.ui.newcalendar.OnCalendar.tap;
import static com.talmeria.ui.newcalendar.OnCalendar.tapCard;
import static com.talmeria.ui.newcalendar.OnCalendar.until;
import static com.talmeria.ui.newcalendar.OnCalendar.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.ui.dialogs.ChooseWaterIntakeDialog;
import com.talmeria.ui.dialogs.KeepADiaryDialog;
import com.talmeria.ui.dialogs.LogWaterDialog;
import com.talmeria.ui.dialogs.LogWeightDialog;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.widgets.LogSymptomsListSelectionItemLayout;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging a day from the calendar's "log your symptoms" card: symptoms, weight, water, a note and the morning-after pill. */
@RunWith(RobolectricTestRunner.class)
public class DayLogJobsTest {
    private MainActivity main;

    @Before
    public void onTheDayLog() throws Exception {
        Launcher.signedInAccount("ann" + System.nanoTime() + "@example.com", "en");
        main = openCalendar();
        tapCard(main, "LOG YOUR SYMPTOMS");
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    private void save() throws Exception {
        tap(withText(screen(), Button.class, "Save"));
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void symptomsAreSaved() throws Exception {
        tap(withText(screen(), LogSymptomsListSelectionItemLayout.class, "Cramps").findViewById(R.id.root));
        save();
        until(() -> assertEquals(1, stored(0).getDailyHealth().getSymtomps().size()));
    }

    @Test
    public void weightTypedInPoundsIsSavedInKilograms() throws Exception {
        tap(screen().findViewById(R.id.iv_weight));
        LogWeightDialog weight = dialog(main, LogWeightDialog.class);
        tap(in(weight).findViewById(R.id.cvLb));
        ((EditText) in(weight).findViewById(R.id.etValue)).setText("132");
        tap(in(weight).findViewById(R.id.btnSave));
        until(() -> assertEquals("132 lb", ((TextView) screen().findViewById(R.id.tv_weight_desc)).getText().toString()));
        save();
        until(() -> assertEquals(60f, stored(0).getDailyHealth().getWeight(), 0.01f));
    }

    @Test
    public void glassesOfWaterAreSaved() throws Exception {
        tap(screen().findViewById(R.id.iv_water));
        LogWaterDialog water = dialog(main, LogWaterDialog.class);
        tap(in(water).findViewById(R.id.ivInc));
        tap(in(water).findViewById(R.id.ivInc));
        until(() -> assertEquals("0.5/", ((TextView) in(water).findViewById(R.id.tvWaterLog)).getText().toString()));
        tap(in(water).findViewById(R.id.btnSave));
        save();
        until(() -> assertEquals(0.5f, stored(0).getDailyHealth().getWater(), 0.001f));
    }

    @Test
    public void theDailyWaterGoalIsSetInTheWaterSettings() throws Exception {
        tap(screen().findViewById(R.id.iv_water));
        tap(in(dialog(main, LogWaterDialog.class)).findViewById(R.id.btnSetting));
        tap(screen().findViewById(R.id.llWaterIntake));
        ChooseWaterIntakeDialog goals = dialog(main, ChooseWaterIntakeDialog.class);
        ((NumberPicker) in(goals).findViewById(R.id.numberPicker)).setValue(3);
        tap(in(goals).findViewById(R.id.btnSave));
        until(() -> assertEquals("3 L", ((TextView) screen().findViewById(R.id.tvWaterIntake)).getText().toString()));
        tap(withText(screen(), Button.class, "Save"));

        tap(screen().findViewById(R.id.iv_water));
        until(() -> assertEquals("3 L", ((TextView) in(dialog(main, LogWaterDialog.class)).findViewById(R.id.tvWaterTotal)).getText().toString()));
    }

    @Test
    public void aNoteWrittenOnTheCalendarIsSaved() throws Exception {
        main.onBackPressed();
        Launcher.idle(1000);
        tap(screen().findViewById(R.id.ivDiary));
        KeepADiaryDialog diary = dialog(main, KeepADiaryDialog.class);
        ((EditText) in(diary).findViewById(R.id.etContent)).setText("Tired all day");
        tap(in(diary).findViewById(R.id.tvSave));
        until(() -> assertEquals("Tired all day", stored(0).getDailyHealth().getNote()));
    }

    @Test
    public void aMorningAfterPillIsRecorded() throws Exception {
        tap(screen().findViewById(R.id.llAddPill));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        picker.updateDate(yesterday.getYear(), yesterday.getMonthOfYear() - 1, yesterday.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Launcher.idle(1000);
        until(() -> assertEquals(yesterday.toString(), data(api().getNextDayPills()).get(0).getDate()));
        until(() -> assertEquals(yesterday.toString(), ((TextView) screen().findViewById(R.id.tv_date)).getText().toString()));
    }

    @Test
    public void aDayLogMadeAnewWithTheActivityCarriesOn() throws Exception {
        main.recreate();
        Launcher.idle(500);
        // The system makes the screen anew from its saved state; a restore that throws leaves it never created.
        MainActivity anew = null;
        for (Activity shown : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (shown instanceof MainActivity) anew = (MainActivity) shown;
        }
        assertEquals(Lifecycle.State.RESUMED, anew.getLifecycle().getCurrentState());
    }
}
