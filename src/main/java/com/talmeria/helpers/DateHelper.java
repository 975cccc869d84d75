/*
 * Static date utilities built on Calendar. Most dates come from CreateNewDate, which anchors today
 * at 12:00 local time. Whole-day counts are millisecond values divided by 86400000. Display
 * formats are looked up by the F_ keys, and text is always in Turkish or English depending on the
 * device language.
 */
package com.talmeria.helpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class DateHelper {

    /**
     * Each key selects a pattern in dateFormatDeploy.
     */
    public static final String F_DAY_MONTHNAME_YEARFULL = "f_day_monthname_year";
    public static final String F_FULL_DATE = "f_full_date";
    public static final String F_DAY_MONTH_YEARFULL = "f_day_month_year_full";
    public static final String F_HOUR_SECOND = "f_hour_second";
    public static final String F_HOUR_SECOND_24_FORMAT = "f_hour_second_24_format";
    public static final String F_DAY_AND_MONTH = "f_day_and_month";
    public static final String F_LONG_MONTH_AND_YEAR = "f_long_month_and_year";
    public static final String F_DAY_MONTH_YEAR_MODERN = "f_day_month_year_modern";

    /**
     * Unlike the other "today" methods, this keeps the current time of day.
     */
    public static long getFullDateMS(){
        Calendar c = Calendar.getInstance();
        return c.getTimeInMillis();
    }

    public static long createToday(){
        Calendar today = DateHelper.CreateNewDate();
        return today.getTimeInMillis();
    }

    /**
     * Because the time is anchored at noon, the UTC instant stays on the same calendar date for
     * zone offsets under twelve hours, so the quotient is the local date's day number.
     */
    public static int getTodayCount(){
        Calendar today = DateHelper.CreateNewDate();
        return (int) (today.getTimeInMillis() / 86400000L);
    }

    /**
     * Month is zero-based, as in Calendar. The three-field set keeps the noon hour from
     * CreateNewDate.
     */
    public static int getTodayCount(int year, int month, int day){
        Calendar today = DateHelper.SetNewDate(year,month,day);
        return (int) (today.getTimeInMillis() / 86400000L);
    }

    /**
     * When second is true the noon timestamp is returned in whole seconds instead of milliseconds.
     */
    public static long CreateToday(boolean second){
        Calendar today = DateHelper.CreateNewDate();
        return (second)?today.getTimeInMillis() / 1000:today.getTimeInMillis();
    }

    public static int getDayOfWeek(long day_value){
        Calendar calendar = DateHelper.SetNewDate(day_value);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static Calendar SetNewDate(int year, int month, int day){
        Calendar newcalendar = DateHelper.CreateNewDate();
        newcalendar.set(year,month,day);
        return newcalendar;
    }

    /**
     * setTimeInMillis replaces the noon anchor completely, so the caller's time of day is kept.
     */
    public static Calendar SetNewDate(long date){
        Calendar newcalendar = DateHelper.CreateNewDate();
        newcalendar.setTimeInMillis(date);
        return newcalendar;
    }

    /**
     * Changes the given calendar in place and returns that same object.
     */
    public static Calendar setCalendarOfDay(Calendar calendar, int date) {
        calendar.set(Calendar.DAY_OF_MONTH,date);
        return calendar;
    }

    /**
     * Turkish is kept and every other device language falls back to English, so month and day
     * names appear only in these two languages.
     */
    public static SimpleDateFormat localeDateFormat(String pattern){
        Locale appLoc = Locale.getDefault();
        switch (appLoc.getLanguage()){
            case "tr":
                appLoc = new Locale("tr");
                break;
            default:
                appLoc = new Locale("en");
                break;
        }

        return new SimpleDateFormat(pattern, appLoc);
    }

    /**
     * Same result as SetNewDate(long): the given instant, not noon.
     */
    public static Calendar CreateNewDate(long precise_date){
        Calendar newcalendar = CreateNewDate();
        newcalendar.setTimeInMillis(precise_date);
        return newcalendar;
    }

    // Today's date, fixed at 12:00
    public static Calendar CreateNewDate(){
        Calendar newdate = Calendar.getInstance();
        int year = getYear(newdate);
        int month = getMonth(newdate);
        int day = getDay(newdate);
        // clear() zeroes seconds and milliseconds, so two calls on the same day give identical
        // values.
        newdate.clear();
        newdate.set(year,month,day,12,0);
        return newdate;
    }

    private static int getYear(Calendar calendar){
        return calendar.get(Calendar.YEAR);
    }
    public static int getMonth(Calendar calendar){
        return calendar.get(Calendar.MONTH);
    }
    public static int getDay(Calendar calendar){
        return calendar.get(Calendar.DATE);
    }
    public static int getDayOfWeek(Calendar calendar){
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String getTodayStandartDateFormat() {
        SimpleDateFormat sdf = DateHelper.localeDateFormat("dd MMM yyyy");
        Calendar calendar = CreateNewDate();
        return String.valueOf(sdf.format(calendar.getTime()));
    }

    public static String getStandartDateFormat(long datetime) {
        SimpleDateFormat sdf = DateHelper.localeDateFormat("dd MMM yyyy");
        Calendar calendar = CreateNewDate(datetime);
        return String.valueOf(sdf.format(calendar.getTime()));
    }

    /**
     * Builds a new map on each call and returns the single format for the key. An unknown key
     * returns null, and dateFormatter then throws a NullPointerException.
     */
    public  static  SimpleDateFormat dateFormatDeploy(String deter){
        HashMap<String,SimpleDateFormat> dateFormatHashMap = new HashMap<>();
        Locale appLoc = Locale.getDefault();
        switch (appLoc.getLanguage()){
            case "tr":
                // Turkish puts the day first, English puts the month first.
                dateFormatHashMap.put(F_DAY_MONTHNAME_YEARFULL,localeDateFormat("dd MMMM yyyy, EEEE"));
                break;
            default:
                dateFormatHashMap.put(F_DAY_MONTHNAME_YEARFULL, localeDateFormat("MMM dd, yyyy EEEE"));
                break;
        }

        // "hh" with "a" is a 12-hour clock with an AM/PM marker, unlike the HH:mm entry.
        dateFormatHashMap.put(F_FULL_DATE,localeDateFormat("dd/MM/yyyy hh:mm:ss a"));
        dateFormatHashMap.put(F_DAY_MONTH_YEARFULL,localeDateFormat("dd/MM/yyyy"));
        dateFormatHashMap.put(F_HOUR_SECOND,localeDateFormat("hh:mm a"));
        dateFormatHashMap.put(F_HOUR_SECOND_24_FORMAT,localeDateFormat("HH:mm"));
        dateFormatHashMap.put(F_DAY_AND_MONTH,localeDateFormat("dd MMMM"));
        dateFormatHashMap.put(F_LONG_MONTH_AND_YEAR,localeDateFormat("MMMM yyyy"));
        dateFormatHashMap.put(F_DAY_MONTH_YEAR_MODERN,localeDateFormat("dd MMMM yyyy"));
        return dateFormatHashMap.get(deter);
    }

    public static int getCurrentHour(){
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds.
     */
    public static String dateFormatter(String deter, long datetime){
        return dateFormatDeploy(deter).format(datetime);
    }

    public static String dateFormatter(String deter,int year, int month, int day){
        Calendar c = DateHelper.SetNewDate(year,month,day);
        return dateFormatDeploy(deter).format(c.getTimeInMillis());
    }

    /**
     * Expects "day/month/year" with a zero-based month. Example: "5/0/2020" becomes January 5,
     * 2020 at noon. Too few parts returns -1. Non-numeric parts throw NumberFormatException, which
     * is not caught here.
     */
    public static long convertDateType(String StringDate) {
        long morder = -1;
        String[] derstr = StringDate.split("/");
        try{
            Calendar c = DateHelper.SetNewDate(Integer.parseInt(derstr[2]),Integer.parseInt(derstr[1]),Integer.parseInt(derstr[0]));
            morder = c.getTimeInMillis();
        }catch (ArrayIndexOutOfBoundsException e){
            e.printStackTrace();
        }

        return morder;
    }

    /**
     * Mirrors convertDateType's input without padding and with a zero-based month. Example:
     * January 5, 2020 becomes "5/0/2020".
     */
    public static String convertToStringType(long millis){
        Calendar c = DateHelper.SetNewDate(millis);
        return c.get(Calendar.DATE)+"/"+c.get(Calendar.MONTH)+"/"+c.get(Calendar.YEAR);
    }

    public static int convertLongToInt(long ms_day){
        return (int) (ms_day / 86400000L);
    }

    /**
     * The long constant makes the multiplication run in long, so large day counts do not overflow
     * int.
     */
    public static long convertIntToLong(int day){
        return day * 86400000L;
    }

    public static long addHourValue(long date, int clock){
        return clock * 3600000L + date;
    }

    public static String commonDateFormatter(long date) {
        return DateHelper.dateFormatter(F_DAY_MONTHNAME_YEARFULL,date);
    }

    public static long convertMsToDay(long ms) {
        return ms / 86400000L;
    }
}
