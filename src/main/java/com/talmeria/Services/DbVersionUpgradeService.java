/*
 * Migrates stored data after a database version change, then reinstalls alarms and sends the login
 * broadcast. onHandleIntent runs the steps in a fixed order: period rows are copied into the new
 * period table with their dates turned into ints, daily-setting rows keyed by old date strings get
 * int dates, every stored alarm is cancelled and the period alarms are set again, and finally the
 * broadcast goes out. One lazily created database query object is shared by all steps.
 */
package com.talmeria.Services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talmeria.Alarms.TalmeriaPeriodAlarms;
import com.talmeria.database.CycleDateList;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.TalmeriaIntents;
import com.talmeria.holders.AlarmsHolder;
import com.talmeria.holders.DailySettingsHolder;

import java.util.ArrayList;
import java.util.List;

public class DbVersionUpgradeService extends IntentService {

    private MyDatabaseQuery myDatabaseQuery;
    private LocalDateHelper localDateHelper;
    private ArrayList<CycleDateList> cycleDateList;
    private ArrayList<DailySettingsHolder> dailySettingsHolder;
    private Bundle extras;

    private TalmeriaIntents mTalmeriaIntents;

    public DbVersionUpgradeService() {
        super("DbVersionUpgradeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (intent != null) {
            mTalmeriaIntents = new TalmeriaIntents(getApplicationContext());

            intent.getAction();

            movePeriodsToNewTable();
            changeDateValues();
            setTalmeriaPeriodAlarms(getApplicationContext());
            mTalmeriaIntents.intentBroadLoginIntent();
        }

    }

    private void movePeriodsToNewTable() {
        // The target table is cleared first, so running the migration again does not duplicate
        // periods; every inserted row comes from getAllPeriods.
        getMyDatabaseQuery().clearTalmeriaPeriodTable();
        cycleDateList = getMyDatabaseQuery().getAllPeriods();
        for (CycleDateList c : cycleDateList) {
            int start = getLocalDateHelper().convertJodaLocalDateType(c.getmBeginOfPeriod());
            int end = getLocalDateHelper().convertJodaLocalDateType(c.getmEndOfPeriod());
            int elapsed = c.getNext_cycle();
            getMyDatabaseQuery().insertPeriod(start, end, elapsed);
        }
    }

    /**
     * Each daily-settings row keeps its id; only its day value is rewritten as the converted int
     * date.
     */
    private void changeDateValues() {
        dailySettingsHolder = getMyDatabaseQuery().getAllDailySettingsBaseOnOldString();
        for (DailySettingsHolder d : dailySettingsHolder) {
            int val = LocalDateHelper.getInstance().convertJodaLocalDateType(d.getDay_val());
            getMyDatabaseQuery().updateDailySettings(d.getDay_id(), val);
        }
    }

    /**
     * cancel all stored alarms and set the period alarms again
     */
    public void setTalmeriaPeriodAlarms(Context context) {
        TalmeriaPeriodAlarms mTalmeriaPeriodAlarms = new TalmeriaPeriodAlarms();
        mTalmeriaPeriodAlarms
                .setmContext(context)
                .setmMyDatabaseQuery(getMyDatabaseQuery());

        // Every stored alarm id is cancelled before setAllPeriodAlarms, so alarms from before the
        // migration do not remain alongside the newly set ones.
        List<AlarmsHolder> alarmList = getMyDatabaseQuery().getAllAlarmList();

        //cancel all alarms that already exist
        for (AlarmsHolder alarm : alarmList) {
            mTalmeriaPeriodAlarms.cancelOldAlarm(alarm.getAlarm_id());
        }

        //set the period alarms
        mTalmeriaPeriodAlarms.setAllPeriodAlarms();
    }


    /**
     * Created on first use and then reused by every migration step and handed to the alarm helper.
     */
    public MyDatabaseQuery getMyDatabaseQuery() {
        if (myDatabaseQuery == null) {
            myDatabaseQuery = new MyDatabaseQuery(getApplicationContext());
        }

        return myDatabaseQuery;
    }

    public LocalDateHelper getLocalDateHelper() {
        if (localDateHelper == null) {
            localDateHelper = LocalDateHelper.getInstance();
        }
        return localDateHelper;
    }
}
