/*
 * Carries one day holder, the month list it belongs to and a position together as a single object.
 * It has no logic: each setter returns this so calls can be chained, and the getters return
 * whatever was last set, or null and 0 before that.
 */
package com.talmeria.NewCalendar;

import com.talmeria.holders.TalmeriaDaySettingsHolder;

public class TalmeriaCalendarBridge {

    private TalmeriaDaySettingsHolder mTalmeriaDaySettingsHolder;

    private TalmeriaDaySettingsList mTalmeriaDaySettingsList;

    private int position;

    public TalmeriaDaySettingsHolder getmTalmeriaDaySettingsHolder() {
        return mTalmeriaDaySettingsHolder;
    }

    public TalmeriaCalendarBridge setmTalmeriaDaySettingsHolder(TalmeriaDaySettingsHolder mTalmeriaDaySettingsHolder) {
        this.mTalmeriaDaySettingsHolder = mTalmeriaDaySettingsHolder;
        return this;
    }

    public TalmeriaDaySettingsList getmTalmeriaDaySettingsList() {
        return mTalmeriaDaySettingsList;
    }

    public TalmeriaCalendarBridge setmTalmeriaDaySettingsList(TalmeriaDaySettingsList mTalmeriaDaySettingsList) {
        this.mTalmeriaDaySettingsList = mTalmeriaDaySettingsList;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public TalmeriaCalendarBridge setPosition(int position) {
        this.position = position;
        return this;
    }
}
