/*
 * Handles the extras a calendar screen receives from a period notification. It reads the bundle
 * and the stored alarm type, removes the notification, picks at most one listener action from the
 * custom notification value, logs two analytics events, and then calls the listener's
 * truncateExtras. Callers create it with the bundle, set the listener, context and shared
 * preferences helper through the chained setters, and then call run. The getters throw
 * NullPointerException while these are unset. The stored temporary alarm type is consumed, because
 * reading it also clears it in preferences.
 */
package com.talmeria.NewCalendar;

import android.content.Context;
import android.os.Bundle;

import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;

public class CheckExtrasAndLaunchOperation {

    private Bundle mExtras;

    /**
     * One of the codes scwt, scinr or scrd selects the action in run; null or any other value
     * selects none.
     */
    private String custom_notification_value;
    private String notification_content;
    /**
     * Taken from shared preferences, not from the bundle.
     */
    private String triggering_alarm_type;
    private int notification_id;

    private ICalendarExtrasListener iCalendarExtrasListener;

    private Context mContext;
    private SharedPrefencesHelper mSharedPrefencesHelper;

    public CheckExtrasAndLaunchOperation(Bundle bundle) {
        mExtras = bundle;
    }

    /**
     * Returns this for chaining; a null bundle makes it a no-op. Example: extras with
     * custom_notification_value scinr and send_notification_id 7 remove notification 7, insert a
     * new period for today, log Insert New Period Event, then call truncateExtras.
     */
    public CheckExtrasAndLaunchOperation run(){
        if (mExtras != null) {
            // Must come before the checks below, which read the fields it fills.
            fillVariables();
            // Bundle.getInt returns 0 for a missing key, so nothing is removed without a positive
            // id.
            if (mExtras.getInt("send_notification_id") > 0)
                getiCalendarExtrasListener().removeNotification(mExtras.getInt("send_notification_id"));
            // The three codes differ, so at most one branch runs; an unknown code goes straight to
            // analytics.
            if (isWithoutTransaction())
                getiCalendarExtrasListener().showInsertPeriodDialog(getNotification_content(), getTriggering_alarm_type());
            else if (isWithTransaction())
                getiCalendarExtrasListener().insertNewReglAndShowSnackbar(LocalDateHelper.getInstance().getToday());
            else if (isWithTwoActionTransaction())
                getiCalendarExtrasListener().insertReglDelayAndShowSnackbar(LocalDateHelper.getInstance().getToday());

            // Runs even when no branch matched, and then the intent type label is an empty string.
            sendIntentEvents(getTriggering_alarm_type(), getCustom_notification_value());
            // Called last, after every value has been read from the extras and logged.
            iCalendarExtrasListener.truncateExtras();
        }
        return this;
    }

    /**
     * Reads mSharedPrefencesHelper directly rather than through its checking getter, so the helper
     * must be set before this runs.
     */
    public void fillVariables() {
        if (mExtras != null) {
            setCustom_notification_value(mExtras.getString("custom_notification_value"));
            setNotification_content(mExtras.getString("notification_content"));
            setNotification_id(mExtras.getInt("send_notification_id"));
            // The alarm type is read before the setter clears it from preferences, so afterwards
            // it is kept only in this object.
            setTriggering_alarm_type(mSharedPrefencesHelper.getTemporaryAlarmType());
        }
    }

    private boolean isWithoutTransaction(){
        // Null check first, so a bundle without the key counts as no match instead of throwing.
        if (getCustom_notification_value() != null && getCustom_notification_value().equals("scwt"))
            return true;
        else
            return false;
    }

    private boolean isWithTransaction(){
        if (getCustom_notification_value() != null && getCustom_notification_value().equals("scinr"))
            return true;
        else
            return false;
    }

    private boolean isWithTwoActionTransaction(){
        if (getCustom_notification_value() != null && getCustom_notification_value().equals("scrd"))
            return true;
        else
            return false;
    }

    private void sendIntentEvents(String alarm_type, String intent_type){
        AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance(getmContext());
        // Both events use PeriodNotificationCategory; the first carries the alarm type and the
        // second the readable intent type.
        analyticsHelper.sendEvent("PeriodNotificationCategory", alarm_type, "AlarmTypeLabel");
        analyticsHelper.sendEvent("PeriodNotificationCategory", convertIntentType(intent_type), "IntentTypeLabel");
    }

    /**
     * Maps each code to a label, for example scrd to User Regl Delayed; null or any other code
     * gives an empty string.
     */
    private String convertIntentType(String intent_type){
        if (intent_type != null){
            switch (intent_type){
                case "scwt" : return "Without Transaction Event";
                case "scinr" : return "Insert New Period Event";
                case "scrd" : return "User Regl Delayed";
            }
        }
        return "";
    }

    public String getCustom_notification_value() {
        return custom_notification_value;
    }

    public CheckExtrasAndLaunchOperation setCustom_notification_value(String custom_notification_value) {
        this.custom_notification_value = custom_notification_value;
        return this;
    }

    public String getNotification_content() {
        return notification_content;
    }

    public CheckExtrasAndLaunchOperation setNotification_content(String notification_content) {
        this.notification_content = notification_content;
        return this;
    }

    /**
     * run reads the id from the bundle rather than from this field.
     */
    public int getNotification_id() {
        return notification_id;
    }

    public CheckExtrasAndLaunchOperation setNotification_id(int notification_id) {
        this.notification_id = notification_id;
        return this;
    }

    /**
     * Throws with a message instead of returning null, so a missing setter call shows at its first
     * use.
     */
    public ICalendarExtrasListener getiCalendarExtrasListener() {
        if (iCalendarExtrasListener == null)
            throw new NullPointerException("ICalendarExtrasListener is null");
        return iCalendarExtrasListener;
    }

    public CheckExtrasAndLaunchOperation setiCalendarExtrasListener(ICalendarExtrasListener iCalendarExtrasListener) {
        this.iCalendarExtrasListener = iCalendarExtrasListener;
        return this;
    }

    public String getTriggering_alarm_type() {
        return triggering_alarm_type;
    }

    /**
     * Not a plain setter: it also clears the temporary alarm type in preferences, so
     * mSharedPrefencesHelper must already be set or it throws NullPointerException.
     */
    public CheckExtrasAndLaunchOperation setTriggering_alarm_type(String mSharedPrefencesHelper) {
        this.triggering_alarm_type = mSharedPrefencesHelper;
        this.mSharedPrefencesHelper.clearTemporaryAlarmType();
        return this;
    }

    /**
     * Needed by the analytics step in run.
     */
    public Context getmContext() {
        if (mContext == null)
            throw new NullPointerException("Context is null");
        return mContext;
    }

    public CheckExtrasAndLaunchOperation setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public SharedPrefencesHelper getmSharedPrefencesHelper() {
        if (mSharedPrefencesHelper == null)
            throw new NullPointerException("SharedPrefencesHelper is null");
        return mSharedPrefencesHelper;
    }

    public CheckExtrasAndLaunchOperation setmSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }
}
