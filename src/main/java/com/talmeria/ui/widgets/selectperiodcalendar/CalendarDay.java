/*
 * Represents one calendar date for the period picker, held in a Calendar in the default time zone,
 * plus two flags that the views read and write. The date-only constructors set year, month and day
 * on a fresh instance, so the time-of-day fields keep the moment of construction. Key methods
 * format the date as "dd-MM-yyyy", and the relative checks compare it against a Calendar taken at
 * call time.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import com.talmeria.time.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarDay {

    private Calendar calendar;
    private boolean isSelected;
    private boolean isAddedThisMonthInCalendar;

    /**
     * Copies only year, month and day of the argument, so later changes to the caller's Calendar
     * do not reach this day.
     */
    public CalendarDay(Calendar calendar) {
        this.calendar = Calendar.getInstance(TimeZone.getDefault());
        this.calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public CalendarDay(int year, int month, int day) {
        this.calendar = Calendar.getInstance(TimeZone.getDefault());
        this.calendar.set(year, month, day);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the date's position in a week that starts on the day DateUtils reports for the
     * default locale, in the range 1 to 7.
     */
    public int getDayOfWeek() {
        int firstDayOfWeek = DateUtils.getFirstDayOfWeek(Locale.getDefault());
        // A reported 7 is turned into 0, so subtracting it from DAY_OF_WEEK (1 to 7) still yields
        // a value that wraps correctly.
        firstDayOfWeek = firstDayOfWeek == 7 ? 0 : firstDayOfWeek;
        // Java's % keeps the sign of the dividend, so the extra +7 and second %7 lift negatives
        // into 0..6; e.g. firstDayOfWeek 2 and DAY_OF_WEEK 1 give (-1 % 7 + 7) % 7 = 6.
        int day = ((calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek) % 7 + 7) % 7;

        // A remainder of 0 means the date falls on the first day of the week, reported as 7 rather
        // than 0.
        return day == 0 ? 7 : day;
    }

    public String getKey() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        return format.format(getCalendar().getTime());
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Moves the shared calendar forward, formats it, then adds the opposite amount; e.g. day 31 of
     * a 31-day month with days 1 yields day 01 of the next month.
     */
    public String getNextDaysKey(int days) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        getCalendar().add(Calendar.DATE, days);
        String monthKey = format.format(getCalendar().getTime());
        getCalendar().add(Calendar.DATE, -days);

        return monthKey;
    }

    /**
     * Same temporary shift as getNextDaysKey but backwards, so the held Calendar is briefly
     * changed while the key is built.
     */
    public String getPrevDaysKey(int days) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        getCalendar().add(Calendar.DATE, -days);
        String monthKey = format.format(getCalendar().getTime());
        getCalendar().add(Calendar.DATE, days);

        return monthKey;
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public boolean isAddedThisMonthInCalendar() {
        return isAddedThisMonthInCalendar;
    }

    /**
     * Compares full instants, so the time-of-day kept from construction takes part, not just the
     * date.
     */
    public boolean isNextDay() {
        Calendar todayCalendar = Calendar.getInstance(TimeZone.getDefault());

        return calendar.after(todayCalendar);
    }

    public boolean isPrevDay() {
        Calendar todayCalendar = Calendar.getInstance(TimeZone.getDefault());

        return calendar.before(todayCalendar);
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Compares only year, month and day, so the time-of-day fields play no part here.
     */
    public boolean isToday() {
        Calendar today = Calendar.getInstance(TimeZone.getDefault());
        return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setAddedThisMonthInCalendar(boolean addedThisMonthInCalendar) {
        this.isAddedThisMonthInCalendar = addedThisMonthInCalendar;
    }

    /**
     * Stores the caller's instance itself, so changes made through either reference are seen by
     * both, unlike setCalendarWithNewInstance.
     */
    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setCalendarWithNewInstance(Calendar calendar) {
        this.calendar = Calendar.getInstance(TimeZone.getDefault());
        this.calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
