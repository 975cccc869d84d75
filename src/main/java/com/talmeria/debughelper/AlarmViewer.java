/*
 * Lists every stored alarm as one text line on the shared developer viewer screen, filling the
 * upper text view once onCreate has let BaseDeveloperActivity set up the layout and database
 * query.
 */
package com.talmeria.debughelper;

import android.os.Bundle;

import com.talmeria.helpers.DateHelper;
import com.talmeria.holders.AlarmsHolder;

import java.util.List;

public class AlarmViewer extends BaseDeveloperActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pressAlarmsList();
    }

    /**
     * Each line reads id - type - formatted value - extra. The alarm value comes back as a string
     * and is parsed with Long.parseLong before DateHelper formats it, so a non-numeric value
     * throws out of onCreate. An empty list leaves the view blank.
     */
    private void pressAlarmsList(){
        List<AlarmsHolder> alarmList = myDatabaseQuery.getAllAlarmList();
        StringBuilder stringBuilder = new StringBuilder();
        for (AlarmsHolder list : alarmList) {
            stringBuilder.append(list.getAlarm_id());
            stringBuilder.append(" - ");
            stringBuilder.append(list.getAlarm_type());
            stringBuilder.append(" - ");
            stringBuilder.append(DateHelper.commonDateFormatter(Long.parseLong(list.getAlarm_value())));
            stringBuilder.append(" - ");
            stringBuilder.append(list.getAlarm_extra());
            stringBuilder.append("\n");
        }
        current_datas.setText(stringBuilder);
    }
}
