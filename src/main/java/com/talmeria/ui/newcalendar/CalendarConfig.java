package com.talmeria.ui.newcalendar;

import com.talmeria.data.model.Day;

/**
 * Calendar-wide values shared by the calendar and the assistant: today as the server sent it,
 * the last day that actions are offered for, and the calendar's settings when it is set up.
 */
public class CalendarConfig {

    public static Day today;
    public static Day maxDay;
    public static CalendarConfig instance;
}
