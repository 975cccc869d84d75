package com.talmeria.ui.widgets.pepcalendar;

/**
 * The calendar's "mode" attribute: a month grid or a single week.
 */
public enum CalendarMode {
    MONTHS,
    WEEKS
}
