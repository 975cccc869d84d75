package com.talmeria.NewCalendar;

import android.content.Context;

import com.talmeria.R;
import com.talmeria.holders.TalmeriaDaySettingsHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Builds one holder per short day name from the string array, with only the name set, for use as
 * grid header cells.
 */
public class WriteDayNames {

    private Context context;

    private String[] shortDayNames;

    public WriteDayNames(final Context context) {
        this.context = context;
    }

    public List<TalmeriaDaySettingsHolder> getDayNamesList() {
        final List<String> shortDayNamesList = Arrays.asList(getShortDayNames());
        final List<TalmeriaDaySettingsHolder> returnedList = new ArrayList<>(3);
        for (final String shortName : shortDayNamesList) {
            final TalmeriaDaySettingsHolder talmeriaDaySettingsHolder = new TalmeriaDaySettingsHolder();
            talmeriaDaySettingsHolder.setName(shortName);
            returnedList.add(talmeriaDaySettingsHolder);
        }

        // When the locale's week starts on Sunday, the seventh name is copied to the front and the
        // old last entry removed, so [a,b,c,d,e,f,g] becomes [g,a,b,c,d,e,f]; this needs exactly
        // seven names.
        if (Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY) {
            returnedList.add(0, returnedList.get(6));
            returnedList.remove(7);
        }

        return returnedList;
    }

    private String[] getShortDayNames() {
        return context.getResources().getStringArray(R.array.short_days_names_m);
    }


}
