/*
 * Fills a GridView with one week of days: each print builds a fresh MainCalendarOperation, calls
 * init() before asking it for the week list, and binds that list through a new
 * TalmeriaCalendarAdapter.
 */
package com.talmeria.NewCalendar;

import android.content.Context;
import android.widget.GridView;

public class WeekInCalendar {

    private Context mContext;
    private MainCalendarOperation mainCalendarOperation;
    private TalmeriaDaySettingsList daysSettingsList;
    private TalmeriaCalendarAdapter calendarAdapter;

    public WeekInCalendar(final Context context) {
        this.mContext = context;
    }

    public void printWeeklyCalendar(final int month, final GridView _GridView) {
        mainCalendarOperation = new MainCalendarOperation(mContext).init();
        daysSettingsList = mainCalendarOperation.getCurrentWeekList(month);
        calendarAdapter = new TalmeriaCalendarAdapter(daysSettingsList, mContext);
        _GridView.setAdapter(calendarAdapter);
    }

}
