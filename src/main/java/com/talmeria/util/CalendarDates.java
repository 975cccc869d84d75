package com.talmeria.util;

import org.threeten.bp.LocalDate;

/**
 * The day the app counts as today, fixed when the class loads.
 */
public final class CalendarDates {
    public static LocalDate currentDate = LocalDate.now();

    private CalendarDates() {
    }
}
