/*
 * Dumps every daily-settings row from the database query into the viewer's upper text view. Each
 * day becomes a multi-line block closed by a dashed separator. It runs once, from onCreate, after
 * the base class has prepared the query and views.
 */
package com.talmeria.debughelper;

import android.os.Bundle;

import com.talmeria.holders.DailySettingsHolder;

import java.util.List;

public class DaysettingsViewer extends BaseDeveloperActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pressDayList();
    }

    /**
     * Each block holds the id, day value, flow level, note, symptoms and have-sex field, one per
     * line. String concatenation prints a null object field as "null" instead of failing. An empty
     * list leaves the view blank.
     */
    private void pressDayList() {
        List<DailySettingsHolder> dailyList = myDatabaseQuery.getAllDailySettingsBaseOnOldString();
        StringBuilder stringBuilder = new StringBuilder();
        for (DailySettingsHolder list : dailyList) {
            stringBuilder.append(list.getDay_id());
            stringBuilder.append("\n");
            stringBuilder.append("Gün " + list.getDay_val());
            stringBuilder.append("\n");
            stringBuilder.append("Flow level : " + list.getFlow_level());
            stringBuilder.append("\n");
            stringBuilder.append("Note : " + list.getAdding_note());
            stringBuilder.append("\n");
            stringBuilder.append("Symptoms : " + list.getSymptoms());
            stringBuilder.append("\n");
            stringBuilder.append("Have sex : " + list.getHavesex());
            stringBuilder.append("\n");
            stringBuilder.append("-----------------------");
            stringBuilder.append("\n");
        }
        current_datas.setText(stringBuilder);
    }
}
