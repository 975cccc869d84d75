package com.talmeria.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmeria.data.model.CalendarPeriodHistory;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.PregnancyStatus;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Periods, the calendar days worked out from them, health logs and history, as the calendar reads them. */
public class CycleBackendTest extends BackendTestBase {
    private final LocalDate today = LocalDate.now();

    private String day(int offset) {
        return today.plusDays(offset).toString();
    }

    private Day find(List<Day> days, int offset) {
        for (Day d : days) if (d.getDate().equals(day(offset))) return d;
        throw new AssertionError("no day " + day(offset));
    }

    @Test
    public void calendarDaysFollowTheLoggedPeriods() throws Exception {
        signUp("ann@example.com");
        ok(api.periodCreateWithEndDate(day(-48), day(-44)));
        ok(api.periodCreate(day(-20)));
        List<Day> days = data(api.fetchCalendarDays("period", day(-25), day(40)));

        assertTrue(find(days, -20).isPeriodDay());
        assertTrue(find(days, -16).isPeriodDay());
        assertTrue(find(days, -15).isFreeDay());
        // Two logged starts 28 days apart: ovulation 14 days before the next start, then predicted days.
        assertEquals("ovulation", find(days, -6).getType());
        assertTrue(find(days, -8).isFertilityDay());
        assertTrue(find(days, 5).isPmsDay());
        assertTrue(find(days, 8).isGuestPeriodDay());
        assertEquals("guess.ovulation", find(days, 22).getType());

        CalendarPeriodHistory history = data(api.getPeriodHistory());
        assertEquals(28, history.getSummary().getCycleLength());
        assertEquals(20, history.getSummary().getDaysAgo());
        assertEquals(2, history.getPeriodHistories().size());
    }

    @Test
    public void periodsCanBeEndedExtendedAndRemoved() throws Exception {
        signUp("ann@example.com");
        ok(api.periodCreate(day(-3)));
        ok(api.updateEndDate(day(0)));
        assertTrue(find(data(api.fetchCalendarDays("period", day(0), day(0))), 0).isPeriodDay());
        assertEquals(422, failure(api.periodCreate(day(-1))).getHttpCode());
        ok(api.removePeriod(day(-2)));
        assertTrue(find(data(api.fetchCalendarDays("period", day(-3), day(0))), -3).isFreeDay());
        assertEquals(404, failure(api.removePeriod(day(-2))).getHttpCode());
    }

    @Test
    public void healthLogsComeBackOnTheirDay() throws Exception {
        signUp("ann@example.com");
        HashMap<String, String> levels = new HashMap<>();
        levels.put("flow_level", "3");
        levels.put("note", "tired");
        ok(api.setDailyHealth(day(0), new ArrayList<Integer>(), Arrays.asList(3, 6), levels));
        ok(api.removeSymptoms(day(-1), ""));
        Day logged = find(data(api.fetchCalendarDays("period", day(-1), day(0))), 0);
        assertEquals(Arrays.asList("3", "6"), logged.getDailyHealth().getSymtomps());
        assertTrue(logged.getDailyHealth().hasFlow());
        assertTrue(logged.hasNote());
        assertFalse(find(data(api.fetchCalendarDays("period", day(-1), day(0))), -1).getDailyHealth().hasSymptoms());
    }

    @Test
    public void aDayWithOnlyItsWeightLoggedHasNoSymptomLogs() throws Exception {
        signUp("ann@example.com");
        HashMap<String, String> weight = new HashMap<>();
        weight.put("weight", "60");
        ok(api.setDailyHealth(day(0), "", "", weight));
        Day logged = find(data(api.fetchCalendarDays("period", day(0), day(0))), 0);
        assertTrue(logged.hasWeight());
        assertFalse(logged.hasLogs());
    }

    @Test
    public void pregnancyDaysCountFromTheLastPeriod() throws Exception {
        signUp("ann@example.com");
        HashMap<String, String> pregnant = new HashMap<>();
        pregnant.put("user_type", "pregnant");
        pregnant.put("last_period_date", day(-100));
        ok(api.postUser(pregnant));
        assertTrue(find(data(api.fetchCalendarDays("pregnancy", day(0), day(0))), 0).isTrimester2());
        PregnancyStatus status = data(api.fetchPregnancyStatus(day(0)));
        assertEquals(15, status.getWeek());
        assertEquals(2, status.getTrimester());
        assertEquals(27 * 7 - 100, status.getDaysToNextTrimester());
    }
}
