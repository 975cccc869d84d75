package com.talmeria.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void weekStartsOnTheLocalesFirstDay() {
        assertEquals(7, DateUtils.getFirstDayOfWeek(Locale.US));
        assertEquals("Sun", DateUtils.getShortWeekDayNames(Locale.US)[0]);
        assertEquals(1, DateUtils.getFirstDayOfWeek(Locale.UK));
        assertEquals("Mon", DateUtils.getShortWeekDayNames(Locale.UK)[0]);
        assertEquals("Sun", DateUtils.getShortWeekDayNames(Locale.UK)[6]);
    }

    @Test
    public void rangesAndMonthCountsSpanYearEnds() {
        Calendar start = Calendar.getInstance();
        start.set(2023, Calendar.NOVEMBER, 30);
        Calendar end = Calendar.getInstance();
        end.set(2024, Calendar.MAY, 1);
        assertEquals(6, DateUtils.monthsBetween(start, end));

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        long dayMillis = 24L * 60 * 60 * 1000;
        String today = day.format(new Date());
        assertTrue(DateUtils.isDateInRange(today, today));
        assertFalse(DateUtils.isDateInRange(day.format(new Date(System.currentTimeMillis() + dayMillis)),
                day.format(new Date(System.currentTimeMillis() + 5 * dayMillis))));
        assertEquals("5 Jan - 2 Feb", DateUtils.formatDateRange("2024-01-05", "2024-02-02", "en"));
    }
}
