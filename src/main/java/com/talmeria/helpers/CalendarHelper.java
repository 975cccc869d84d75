/*
 * Week-range helper: from a moment it finds the first day of that moment's week by the calendar's
 * first-day setting, and the day six days later. It also derives a window of days around a given
 * fertility day. One shared instance is created lazily on first use.
 */
package com.talmeria.helpers;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarHelper {
    private static CalendarHelper ourInstance;
    public static CalendarHelper getInstance() {
        if(ourInstance == null)ourInstance = new CalendarHelper();
        return ourInstance;
    }
    private CalendarHelper() {
    }

    public ArrayList<Long> firstAndLastDayOfWeek(){
        // CreateToday(false) gives today's date anchored at noon, in milliseconds.
        return firstAndLastDayOfWeek(DateHelper.CreateToday(false));
    }

    public ArrayList<Long> firstAndLastDayOfWeek(long time) {
        ArrayList<Long> arrret = new ArrayList<>(2);
        Calendar calpos = DateHelper.SetNewDate(time);
        int remain = findDayOfWeek(calpos);
        // Adding a negative amount to DAY_OF_WEEK moves the date back by that many days.
        calpos.add(Calendar.DAY_OF_WEEK, remain);
        // Cloned so the week's first day stays fixed while the copy is moved forward to the last
        // day.
        Calendar plusds =(Calendar) calpos.clone();
        plusds.add(Calendar.DAY_OF_YEAR, 6);
        arrret.add(calpos.getTimeInMillis());
        arrret.add(plusds.getTimeInMillis());

        return arrret;
    }

    // Offset in days from the given date back to the first day of its week
    public int findDayOfWeek(Calendar caltofirstday){
        int constf = caltofirstday.getFirstDayOfWeek();
        int nownow = caltofirstday.get(Calendar.DAY_OF_WEEK);
        // Example: with a Monday-first week, Sunday becomes 8 and (8 - 2 + 7) % 7 = 6, so the date
        // moves back six days to Monday. With a Sunday-first week, Wednesday (4) gives a move of
        // -3.
        if(constf == Calendar.MONDAY && nownow == Calendar.SUNDAY)nownow = 8;
        return -((nownow - constf + 7) % 7);
    }

    /**
     * The window runs from five days before the fertility day to two days after it.
     */
    public int getBeforeFertilityDay(int day_of_fertility){
        return day_of_fertility - 5;
    }

    public int getAfterFertilityDay(int day_of_fertility){
        return day_of_fertility + 2;
    }
}
