/*
 * Runs database migrations chosen by the int extra "new_db_version". Version 4 copies every period
 * from the old table into the new period table with dates converted to int day values. It then
 * converts each daily-setting date to the same int form, cancels every stored alarm and sets all
 * period alarms again, and finally fires the login broadcast. Version 3 rewrites the period table
 * with long dates and converts daily-setting values to strings. Any other value, or an intent
 * without extras, leaves the database untouched.
 */
package com.talmeria.BroadcastReceviers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talmeria.Alarms.TalmeriaPeriodAlarms;
import com.talmeria.database.CycleDateList;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListOrdering;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.TalmeriaIntents;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.AlarmsHolder;
import com.talmeria.holders.DailySettingsHolder;

import java.util.ArrayList;
import java.util.List;

public class DbVersionController extends BroadcastReceiver {

    private LocalDateHelper localDateHelper = LocalDateHelper.getInstance();

    private ArrayList<CycleDateList> cycleDateList;
    private ArrayList<DailySettingsHolder> dailySettingsHolder;
    private MyDatabaseQuery myDatabaseQuery;
    private PeriodListOrdering periodListOrdering;
    private SharedPrefencesHelper mSharedPrefencesHelper;
    private TalmeriaIntents mTalmeriaIntents;
    private Bundle extras;

    @Override
    public void onReceive(Context context, Intent intent) {
        myDatabaseQuery = new MyDatabaseQuery(context);
        periodListOrdering = PeriodListOrdering.getInstance(context);
        mSharedPrefencesHelper = SharedPrefencesHelper.sharedPrefencesHelper(context);
        mTalmeriaIntents = new TalmeriaIntents(context);

        extras = intent.getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing, and 0 matches no case, so nothing runs.
            switch (extras.getInt("new_db_version")) {
                case 4:
                    // Periods are migrated before alarms are rebuilt, so setAllPeriodAlarms reads
                    // the converted rows.
                    movePeriodsToNewTable();
                    changeDateValues();
                    setTalmeriaPeriodAlarms(context);
                    mTalmeriaIntents.intentBroadLoginIntent();
                    break;
                case 3:

                    // The rows are read into memory before clearPeriodDB, because clearing would
                    // otherwise lose them before reinsertion.
                    cycleDateList = myDatabaseQuery.getAllPeriods();

                    myDatabaseQuery.clearPeriodDB();

                    for (CycleDateList c : cycleDateList)
                        myDatabaseQuery.InsertCycleDates(Long.parseLong(c.getmBeginOfPeriod()),
                                Long.parseLong(c.getmEndOfPeriod()), c.getNext_cycle());
                    dailySettingsHolder = myDatabaseQuery.getAllDailySettingsBaseOnOld();
                    for (DailySettingsHolder d : dailySettingsHolder)
                        myDatabaseQuery.updateDailySettings(d.getDay_id(),
                                DateHelper.convertToStringType(d.getDay_value()));
                    break;
            }
        }
    }

    private void movePeriodsToNewTable() {
        // Clearing the target table first means a second run with version 4 replaces rows instead
        // of duplicating them.
        myDatabaseQuery.clearTalmeriaPeriodTable();
        cycleDateList = myDatabaseQuery.getAllPeriods();
        for (CycleDateList c : cycleDateList) {
            int beginofPeriod = localDateHelper.convertJodaLocalDateType(c.getmBeginOfPeriod());
            int endsOfPeriod = localDateHelper.convertJodaLocalDateType(c.getmEndOfPeriod());
            int nextCycle = c.getNext_cycle();
            myDatabaseQuery.insertPeriod(beginofPeriod, endsOfPeriod, nextCycle);
        }
    }

    private void changeDateValues() {

        dailySettingsHolder = myDatabaseQuery.getAllDailySettingsBaseOnOldString();
        for (DailySettingsHolder d : dailySettingsHolder) {
            int dateValue = LocalDateHelper.getInstance().convertJodaLocalDateType(d.getDay_val());
            myDatabaseQuery.updateDailySettings(d.getDay_id(), dateValue);
        }
    }

    /**
     * Public, but it uses myDatabaseQuery, which only onReceive assigns, so it must run after
     * onReceive has started. Cancelling each stored alarm id first keeps alarms from the old data
     * from firing alongside the new set.
     */
    public void setTalmeriaPeriodAlarms(Context context) {
        TalmeriaPeriodAlarms mTalmeriaPeriodAlarms = new TalmeriaPeriodAlarms();
        mTalmeriaPeriodAlarms.setmContext(context).setmMyDatabaseQuery(myDatabaseQuery);
        List<AlarmsHolder> alarmList = myDatabaseQuery.getAllAlarmList();
        for (AlarmsHolder a : alarmList)
            mTalmeriaPeriodAlarms.cancelOldAlarm(a.getAlarm_id());

        mTalmeriaPeriodAlarms.setAllPeriodAlarms();
    }
}
