/*
 * Seeds the local database with fixed test data for the developer screen. A lazily created single
 * instance builds its query and preference helpers from the first Context passed to getInstance;
 * later calls reuse them whatever Context they pass. insertNewFivePeriod wipes and refills the
 * cycle, daily-settings and alarm tables. The insertNewPeriod pair adds one period sized by the
 * default period length, with or without first clearing the period table.
 */
package com.talmeria.debughelper;

import android.content.Context;

import com.talmeria.ClassContants;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;

import java.util.Calendar;

public class DbTestHelper implements ClassContants {
    private static DbTestHelper dbTestHelper;
    private MyDatabaseQuery myDatabaseQuery;
    private SharedPrefencesHelper sharedPrefencesHelper;
    private PeriodListQueries mPeriodListQueries;
    private DbTestHelper(Context context) {
        myDatabaseQuery = new MyDatabaseQuery(context);
        sharedPrefencesHelper = SharedPrefencesHelper.sharedPrefencesHelper(context);
        mPeriodListQueries = PeriodListQueries.getInstance(context);
    }

    public static DbTestHelper getInstance(Context context) {
        if (dbTestHelper == null) {
            dbTestHelper = new DbTestHelper(context);
        }
        return dbTestHelper;
    }

    /**
     * Each table is cleared just before it is refilled, so pressing the button repeatedly rebuilds
     * the same seed set instead of piling up duplicates.
     */
    public void insertNewFivePeriod() {
        myDatabaseQuery.clearPeriodDB();
        for (int i = 0; i < 5; i++) {
            // Cycle i is built in 2015, i months before the current month. It runs from ten days
            // before to seven days before today's day of month, and i is also passed as the last
            // argument.
            myDatabaseQuery.InsertCycleDates(DateHelper.SetNewDate(2015, Calendar.getInstance().get(Calendar.MONTH) - i, LocalDateHelper.getInstance().getLocalDate().getDayOfMonth() - 10).getTimeInMillis(), DateHelper.SetNewDate(2015, Calendar.getInstance().get(Calendar.MONTH) - i, LocalDateHelper.getInstance().getLocalDate().getDayOfMonth() - 7).getTimeInMillis(),i);
        }

        myDatabaseQuery.clearDailySettingsDB();
        for (int i = 1; i < 6; i++) {
            // Daily rows 1 to 5 fall on days 1 to 5 of the current month in 2015. All have flow
            // 3.0 and the same symptom and sex strings; only the note text differs.
            myDatabaseQuery.insertNewDailySettings(i,DateHelper.SetNewDate(2015, Calendar.getInstance().get(Calendar.MONTH), i).getTimeInMillis(),3.0f,"Test case "+ i,"4#0#3#","1#1");
        }

        myDatabaseQuery.clearAlarmTable();
        myDatabaseQuery.insertNewAlarmType("on_cycle_day_type",1450821600000l);
        myDatabaseQuery.insertNewAlarmType("approach_cycle_day_type",1448229600000l);


    }

    /**
     * Example: with today 100, which 2 and a default length of 5, start is 102 and end is 102 + 4
     * = 106, so the period covers five days inclusive. The table is cleared first, so this becomes
     * the only period.
     */
    public int insertNewPeriod(int today,int which){
        myDatabaseQuery.clearTalmeriaPeriodTable();
        int start = today+which;
        int end =start+ (sharedPrefencesHelper.getDefaultPeriodLength() -1);
        myDatabaseQuery.insertPeriod(start, end, 0);
        return start;
    }

    /**
     * Uses the same arithmetic as insertNewPeriod but keeps the existing rows, so repeated calls
     * stack periods.
     */
    public int insertNewPeriodWithoutClear(int today,int which){
        int start = today+which;
        int end =start+ (sharedPrefencesHelper.getDefaultPeriodLength() -1);
        myDatabaseQuery.insertPeriod(start, end, 0);
        return start;
    }
}
