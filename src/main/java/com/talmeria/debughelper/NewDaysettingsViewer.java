/*
 * Writes each row of the getAllTalmeriaDaySettings list into the viewer's upper text view, one
 * multi-line block per day separated by dashes. It follows DaysettingsViewer's format but reads a
 * different holder type, iterated directly because the list type is iterable over
 * TalmeriaDaySettingsHolder.
 */
package com.talmeria.debughelper;

import android.os.Bundle;

import com.talmeria.NewCalendar.TalmeriaDaySettingsList;
import com.talmeria.holders.TalmeriaDaySettingsHolder;

public class NewDaysettingsViewer extends BaseDeveloperActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pressDayList();
    }

    /**
     * getDate is appended exactly as returned, with no date formatting. Null object fields print
     * as "null", and an empty list leaves the view blank.
     */
    private void pressDayList() {
        TalmeriaDaySettingsList dailyList = myDatabaseQuery.getAllTalmeriaDaySettings();
        StringBuilder stringBuilder = new StringBuilder();
        for (TalmeriaDaySettingsHolder list : dailyList) {
            stringBuilder.append(list.getId());
            stringBuilder.append("\n");
            stringBuilder.append("Gün " + list.getDate());
            stringBuilder.append("\n");
            stringBuilder.append("Flow level : " + list.getFlow());
            stringBuilder.append("\n");
            stringBuilder.append("Note : " + list.getNote());
            stringBuilder.append("\n");
            stringBuilder.append("Symptoms : " + list.getSymptoms());
            stringBuilder.append("\n");
            stringBuilder.append("Have sex : " + list.getSex());
            stringBuilder.append("\n");
            stringBuilder.append("-----------------------");
            stringBuilder.append("\n");
        }
        current_datas.setText(stringBuilder);
    }
}
