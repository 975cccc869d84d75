/*
 * Shows two period listings for comparison. The upper text view gets raw cycle rows from
 * getAllPeriods, and the lower one gets period rows from getAllPeriodData with formatted dates.
 * onCreate fills both after the base class has prepared the query and the two views.
 */
package com.talmeria.debughelper;

import android.os.Bundle;

import com.talmeria.database.CycleDateList;
import com.talmeria.holders.PeriodListHolder;

import java.util.ArrayList;

public class PeriodViewer extends BaseDeveloperActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pressCurrentDatas();
        pressNewDatas();
    }

    /**
     * Each line is begin - end - next cycle, appended exactly as the getters return them, with no
     * date formatting. An empty list leaves the upper view blank.
     */
    private void pressCurrentDatas() {
        ArrayList<CycleDateList> allPeriods = myDatabaseQuery.getAllPeriods();
        StringBuilder stringBuilder = new StringBuilder();
        for (CycleDateList cycleDateList : allPeriods) {
            stringBuilder.append(cycleDateList.getmBeginOfPeriod());
            stringBuilder.append(" - ");
            stringBuilder.append(cycleDateList.getmEndOfPeriod());
            stringBuilder.append(" - ");
            stringBuilder.append(cycleDateList.getNext_cycle());
            stringBuilder.append("\n");
        }
        current_datas.setText(stringBuilder);
    }

    /**
     * Start and end are formatted by jodaDateFormatter with the "f_day_month_year_full" pattern
     * key, followed by the elapsed value. An empty result leaves new_datas blank.
     */
    private void pressNewDatas() {
        ArrayList<PeriodListHolder> allPeriods = myDatabaseQuery.getAllPeriodData();
        StringBuilder stringBuilder = new StringBuilder();
        for (PeriodListHolder periodListHolder : allPeriods) {
            stringBuilder.append(localDateHelper.jodaDateFormatter("f_day_month_year_full", periodListHolder.getPeriod_start()));
            stringBuilder.append(" - ");
            stringBuilder.append(localDateHelper.jodaDateFormatter("f_day_month_year_full", periodListHolder.getPeriod_end()));
            stringBuilder.append(" - ");
            stringBuilder.append(periodListHolder.getElapsed());
            stringBuilder.append("\n");
        }
        new_datas.setText(stringBuilder);
    }
}
