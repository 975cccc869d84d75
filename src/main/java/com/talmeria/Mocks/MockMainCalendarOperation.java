/*
 * Test double whose days method builds plain day holders with no period marking.
 */
package com.talmeria.Mocks;

import com.talmeria.NewCalendar.MainCalendarOperation;
import com.talmeria.holders.TalmeriaDaySettingsHolder;

import java.util.ArrayList;
import java.util.List;

public class MockMainCalendarOperation extends MainCalendarOperation {

    @Override
    public List<TalmeriaDaySettingsHolder> days(int firstDay, int daysOfMonth) {
        List<TalmeriaDaySettingsHolder> daysSettingses = new ArrayList<>();
        // Loop includes daysOfMonth, so firstDay 3 and daysOfMonth 5 give dates 3, 4, 5 numbered
        // days 1, 2, 3; a firstDay above daysOfMonth gives an empty list.
        for(int i= firstDay;i<=daysOfMonth;i++){
            TalmeriaDaySettingsHolder holder = new TalmeriaDaySettingsHolder();
            holder.setDate(i);
            holder.setDay(i-firstDay+1);
            daysSettingses.add(holder);
        }
        return daysSettingses;
    }
}
