/*
 * Shared base for scheduling reminder notifications through AlarmManager, keyed by alarm type
 * strings. Each scheduled alarm has a row in the alarm table through MyDatabaseQuery, and that
 * row's id doubles as the PendingIntent request code. Cancelling therefore looks up the id for a
 * type and rebuilds a matching PendingIntent. Collaborators are set through chained setters. The
 * context and database query must be set before use, while the other getters fall back to
 * singletons, the context's resources or today when unset.
 */
package com.talmeria.Alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.talmeria.Notifications.PeriodNotifications;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.NotificationInformationHolder;
import com.talmeria.holders.PeriodListHolder;

import java.util.Calendar;

public abstract class BaseAlarms {
    public static final String NOTIFICATION_HOLDER = "notification_holder";
    public static final String ON_PERIOD = "on_period";

    protected Context mContext;
    protected LocalDateHelper mLocalDateHelper;
    protected PeriodListHolder mlastPeriod;
    protected PeriodListQueries mPeriodListQueries;
    protected SharedPrefencesHelper sharedPrefencesHelper;
    protected MyDatabaseQuery mMyDatabaseQuery;
    protected Resources mResources;

    protected AlarmManager mAlarmManager;
    protected Intent mIntent;
    protected PendingIntent mPendingIntent;
    /**
     * -1 marks that no next period day is known yet.
     */
    protected int next_period_day = -1;
    /**
     * -1 makes getDate fall back to today's day number.
     */
    private int date = -1;

    public BaseAlarms() {
        this.mLocalDateHelper = LocalDateHelper.getInstance();
    }

    /**
     * Nothing is cancelled when no positive id is stored for the type.
     */
    protected void deleteAlarm(NotificationInformationHolder notificationInformationNewAlarm) {
        long old_on_cycle_id = getmMyDatabaseQuery().getAlarmIdToType(notificationInformationNewAlarm.getAlarmType());
        if(old_on_cycle_id > 0) {
            cancelOldAlarm(old_on_cycle_id);
        }
    }

    /**
     * The alarm is scheduled only when the insert returns a positive id, which then serves as its
     * request code.
     */
    protected void addAlarm(NotificationInformationHolder notificationInformation) {
        long x = getmMyDatabaseQuery().insertNewAlarmType(notificationInformation.getAlarmType(), notificationInformation.getAlarmTime());
        if(x > 0) {
            setNewAlarm(notificationInformation, x);
        }
    }

    /**
     * Deleting first cancels the alarm stored for this type before another row and alarm are
     * created for it.
     */
    protected void deleteAndAddNewAlarm(NotificationInformationHolder notificationInformationNewAlarm) {
        deleteAlarm(notificationInformationNewAlarm);
        addAlarm(notificationInformationNewAlarm);
    }

    private BaseAlarms setNewAlarm(NotificationInformationHolder notificationInformations, long request_code) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(notificationInformations.getAlarmTime());
        // The calendar date comes from the alarm time in the device's default time zone. Only hour
        // and minute are replaced by the reminder settings.
        calendar.set(Calendar.HOUR_OF_DAY, getSharedPrefencesHelper().getRemindersHour());
        calendar.set(Calendar.MINUTE, getSharedPrefencesHelper().getRemindersMinute());

