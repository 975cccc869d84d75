/*
 * Handles taps on calendar cells: a single tap makes the tapped day the only active one, redraws
 * the adapter and passes the day to the IDayListener. A double tap opens the day settings screen
 * for that day's date and sends an analytics event. Every collaborator is injected through chained
 * setters before any tap. The intents and analytics getters throw a NullPointerException with a
 * message when unset, while the list, adapter and listener are returned unchecked.
 */
package com.talmeria.NewCalendar;

import android.view.View;

import com.talmeria.Interfaces.DoubleItemClickListener;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.helpers.TalmeriaIntents;
import com.talmeria.holders.TalmeriaDaySettingsHolder;

import java.util.List;

public class TalmeriaOnCalendarClick extends DoubleItemClickListener {

    private List<TalmeriaDaySettingsHolder> daysSettingsList;

    private TalmeriaCalendarAdapter talmeriaCalendarAdapter;

    private TalmeriaIntents mTalmeriaIntents;

    private IDayListener dayListener;

    private AnalyticsHelper mAnalyticsHelper;

    @Override
    public void onSingleClick(View v, int position, long id) {
        // The position indexes the same list the adapter draws, so the click list and adapter list
        // must hold the same items in the same order.
        final TalmeriaDaySettingsHolder daysSettingsHolder = getDaysSettingsList().get(position);
        GeneralHelper.customLog(daysSettingsHolder);
        setActiveDay(daysSettingsHolder);
        getDayListener().trigger(daysSettingsHolder);
    }

    @Override
    public void onDoubleClick(View v, int position, long id) {
        final TalmeriaDaySettingsHolder daysSettingholder = getDaysSettingsList().get(position);
        // Passes the same 1001 value as the long-press handler does.
        getmTalmeriaIntents().intentDaySettingsActivity(daysSettingholder.getDate(), 1001);
        getmAnalyticsHelper().sendEvent("CalendarClickEvent", "DoubleClick");
    }

    private void setActiveDay(final TalmeriaDaySettingsHolder daysSettingsHolder) {

        // Clearing every day first keeps at most one active day; a header cell can also be
        // flagged, but the adapter always draws headers as inactive.
        for (final TalmeriaDaySettingsHolder daysSettings : getDaysSettingsList()) {
            daysSettings.setActive_day(false);
        }

        daysSettingsHolder.setActive_day(true);
        // The adapter reads isActive_day() again on redraw, which is how the new selection
        // appears.
        getTalmeriaCalendarAdapter().notifyDataSetChanged();
    }

    public List<TalmeriaDaySettingsHolder> getDaysSettingsList() {
        return daysSettingsList;
    }

    public TalmeriaOnCalendarClick setDaysSettingsList(List<TalmeriaDaySettingsHolder> daysSettingsList) {
        this.daysSettingsList = daysSettingsList;
        return this;
    }

    public TalmeriaCalendarAdapter getTalmeriaCalendarAdapter() {
        return talmeriaCalendarAdapter;
    }

    public TalmeriaOnCalendarClick setTalmeriaCalendarAdapter(TalmeriaCalendarAdapter talmeriaCalendarAdapter) {
        this.talmeriaCalendarAdapter = talmeriaCalendarAdapter;
        return this;
    }

    public TalmeriaIntents getmTalmeriaIntents() {
        if (mTalmeriaIntents == null) {
            throw new NullPointerException("TalmeriaIntents is null");
        }
        return mTalmeriaIntents;
    }

    public TalmeriaOnCalendarClick setmTalmeriaIntents(TalmeriaIntents mTalmeriaIntents) {
        this.mTalmeriaIntents = mTalmeriaIntents;
        return this;
    }

    public IDayListener getDayListener() {
        return dayListener;
    }

    public TalmeriaOnCalendarClick setDayListener(final IDayListener dayListener) {
        this.dayListener = dayListener;
        return this;
    }

    public AnalyticsHelper getmAnalyticsHelper() {
        if (mAnalyticsHelper == null) {
            throw new NullPointerException("AnalyticsHelper is null");
        }
        return mAnalyticsHelper;
    }

    public TalmeriaOnCalendarClick setmAnalyticsHelper(AnalyticsHelper mAnalyticsHelper) {
        this.mAnalyticsHelper = mAnalyticsHelper;
        return this;
    }
}
