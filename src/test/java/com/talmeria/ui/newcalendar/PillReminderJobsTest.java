package com.talmeria.ui.newcalendar;

import static com.talmeria.ui.newcalendar.OnCalendar.addPillReminder;
import static com.talmeria.ui.newcalendar.OnCalendar.api;
import static com.talmeria.ui.newcalendar.OnCalendar.data;
import static com.talmeria.ui.newcalendar.OnCalendar.day;
import static com.talmeria.ui.newcalendar.OnCalendar.dialog;
import static com.talmeria.ui.newcalendar.OnCalendar.in;
import static com.talmeria.ui.newcalendar.OnCalendar.openCalendar;
import static com.talmeria.ui.newcalendar.OnCalendar.shown;
import static com.talmeria.ui.newcalendar.OnCalendar.tap;
import static com.talmeria.ui.newcalendar.OnCalendar.tapCard;
import static com.talmeria.ui.newcalendar.OnCalendar.until;
import static com.talmeria.ui.newcalendar.OnCalendar.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.model.Pill;
import com.talmeria.data.model.PillReminder;
import com.talmeria.notification.PredefinedNotificationBroadcastReceiver;
import com.talmeria.ui.dialogs.CausesOfDeleteReminderDialog;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.widgets.LogSymptomsPillListItemLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Pill reminders from the day log: listed, added with their alarms, a pill taken or forgotten, the time changed, deleted. */
@RunWith(RobolectricTestRunner.class)
public class PillReminderJobsTest {
    private MainActivity main;

    @Before
    public void signedIn() throws Exception {
        Launcher.signedInAccount("ann" + System.nanoTime() + "@example.com", "en");
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    /** The day log, where the pill section lists the reminders after an "add" tile. */
    private void openDayLog() throws Exception {
        main = openCalendar();
        tapCard(main, "LOG YOUR SYMPTOMS");
    }

    private PillReminder reminderOnCalendar() throws Exception {
        PillReminder reminder = data(api().createPillReminder("21_7", day(-3), "09:00:00"));
        openDayLog();
        tap(withText(screen(), LogSymptomsPillListItemLayout.class, "21 + 7").findViewById(R.id.root));
        Launcher.idle(1000);
        return reminder;
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(alarmManager).getScheduledAlarms();
    }

    private Pill storedToday(PillReminder reminder) throws Exception {
        for (Pill pill : data(api().fetchPillReminderDays(reminder.getId())).getPills()) {
            if (pill.getDate().equals(day(0))) return pill;
        }
        throw new AssertionError("no pill today");
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void remindersAreListedAndOpenTheirPillCalendar() throws Exception {
        reminderOnCalendar();
        String calendar = Launcher.visibleText(main);
        until(() -> assertTrue(calendar, calendar.contains("Pill reminder")));
        until(() -> assertTrue(calendar, calendar.contains("I took my pill")));
    }

    @Test
    public void anAddedReminderIsStoredAndItsPillsGetAlarms() throws Exception {
        main = addPillReminder();
        PillReminder stored = data(api().getPillReminders()).get(0);
        until(() -> assertEquals("21_7", stored.getType()));
        until(() -> assertEquals(day(0), stored.getStart_date()));
        until(() -> assertFalse(alarms().isEmpty()));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            assertEquals(PredefinedNotificationBroadcastReceiver.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void aReminderWithoutAPillTypeIsRefused() throws Exception {
        openDayLog();
        tap(withText(screen(), LogSymptomsPillListItemLayout.class, "Add the pill").findViewById(R.id.root));
        tap(main.findViewById(R.id.button_save));

        until(() -> assertTrue(ShadowDialog.getLatestDialog().isShowing()));
        until(() -> assertTrue(data(api().getPillReminders()).isEmpty()));
    }

    @Test
    public void todaysPillIsMarkedTakenThenForgotten() throws Exception {
        PillReminder reminder = reminderOnCalendar();
        tap(screen().findViewById(R.id.tookMyPillButton));
        until(() -> assertTrue(storedToday(reminder).isTaken()));
        tap(screen().findViewById(R.id.forgotMyPillButton));
        until(() -> assertFalse(storedToday(reminder).isTaken()));
    }

    @Test
    public void theReminderTimeIsChanged() throws Exception {
        PillReminder reminder = reminderOnCalendar();
        tap(screen().findViewById(R.id.ivEditReminderTime));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 30);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Launcher.idle(1000);
        until(() -> assertTrue(data(api().fetchPillReminderDays(reminder.getId())).getReminder_time().startsWith("21:30")));
    }

    @Test
    public void aTimeChangeTheServerRefusesEndsTheLoading() throws Exception {
        PillReminder reminder = reminderOnCalendar();
        // Deleted meanwhile on another device, so the time change gets an error status.
        api().deletePillReminder(reminder.getId()).execute();
        tap(screen().findViewById(R.id.ivEditReminderTime));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 30);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Launcher.idle(1000);

        assertNull(main.getSupportFragmentManager().findFragmentByTag("loading"));
    }

    @Test
    public void aReminderDeletedWithAReasonIsGoneWithItsAlarms() throws Exception {
        main = addPillReminder();
        until(() -> assertFalse(alarms().isEmpty()));
        tap(screen().findViewById(R.id.trash));
        CausesOfDeleteReminderDialog causes = dialog(main, CausesOfDeleteReminderDialog.class);
        tap(shown(in(causes), RadioButton.class).get(0));
        tap(in(causes).findViewById(R.id.cvSubmitCausesOfDeleteReminderDialog));
        Launcher.idle(1000);

        until(() -> assertTrue(data(api().getPillReminders()).isEmpty()));
        until(() -> assertTrue(alarms().isEmpty()));
    }
}