        mAlarmManager = (AlarmManager) getmContext().getSystemService(Context.ALARM_SERVICE);
        mIntent = new Intent(getmContext(), PeriodNotifications.class);
        mIntent.putExtra(NOTIFICATION_HOLDER, notificationInformations);
        // The row id is narrowed to int. cancelOldAlarm narrows it the same way, and PendingIntent
        // matching ignores extras, so the bare Intent there finds this one.
        mPendingIntent = PendingIntent.getService(getmContext(), (int) request_code, mIntent, PendingIntent.FLAG_IMMUTABLE);
        // A repeating value of 0 schedules a single alarm; any other value is used as the inexact
        // repeat interval in milliseconds.
        if (notificationInformations.getAlarmRepeating() == 0) {
            mAlarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), mPendingIntent);
        } else {
            mAlarmManager.setInexactRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), notificationInformations.getAlarmRepeating(), mPendingIntent);
        }

        return this;
    }

    public BaseAlarms cancelOldAlarm(long request_code) {
        // The database row is removed first, then both the system alarm and the PendingIntent
        // itself are cancelled.
        getmMyDatabaseQuery().deleteOldAlarm(request_code);

        mAlarmManager = (AlarmManager) getmContext().getSystemService(Context.ALARM_SERVICE);

        mIntent = new Intent(getmContext(), PeriodNotifications.class);
        mPendingIntent = PendingIntent.getService(getmContext(), (int) request_code, mIntent, PendingIntent.FLAG_IMMUTABLE);
        mAlarmManager.cancel(mPendingIntent);

        mPendingIntent.cancel();

        return this;
    }

    public long getAlarmTimeAccordingToDate(int date) {
        // Day 1 maps to the epoch, and day 2 gives 86,400,000 ms. DAY_IN_MILLIS is a long, so the
        // product is computed in long arithmetic.
        return (date - 1) * DateUtils.DAY_IN_MILLIS;
    }

    /**
     * Unlike the one-argument form, no day is subtracted: date 1 with time 6 gives 86,400,000 +
     * 21,600,000 = 108,000,000 ms.
     */
    public long getAlarmTimeAccordingToDate(int date, int time) {
        return date * DateUtils.DAY_IN_MILLIS + time * DateUtils.HOUR_IN_MILLIS;
    }

    // GETTERS

    public Context getmContext() {
        // Throws at once, so a missing setmContext call surfaces here rather than deeper in an
        // Android call.
        if(mContext == null) {
            throw new NullPointerException("Context is null");
        }
        return mContext;
    }

    public BaseAlarms setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public PeriodListHolder getMlastPeriod() {
        // An unset field is never filled in, so each call queries the database again. A null
        // result is passed straight to the caller.
        return mlastPeriod == null ? getmPeriodListQueries().init().getLastPeriod() : mlastPeriod;
    }

    public BaseAlarms setMlastPeriod(PeriodListHolder mlastPeriod) {
        this.mlastPeriod = mlastPeriod;
        return this;
    }

    public PeriodListQueries getmPeriodListQueries() {
        // Falls back to the shared PeriodListQueries instance for the current context on every
        // call while the field is unset.
        return mPeriodListQueries == null ? PeriodListQueries.getInstance(getmContext()) : mPeriodListQueries;
    }

    public BaseAlarms setmPeriodListQueries(PeriodListQueries mPeriodListQueries) {
        this.mPeriodListQueries = mPeriodListQueries;
        return this;
    }

    public SharedPrefencesHelper getSharedPrefencesHelper() {
        return sharedPrefencesHelper == null ? SharedPrefencesHelper.sharedPrefencesHelper(getmContext()) : sharedPrefencesHelper;
    }

    public BaseAlarms setSharedPrefencesHelper(SharedPrefencesHelper sharedPrefencesHelper) {
        this.sharedPrefencesHelper = sharedPrefencesHelper;
        return this;
    }

    public int getDate() {
        // While unset, each call reads today again, so the value can change across midnight within
        // one run.
        return date == -1 ? LocalDateHelper.getInstance().getToday() : date;
    }

    public BaseAlarms setDate(int date) {
        this.date = date;
        return this;
    }

    public MyDatabaseQuery getmMyDatabaseQuery() {
        // Throws when setmMyDatabaseQuery was never called, since every alarm lookup, insert and
        // delete goes through this object.
        if(mMyDatabaseQuery == null) {
            throw new NullPointerException("mMyDatabaseQuery is null");
        }
        return mMyDatabaseQuery;
    }

    public BaseAlarms setmMyDatabaseQuery(MyDatabaseQuery mMyDatabaseQuery) {
        this.mMyDatabaseQuery = mMyDatabaseQuery;
        return this;
    }

    public Resources getmResources() {
        return mResources == null ? getmContext().getResources() : mResources;
    }

    public BaseAlarms setmResources(Resources mResources) {
        this.mResources = mResources;
        return this;
    }
}
