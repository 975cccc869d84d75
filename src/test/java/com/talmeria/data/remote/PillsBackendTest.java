package com.talmeria.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmeria.data.model.Day;
import com.talmeria.data.model.PillReminder;

import org.junit.Test;

import java.time.LocalDate;

/** Pill reminders, their boxes and daily taken state, and the morning-after pill. */
public class PillsBackendTest extends BackendTestBase {
    private final LocalDate today = LocalDate.now();

    @Test
    public void takenPillsShowInTheBoxAndOnTheCalendar() throws Exception {
        signUp("ann@example.com");
        PillReminder reminder = data(api.createPillReminder("21_7", today.minusDays(10).toString(), "09:00"));
        assertEquals(28, reminder.getPills().size());
        assertEquals("empty", reminder.getPills().get(21).getType());

        ok(api.tookMyPill(reminder.getId(), today.toString(), 1));
        PillReminder box = data(api.fetchPillReminderDays(reminder.getId()));
        assertTrue(box.getPills().get(10).isTaken());
        assertFalse(box.getPills().get(9).isTaken());
        // Day 22 of a 21 + 7 box has no pill to take.
        assertEquals(422, failure(api.tookMyPill(reminder.getId(), today.plusDays(12).toString(), 1)).getHttpCode());

        Day day = data(api.fetchCalendarDays("period", today.toString(), today.toString())).get(0);
        assertTrue(day.getReminder().isIs_taken());
        assertEquals("21_7", day.getReminder().getPill_type());

        assertEquals("21:30", data(api.changeReminderTime(reminder.getId(), "21:30")).getReminder_time());
        ok(api.deletePillReminder(reminder.getId()));
        assertTrue(data(api.getPillReminders()).isEmpty());
        assertEquals(404, failure(api.fetchPillReminderDays(reminder.getId())).getHttpCode());
    }

    @Test
    public void morningAfterPillIsLoggedPerDay() throws Exception {
        signUp("ann@example.com");
        ok(api.setNextDayPill(today.toString()));
        assertEquals(today.toString(), data(api.getNextDayPills()).get(0).getDate());
        ok(api.deleteNextDayPill(today.toString()));
        assertTrue(data(api.getNextDayPills()).isEmpty());
    }
}
