package com.talmeria.time;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the calendar, forum and magazine screens. Dates from the API are "yyyy-MM-dd".
 */
public final class DateUtils {
    private static final String API_DAY = "yyyy-MM-dd";

    private DateUtils() {
    }

    /** "5 minutes ago", "2 days ago" ... in the device's language. */
    public static String getTimeAgo(Context context, Date date) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(),
                System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The same, abbreviated: "5 min. ago". */
    public static String getShortTimeAgo(Context context, Date date) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(),
                System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS,
                android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /** The day with month and year, as the device writes dates. */
    public static String formatDate(Context context, Date date) {
        return android.text.format.DateUtils.formatDateTime(context, date.getTime(),
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_YEAR);
    }

    /** Whether today lies from start to end, both days included. */
    public static boolean isDateInRange(String start, String end) {
        Date from = parse(start);
        Date to = parse(end);
        if (from == null || to == null) {
            return false;
        }
        Date today = parse(new SimpleDateFormat(API_DAY, Locale.ENGLISH).format(new Date()));
        return !today.before(from) && !today.after(to);
    }

    /** "5 Jan". */
    public static String formatDayMonth(String day) {
        return format(day, "d MMM", Locale.getDefault());
    }

    /** "5 January". */
    public static String formatDayFullMonth(String day) {
        return format(day, "d MMMM", Locale.getDefault());
    }

    /** "5 Jan - 2 Feb" in the given language. */
    public static String formatDateRange(String start, String end, String language) {
        Locale locale = language == null ? Locale.getDefault() : new Locale(language);
        return format(start, "d MMM", locale) + " - " + format(end, "d MMM", locale);
    }

    /** Week day names, short, beginning with the locale's first day of the week. */
    public static String[] getShortWeekDayNames(Locale locale) {
        String[] names = DateFormatSymbols.getInstance(locale).getShortWeekdays();
        int first = Calendar.getInstance(locale).getFirstDayOfWeek();
        String[] result = new String[7];
        for (int i = 0; i < 7; i++) {
            result[i] = names[(first - 1 + i) % 7 + 1];
        }
        return result;
    }

    /** The name of a month counted from 0 (January). */
    public static String getMonthName(int month) {
        return DateFormatSymbols.getInstance(Locale.getDefault()).getMonths()[month];
    }

    /** The locale's first day of the week, counted from Monday = 1 to Sunday = 7. */
    public static int getFirstDayOfWeek(Locale locale) {
        int first = Calendar.getInstance(locale).getFirstDayOfWeek();
        return first == Calendar.SUNDAY ? 7 : first - 1;
    }

    /** Whole calendar months from start's month to end's month, e.g. March to September is 6. */
    public static int monthsBetween(Calendar start, Calendar end) {
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
    }

    private static Date parse(String day) {
        try {
            return day == null || day.isEmpty() ? null : new SimpleDateFormat(API_DAY, Locale.ENGLISH).parse(day);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String day, String pattern, Locale locale) {
        Date date = parse(day);
        return date == null ? "" : new SimpleDateFormat(pattern, locale).format(date);
    }
}
