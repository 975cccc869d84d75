/*
 * Static helpers for the calendar widget: a Monday-based offset for a month's first weekday,
 * checks that two Joda DateTime values fall on the same calendar day, and today's date at
 * midnight.
 */
package com.talmeria.ui.widgets.pepcalendar;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class CalendarUtils {

    public static int getFirstDayWeek(int year, int month){
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // The month is zero-based, as in Calendar, so 0 is January. With Monday as the first
        // weekday, a month starting on Monday gives 0 and one starting on Saturday gives 5.
        cal.set(year, month, 1);
        // Offset of the month's first weekday, counted from Monday
        return cal.get(Calendar.DAY_OF_WEEK) - 2;
    }

    public static Boolean isSameDate(DateTime dateTime, DateTime otherDateTime ){
        LocalDate localDate = new LocalDate(dateTime);
        // Moving the second value into the first one's zone makes both local dates read in the
        // same zone, so two instants near midnight compare by the first value's calendar day.
        otherDateTime = otherDateTime.withZone(dateTime.getZone());
        LocalDate otherLocalDate = new LocalDate(otherDateTime);
        return localDate.equals(otherLocalDate);
    }

    public static boolean isToday(DateTime dateTime) {
        // Both sides are local dates in the default zone, so the time of day is ignored.
        return (LocalDate.now().compareTo(new LocalDate(dateTime))) == 0;
    }

    public static DateTime today() {
        Calendar cal = Calendar.getInstance();
        // java.util.Date counts years from 1900
        Date currentDate = new Date(cal.get(Calendar.YEAR) - 1900,
                cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // The Date is built at local midnight, so the returned DateTime is the start of today in
        // the default zone.
        return new DateTime(currentDate);
    }
}
