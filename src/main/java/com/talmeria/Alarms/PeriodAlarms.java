/*
 * Schedules and cancels two period-prediction notifications: one on the estimated next period day
 * and one three days before it. The estimate is the last recorded period start plus the default
 * cycle length, and both values are read once in the constructor, so an instance reflects the data
 * as it was when it was created. Scheduling an alarm type first looks up that type's stored alarm
 * id and cancels it, which also deletes its row. It then inserts a new row and uses the new row id
 * as the PendingIntent request code for the PeriodNotifications service. The approach alarm reads
 * the period estimate, so setOnPeriodDayAlarm or setFind_next_estimate_period_day must run first
 * on the same instance.
 */
package com.talmeria.Alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.Notifications.PeriodNotifications;
import com.talmeria.R;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListOrdering;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.NotificationInformationHolder;

import java.util.HashMap;

public class PeriodAlarms {
    public static final int  DEFAULT_NOTIFICATION_TIME = 6;
    public static final String NOTIFICATION_HOLDER ="notification_holder" ;

    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;
    private Context context;
    private Intent intent;
    private Resources resources;
    private MyDatabaseQuery myDatabaseQuery;
    private HashMap<String, Long> mPeriodAlarmInformation;
    private PeriodListOrdering mPeriodListOrdering;
    /**
     * Predicted period start, on the same millisecond scale as period_start_day; it stays 0 until
     * setFind_next_estimate_period_day runs.
     */
    private long find_next_estimate_period_day;
    private long next_estimate_before_period;
    private long  period_start_day;
    private  int defaultCycleLength;
    private long today;
    private MutualMethods mutualMethods;


    /**
     * Takes resources, the database query and the cycle length from the MutualMethods provider;
     * the last period day still comes from PeriodListOrdering.
     */
    public PeriodAlarms(Context context,MutualMethods mutualMethods) {
        this.context = context;
        this.mutualMethods = mutualMethods;
        myDatabaseQuery = new MyDatabaseQuery(context);
        mPeriodListOrdering = PeriodListOrdering.getInstance(context);
        period_start_day  = mPeriodListOrdering.getLastPeriodDay();
        resources = mutualMethods.getSystemResources();
        myDatabaseQuery = mutualMethods.myDatabaseQuery();
        defaultCycleLength = mutualMethods.getDefaultCycleLength();
        today = DateHelper.CreateToday(false);
        mPeriodAlarmInformation = new HashMap<>();

    }
    /**
     * Same setup as the other constructor, but reads the cycle length straight from shared
     * preferences.
     */
    public PeriodAlarms(Context context) {
        this.context = context;
        resources = context.getResources();
        myDatabaseQuery = new MyDatabaseQuery(context);
        mPeriodListOrdering = PeriodListOrdering.getInstance(context);
        period_start_day  = mPeriodListOrdering.getLastPeriodDay();

        defaultCycleLength = SharedPrefencesHelper.sharedPrefencesHelper(context).getDefaultCycleLength();
        today = DateHelper.CreateToday(false);
        mPeriodAlarmInformation = new HashMap<>();

    }


