/*
 * Computes the month a calendar page shows by adding a month offset to a starting date.
 */
package com.talmeria.NewCalendar;

import org.joda.time.LocalDate;

public class ArrangeCurrentDate {
    private int monthPosition;
    private LocalDate startingTime;

    public LocalDate getCalendarTime(){
        return getStartingTime().plusMonths(getMonthPosition());
    }

    public LocalDate getStartingTime() {
        if (startingTime == null)
            return new LocalDate();
        return startingTime;
    }

    public ArrangeCurrentDate setStartingTime(LocalDate startingTime) {
        this.startingTime = startingTime;
        return this;
    }

    public int getMonthPosition() {
        return monthPosition;
    }

    public ArrangeCurrentDate setMonthPosition(int monthPosition) {
        // Stores position minus 500, so position 500 shows the starting month, 499 the month
        // before and 502 two months later.
        this.monthPosition = monthPosition - 500;
        return this;
    }
}
