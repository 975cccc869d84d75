package com.talmeria.ui.newcalendar;

import com.talmeria.data.model.Day;

/**
 * The day last selected on the calendar, for screens that act on it.
 */
public class CalendarDayHolder {

    public static Day selectedDay;
}
