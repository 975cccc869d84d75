package com.talmeria.ui.newcalendar;

import com.talmeria.data.model.Day;

/**
 * The day last selected on the calendar, for screens that act on it (the Pepstore watches a rewarded
 * video for it); today until one is selected.
 */
public class CalendarDayHolder {

    public static Day selectedDay = Day.today();
}
