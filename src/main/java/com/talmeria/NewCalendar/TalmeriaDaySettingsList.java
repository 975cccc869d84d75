/*
 * An ArrayList of day holders that also carries a month name, set with a chainable setter, which
 * is null until set.
 */
package com.talmeria.NewCalendar;

import com.talmeria.holders.TalmeriaDaySettingsHolder;

import java.util.ArrayList;

public class TalmeriaDaySettingsList extends ArrayList<TalmeriaDaySettingsHolder> {

    private String monthName;

    public String getMonthName() {
        return monthName;
    }

    public TalmeriaDaySettingsList setMonthName(final String monthName) {
        this.monthName = monthName;
        return this;
    }
}
