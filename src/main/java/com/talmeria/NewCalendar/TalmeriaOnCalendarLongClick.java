/*
 * Handles long presses on calendar cells using the injected day list, intents helper and analytics
 * helper. The intents getter returns its field unchecked, so an unset helper fails at the intent
 * call, whereas the analytics getter throws its own NullPointerException with a message.
 */
package com.talmeria.NewCalendar;

import android.view.View;
import android.widget.AdapterView;

import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.TalmeriaIntents;
import com.talmeria.holders.TalmeriaDaySettingsHolder;

import java.util.List;

/**
 * A long press opens the day's settings screen, the same action as a double tap in
 * TalmeriaOnCalendarClick.
 */
public class TalmeriaOnCalendarLongClick implements AdapterView.OnItemLongClickListener {

    private List<TalmeriaDaySettingsHolder> daysSettingsList;

    private TalmeriaIntents mTalmeriaIntents;

    private AnalyticsHelper mAnalyticsHelper;

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final TalmeriaDaySettingsHolder daysSettingholder = getDaysSettingsList().get(position);
        getmTalmeriaIntents().intentDaySettingsActivity(daysSettingholder.getDate(), 1001);
        getmAnalyticsHelper().sendEvent("CalendarClickEvent", "LongClick");

        // Returning true tells the AdapterView the long press was consumed, so no other click
        // handling follows.
        return true;
    }

    public List<TalmeriaDaySettingsHolder> getDaysSettingsList() {
        return daysSettingsList;
    }

    public TalmeriaOnCalendarLongClick setDaysSettingsList(List<TalmeriaDaySettingsHolder> daysSettingsList) {
        this.daysSettingsList = daysSettingsList;
        return this;
    }

    public TalmeriaIntents getmTalmeriaIntents() {
        return mTalmeriaIntents;
    }

    public TalmeriaOnCalendarLongClick setmTalmeriaIntents(TalmeriaIntents mTalmeriaIntents) {
        this.mTalmeriaIntents = mTalmeriaIntents;
        return this;
    }

    public AnalyticsHelper getmAnalyticsHelper() {
        if (mAnalyticsHelper == null) {
            throw new NullPointerException("AnalyticsHelper is null");
        }
        return mAnalyticsHelper;
    }

    public TalmeriaOnCalendarLongClick setmAnalyticsHelper(AnalyticsHelper mAnalyticsHelper) {
        this.mAnalyticsHelper = mAnalyticsHelper;
        return this;
    }
}
