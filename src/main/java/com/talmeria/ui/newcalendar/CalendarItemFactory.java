/*
 * Builds the rows shown for one selected calendar day. Each static method appends zero or more
 * entries to the list it is given and returns that same list, so a caller can pass one list
 * through several of them in turn. Text rows are CalendarDayAdapter.CalendarItem objects whose
 * subtitles come from TranslateSharedPref keys, while important dates and baby status entries are
 * added as the day already holds them.
 */
package com.talmeria.ui.newcalendar;

import android.text.Html;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Day;

import java.util.ArrayList;

public class CalendarItemFactory {

    public static Day pendingDay, cachedDay;

    /**
     * Picks one subtitle from the day's type, and a null day or null type returns the list
     * untouched. Any non-null type not matched below falls through to the low-possibility text, so
     * unknown types still produce a row.
     */
    public static ArrayList<Object> addDayTypeSection(Day day, TranslateSharedPref prefs, ArrayList<Object> items) {

        if (day == null)
            return items;

        if (day.getType() == null)
            return items;

        CalendarDayAdapter.CalendarItem calendarItem = new CalendarDayAdapter.CalendarItem();

        if (day.getType().equals("ovulation") || day.getType().equals("guess.ovulation")) {
            String text = prefs.getString("pregnancy_about_detail").toString();
            // The medium label is lowercased before it fills the pregnancy_about_detail template,
            // while the high label below is passed as stored.
            calendarItem.setSubtitle(String.format(text, prefs.getString("fertility_possibility_medium").toString().toLowerCase()));
        } else if (day.getType().equals("fertility") || day.getType().equals("guess.fertility")) {
            String text = prefs.getString("pregnancy_about_detail").toString();
            calendarItem.setSubtitle(String.format(text, prefs.getString("fertility_possibility_high")));
        } else if (day.getType().equals("period")) {
            // Clamps zero or negative day numbers to 1, so 0 or 1 takes the estimate_period_day
            // text, while 3 fills in_period_section_title with 3 and Html.fromHtml turns its
            // markup into plain text.
            int numberOfDay = Math.max(1, day.getWhichDayOfEvent());
            if (numberOfDay > 1) {
                String text = prefs.getString("in_period_section_title");
                text = String.format(text, numberOfDay);
                calendarItem.setSubtitle(Html.fromHtml(text).toString());
            } else {
                calendarItem.setSubtitle(prefs.getString("estimate_period_day"));
            }
        } else if (day.getType().equals("guess.period")) {
            int numberOfDay = Math.max(1, day.getWhichDayOfEvent());
            // Guessed periods always use the numbered template, so day 1 gets a numbered title
            // here rather than estimate_period_day.
            String text = prefs.getString("in_period_section_guessed_title");
            text = String.format(text, numberOfDay);
            calendarItem.setSubtitle(Html.fromHtml(text).toString());
        } else {
            String text = prefs.getString("pregnancy_about_detail").toString();
            calendarItem.setSubtitle(String.format(text, prefs.getString("fertility_possibility_low").toString().toLowerCase()));
        }

        // Only a non-empty subtitle yields a row.
        if (!calendarItem.getSubtitle().equals(""))
            items.add(calendarItem);
        return items;
    }

    /**
     * Returns the list unchanged when the day or its type is null, even though the type is not
     * otherwise read. Otherwise it appends important dates before baby status and skips either
     * list when it is null.
     */
    public static ArrayList<Object> addImportantDatesAndBabyStatus(Day day, ArrayList<Object> items) {

        if (day == null)
            return items;

        if (day.getType() == null)
            return items;
        if (day.getImportantDates() != null) {
            items.addAll(day.getImportantDates());
        }

        if (day.getBabyStatus() != null) {
            items.addAll(day.getBabyStatus());
        }

        return items;
    }

    /**
     * The day must be non-null, because its reminder is read without a check. A row with the pill
     * icon is added only when the reminder is marked taken, and a missing or untaken reminder adds
     * nothing.
     */
    public static ArrayList<Object> addPillReminderSection(Day day, TranslateSharedPref prefs, ArrayList<Object> items) {
        Day.Pill pillReminder = day.getReminder();

        if (pillReminder == null)
            return items;

        if (pillReminder.isIs_taken()) {
            CalendarDayAdapter.CalendarItem calendarItem = new CalendarDayAdapter.CalendarItem();
            calendarItem.setSubtitle(prefs.getString("twentyOne_all_pill_getted"));
            calendarItem.setIconRes(R.drawable.icon_calendar_pill);
            items.add(calendarItem);
        }

        return items;
    }

    /**
     * Always appends one fixed message row, and here the list comes first in the arguments, unlike
     * the other methods.
     */
    public static ArrayList<Object> addEmptyPeriodSection(ArrayList<Object> items, TranslateSharedPref prefs) {

        CalendarDayAdapter.CalendarItem item = new CalendarDayAdapter.CalendarItem();
        item.setSubtitle(prefs.getString("empty_period_message"));
        items.add(item);

        return items;
    }

}
