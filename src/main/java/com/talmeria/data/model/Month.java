/*
 * Represents a calendar month as a year and a 1-based month number. It can be built from the
 * current date, a Joda DateTime, explicit numbers or a date string parsed by DateTime.parse.
 * Equality and hashing use only the year and month. toDateTime anchors a month at midnight on its
 * first day, and month navigation, Calendar conversion and interval counting all build on it.
 */
package com.talmeria.data.model;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.Months;

public class Month {
    int year;
    int month;

    private void parseFromDateTime(DateTime dateTime) {
        this.year = dateTime.getYear();
        this.month = dateTime.getMonthOfYear();
    }

    public Month() {
        year = DateTime.now().withTimeAtStartOfDay().withDayOfMonth(1).getYear();
        month = DateTime.now().withTimeAtStartOfDay().withDayOfMonth(1).getMonthOfYear();
    }

    public Month(DateTime dateTime) {
        parseFromDateTime(dateTime);
    }

    /**
     * The numbers are not validated: a month such as 13 is stored, and Joda only rejects it later
     * when toDateTime builds a DateTime.
     */
    public Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public Month(String date) {
        parseFromDateTime(DateTime.parse(date));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Month)) {
            return false;
        }
        Month rhs = (Month) o;
        return rhs.getYear() == getYear() && rhs.getMonth() == getMonth();
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override
    public int hashCode() {
        // Hashes the same year-month text that toString produces, which keeps it consistent with
        // equals.
        return (getYear() + "-" + getMonth()).hashCode();
    }

    public boolean isNowMonth() {
        DateTime today = DateTime.now();
        return today.getYear() == getYear() && today.getMonthOfYear() == getMonth();
    }

    public Month nextMonth() {
        return new Month(toDateTime().plus(Months.ONE));
    }

    public Month prevMonth() {
        return new Month(toDateTime().minus(Months.ONE));
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDateTime().toDate());
        return calendar;
    }

    /**
     * Builds the DateTime in the default time zone, at midnight on the first day of the month.
     */
    public DateTime toDateTime() {
        return new DateTime(year, month, 1, 0, 0);
    }

    /**
     * Counts months inclusively: the same month gives 1 and January to March gives 3. A second
     * month one earlier gives 0, and two earlier gives -1.
     */
    public int toInterval(Month second) {
        return Months.monthsBetween(toDateTime(), second.toDateTime()).getMonths() + 1;
    }

    @Override
    public String toString() {
        return getYear() + "-" + getMonth();
    }
}