    /**
     * The request code is cast to int, and cancelAlarm builds an intent to the same service with
     * the same cast code. That is what lets cancelAlarm match this PendingIntent later, since
     * extras don't count in that match. RTC does not wake the device, so the alarm is delivered
     * when the device is next awake.
     */
    public PeriodAlarms setAlarm(NotificationInformationHolder notificationInformations,
                                        long request_code){
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        intent = new Intent(context, PeriodNotifications.class);
        intent.putExtra("",notificationInformations);
        alarmIntent = PendingIntent.getService(context, (int) request_code, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC, notificationInformations.getAlarmTime() ,alarmIntent);
        return this;
    }
    /**
     * Deletes the stored row first, then cancels both the scheduled alarm and the PendingIntent
     * itself.
     */
    public PeriodAlarms cancelAlarm( long request_code){
        myDatabaseQuery.deleteOldAlarm(request_code);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        intent = new Intent(context, PeriodNotifications.class);
        alarmIntent = PendingIntent.getService(context, (int) request_code, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(alarmIntent);
        alarmIntent.cancel();
        return this;
    }


    public PeriodAlarms setOnPeriodDayAlarm(){
        // Example: last start P and a 28-day cycle give P + 28 × DAY_IN_MILLIS as the expected
        // day; nothing is scheduled once today is past that day.
        setFind_next_estimate_period_day();

        if (isOnPeriodAlarm()) {
            NotificationInformationHolder periodNotification = new NotificationInformationHolder();
            periodNotification .setTicker(resources.getString(R.string.on_period_day_ticker))
                            .setBigText(R.string.on_period_day_big_text)
                            .setAlarmTime(onReglCertainTime())
                            .setAlarmType("on_period_alarm_type")
                            .setExpectedPeriodDay(getFind_next_estimate_period_day())
                            .setActionOneText(resources.getString(R.string.today_i_am_in_period));

            // Replaces any alarm of this type left from an earlier call, so only the newest
            // estimate fires.
            long old_on_cycle_id = myDatabaseQuery.getAlarmIdToType("on_period_alarm_type");

            if (old_on_cycle_id > 0) {
                cancelAlarm(old_on_cycle_id);
            }
            // The inserted row id becomes the request code; a non-positive id means no row was
            // created, so no alarm is set.
            long on_cycle_id = myDatabaseQuery.insertNewAlarmType("on_period_alarm_type", getFind_next_estimate_period_day());
            if (on_cycle_id > 0) {setAlarm(periodNotification,  on_cycle_id);}
        }
        return this;
    }

    public PeriodAlarms setApproachPeriodDayAlarm(){
        // Derived from find_next_estimate_period_day, which must already be computed on this
        // instance.
        setNext_estimate_before_period();
        if (isApproachPeriodAlarm()) {
        NotificationInformationHolder notificationContent = new NotificationInformationHolder();
        notificationContent
                .setTicker(resources.getString(R.string.approach_period_day_ticker))
                .setBigText(R.string.approach_period_day_big_text)
                .setAlarmTime(approachReglCertainTime())
                .setAlarmType("approach_period_alarm_type")
                .setExpectedPeriodDay(getFind_next_estimate_period_day())
                .setActionOneText(resources.getString(R.string.today_i_am_in_period));
            long old_approach_regl_id = myDatabaseQuery.getAlarmIdToType("approach_period_alarm_type");

            if (old_approach_regl_id > 0) {
                cancelAlarm(old_approach_regl_id);
            }
            // The row stores the approach day, while the notification's expected day stays the
            // period day.
            long approach_cycle_id = myDatabaseQuery.insertNewAlarmType("approach_period_alarm_type", getNext_estimate_before_period());

            if (approach_cycle_id > 0) {
                setAlarm(notificationContent, approach_cycle_id);
            }
        }
       return this;
    }

    public PeriodAlarms closeOnReglAlarm ()
    {

        long on_approach_regl_id = myDatabaseQuery.getAlarmIdToType("on_period_alarm_type");
        if (on_approach_regl_id > 0) {
            cancelAlarm(on_approach_regl_id);
        }
        return this;
    }
    public PeriodAlarms closeApproachReglAlarm()
    {
        long approach_regl_id = myDatabaseQuery.getAlarmIdToType("approach_period_alarm_type");
        if (approach_regl_id > 0) {
            cancelAlarm(approach_regl_id);
        }
        return this;
    }


    private boolean isOnPeriodAlarm () {
       // Inclusive, so the alarm is still scheduled on the estimated day itself.
       return today <= getFind_next_estimate_period_day();
    }

    /**
     * Compares against the period day, not the approach day. If the approach day has already
     * passed but the period day hasn't, the alarm is still set, and approachReglCertainTime moves
     * it to an hour from now.
     */
    private boolean isApproachPeriodAlarm()
    {
        return today < getFind_next_estimate_period_day();
    }



    /**
     * If the current moment is already later than the computed time, for example when this runs on
     * the estimated day itself, the alarm is moved to one hour from now.
     */
    private long onReglCertainTime () {
        long inCertainTime = DateHelper.addHourValue(getFind_next_estimate_period_day(), 0);
        if (DateHelper.getFullDateMS() > inCertainTime    ) {
            inCertainTime = DateHelper.getFullDateMS() + DateUtils.HOUR_IN_MILLIS;
        }
        return inCertainTime;
    }
    private long approachReglCertainTime () {
        long  inCertainTime  = DateHelper.addHourValue(getNext_estimate_before_period(), 0);
        if (DateHelper.getFullDateMS() > inCertainTime    ) {
            inCertainTime = DateHelper.getFullDateMS() + DateUtils.HOUR_IN_MILLIS;
        }
        return inCertainTime;
    }


    public long getFind_next_estimate_period_day() {
        return find_next_estimate_period_day;
    }

    public  void setFind_next_estimate_period_day(){
        // The int cycle length is multiplied by the long DAY_IN_MILLIS in long arithmetic, so the
        // product does not overflow int.
        find_next_estimate_period_day = period_start_day + (defaultCycleLength * DateUtils.DAY_IN_MILLIS);
    }

    public long getNext_estimate_before_period() {
        return next_estimate_before_period;
    }

    public void setNext_estimate_before_period() {
        next_estimate_before_period = find_next_estimate_period_day - (3  * DateUtils.DAY_IN_MILLIS) ;
    }

}
