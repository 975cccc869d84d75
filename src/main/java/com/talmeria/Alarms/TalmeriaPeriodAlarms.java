/*
 * Schedules period reminders around the predicted next period day: approach alarms seven, three
 * and one days before, yes-or-no question alarms on the predicted day and following days, and then
 * a delay warning or a lack-of-interaction alarm. setAllPeriodAlarms first cancels every listed
 * type. It then rebuilds the approach and on-period alarms only when reminders are enabled. Each
 * setter builds a NotificationInformationHolder and either replaces the stored alarm of its type
 * or only deletes it, depending on whether its target moment is still ahead of now. The next
 * period day is read once and cached, and day numbers become milliseconds through the base class.
 */
package com.talmeria.Alarms;

import com.talmeria.R;
import com.talmeria.holders.NotificationInformationHolder;

import java.util.Calendar;

public class TalmeriaPeriodAlarms extends BaseAlarms {
    /**
     * Same key as BaseAlarms.NOTIFICATION_HOLDER, which this constant hides.
     */
    public static final String NOTIFICATION_HOLDER = "notification_holder";

    public static final int DEFAULT_NOTIFICATION_TIME = 6;

    /**
     * Closing first means that with reminders disabled, no alarm of any listed type stays
     * scheduled.
     */
    public void setAllPeriodAlarms() {
        closeAllAlarms();
        if(getSharedPrefencesHelper().getRemindersStatus()) {
            setApproachPeriodDayAlarms();
            setOnPeriodAlarm();
        }
    }

    /**
     * These fifteen type strings must match the ones the setters use; a type added to a setter but
     * not listed here survives a close.
     */
    public void closeAllAlarms() {
        deleteAlarm(new NotificationInformationHolder().setAlarmType("on_period_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("approach_period_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("passed_period_alarm_type"));

        deleteAlarm(new NotificationInformationHolder().setAlarmType("approach_period_last_day_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("approach_period_last_three_days_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("approach_period_last_week_alarm_type"));

        deleteAlarm(new NotificationInformationHolder().setAlarmType("on_period_day_zero_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("on_period_day_one_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("on_period_day_two_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("on_period_day_three_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("on_period_day_four_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("on_period_day_five_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("on_period_day_six_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("on_period_lack_interaction_alarm_type"));
        deleteAlarm(new NotificationInformationHolder().setAlarmType("passed_period_warning_alarm_type"));
    }

    /**
     * Days zero to two are always attempted. Days three to six and the delay warning follow only
     * when the user rejected the question within seven days of today; otherwise the
     * lack-of-interaction alarm is set instead. Each question setter still drops days whose moment
     * has passed.
     */
    public TalmeriaPeriodAlarms setOnPeriodAlarm() {
        // getNext_period_day may be -1 here; the check in setOnPeriodQuestionAlarm then deletes
        // the alarm instead of scheduling it.
        setOnPeriodQuestionAlarm(getAlarmTimeAccordingToDate(getNext_period_day()), "on_period_day_zero_alarm_type");
        setOnPeriodQuestionAlarm(getAlarmTimeAccordingToDate(getNext_period_day() + 1), "on_period_day_one_alarm_type");
        setOnPeriodQuestionAlarm(getAlarmTimeAccordingToDate(getNext_period_day() + 2), "on_period_day_two_alarm_type");

        if(isOnReglRejectAlarm()) {
            setOnPeriodQuestionAlarm(getAlarmTimeAccordingToDate(getNext_period_day() + 3), "on_period_day_three_alarm_type");
            setOnPeriodQuestionAlarm(getAlarmTimeAccordingToDate(getNext_period_day() + 4), "on_period_day_four_alarm_type");
            setOnPeriodQuestionAlarm(getAlarmTimeAccordingToDate(getNext_period_day() + 5), "on_period_day_five_alarm_type");
            setOnPeriodQuestionAlarm(getAlarmTimeAccordingToDate(getNext_period_day() + 6), "on_period_day_six_alarm_type");
            setOnPeriodDelayWarningAlarm();
        } else {
            setOnPeriodLackInteractionAlarm();
        }

        return this;
    }

    /**
     * Question alarms carry yes and no actions. isOnReglQuestionAlarm decides whether this type is
     * rescheduled or only cancelled, and any type it does not list is cancelled.
     */
    public TalmeriaPeriodAlarms setOnPeriodQuestionAlarm(long time, String type) {
        NotificationInformationHolder notificationInformationNewAlarm = new NotificationInformationHolder();
        notificationInformationNewAlarm.setTicker(getmResources().getString(R.string.period_is_started_alarm))
                .setBigText(R.string.period_is_started_alarm)
                .setAlarmTime(time)
                .setAlarmType(type)
                .setExpectedPeriodDay(getNext_period_day())
                .setActionOneText(getmResources().getString(R.string.messagge_yes))
                .setActionTwoText(getmResources().getString(R.string.messagge_no));

        if(isOnReglQuestionAlarm(type)) {
            deleteAndAddNewAlarm(notificationInformationNewAlarm);
        } else {
            deleteAlarm(notificationInformationNewAlarm);
        }

        return this;
    }

    /**
     * The time falls back to tomorrow once the day at next+7 has passed. The check on
     * passed_period_warning_alarm_type then fails, so in that case the alarm is only deleted.
     */
    public TalmeriaPeriodAlarms setOnPeriodDelayWarningAlarm() {
        NotificationInformationHolder notificationInformationNewAlarm = new NotificationInformationHolder();
        notificationInformationNewAlarm.setTicker(getmResources().getString(R.string.period_user_period_delayed_alarm))
                .setBigText(R.string.period_user_period_delayed_alarm)
                .setAlarmTime(getAlarmTimeAccordingToDate(getOnPeriodDelayWarningDate()))
                .setAlarmType("passed_period_warning_alarm_type")
                .setExpectedPeriodDay(getNext_period_day());

        if(isOnReglQuestionAlarm("passed_period_warning_alarm_type")) {
            deleteAndAddNewAlarm(notificationInformationNewAlarm);
        } else {
            deleteAlarm(notificationInformationNewAlarm);
        }

        return this;
    }

    public TalmeriaPeriodAlarms setOnPeriodLackInteractionAlarm() {
        NotificationInformationHolder notificationInformationNewAlarm = new NotificationInformationHolder();
        notificationInformationNewAlarm.setTicker(getmResources().getString(R.string.period_user_lack_interaction_alarm))
                .setBigText(R.string.period_user_lack_interaction_alarm)
                .setAlarmTime(getAlarmTimeAccordingToDate(getOnPeriodLackInteractionDate()))
                .setAlarmType("on_period_lack_interaction_alarm_type")
                .setExpectedPeriodDay(getNext_period_day());

        // Kept only while the chosen day is before next+4. With next 100, today 98 keeps day 103.
        // On day 103 after the reminder time the day moves to 104, which fails, so the alarm is
        // deleted.
        if(getOnPeriodLackInteractionDate() < getNext_period_day() + 4) {
            deleteAndAddNewAlarm(notificationInformationNewAlarm);
        } else {
            deleteAlarm(notificationInformationNewAlarm);
        }

        return this;
    }

    // CHECKS

    public boolean isOnPeriodAlarm() {
        // Compares whole day numbers only, with no clock time; -1 means no prediction and gives
        // false.
        return getNext_period_day() != -1 && getDate() < getNext_period_day();
    }

    public boolean isOnReglRejectAlarm() {
        // True when a rejection date is set and lies within 7 days of today, before or after.
        // Rejected on 100 with today 95 gives 5, so true.
        return getSharedPrefencesHelper().getReglQuestionRejectDate() != -1 && Math.abs(getSharedPrefencesHelper().getReglQuestionRejectDate() - getDate()) <= 7;
    }

    /**
     * For a day offset k (0 to 6, or 7 for the warning), true when a prediction exists and now,
     * taken as today's date at the current clock time, is before the reminder time on day next+k.
     * With next 100 and reminders at 09:00, day zero is true at 08:00 on day 100 and false at
     * 10:00.
     */
    public boolean isOnReglQuestionAlarm(String type) {
        boolean x = true;

        switch (type) {
            case "on_period_day_zero_alarm_type":
                x = getNext_period_day() != -1 && getTimeRightNowInMillis(getDate()) < getAlarmTimeInMillis(getNext_period_day());
                break;
            case "on_period_day_one_alarm_type":
                x = getNext_period_day() != -1 && getTimeRightNowInMillis(getDate()) < getAlarmTimeInMillis(getNext_period_day() + 1);
                break;
            case "on_period_day_two_alarm_type":
                x = getNext_period_day() != -1 && getTimeRightNowInMillis(getDate()) < getAlarmTimeInMillis(getNext_period_day() + 2);
                break;
            case "on_period_day_three_alarm_type":
                x = getNext_period_day() != -1 && getTimeRightNowInMillis(getDate()) < getAlarmTimeInMillis(getNext_period_day() + 3);
                break;
            case "on_period_day_four_alarm_type":
                x = getNext_period_day() != -1 && getTimeRightNowInMillis(getDate()) < getAlarmTimeInMillis(getNext_period_day() + 4);
                break;
            case "on_period_day_five_alarm_type":
                x = getNext_period_day() != -1 && getTimeRightNowInMillis(getDate()) < getAlarmTimeInMillis(getNext_period_day() + 5);
                break;
            case "on_period_day_six_alarm_type":
                x = getNext_period_day() != -1 && getTimeRightNowInMillis(getDate()) < getAlarmTimeInMillis(getNext_period_day() + 6);
                break;
            case "passed_period_warning_alarm_type":
                x = getNext_period_day() != -1 && getTimeRightNowInMillis(getDate()) < getAlarmTimeInMillis(getNext_period_day() + 7);
                break;
            default:
                x = false;
                break;
        }

        return x;
    }

    /**
     * The three helpers are independent, and each decides on its own whether to schedule or delete
     * its alarm.
     */
    public TalmeriaPeriodAlarms setApproachPeriodDayAlarms() {
        setLastWeekAlarm();
        setLastThreeDaysAlarm();
        setLastDayAlarm();
        return this;
    }

    private TalmeriaPeriodAlarms setLastWeekAlarm() {
        NotificationInformationHolder notificationInformationNewAlarm = new NotificationInformationHolder();
        notificationInformationNewAlarm.setTicker(getmResources().getString(R.string.approach_period_day_ticker))
                .setBigText(R.string.period_in_seven_days_alarm)
                .setAlarmTime(getAlarmTimeAccordingToDate(getLastWeekAlarmDate()))
                .setAlarmType("approach_period_last_week_alarm_type")
                .setExpectedPeriodDay(getNext_period_day());
        if(isApproachPeriodLastWeekAlarm()) {
            deleteAndAddNewAlarm(notificationInformationNewAlarm);
        } else {
            deleteAlarm(notificationInformationNewAlarm);
        }

        return this;
    }

    private TalmeriaPeriodAlarms setLastThreeDaysAlarm() {
        NotificationInformationHolder notificationInformationNewAlarm = new NotificationInformationHolder();
        notificationInformationNewAlarm.setTicker(getmResources().getString(R.string.approach_period_day_ticker))
                .setBigText(R.string.period_in_three_days_alarm)
                .setAlarmTime(getAlarmTimeAccordingToDate(getLastThreeDaysAlarmDate()))
                .setAlarmType("approach_period_last_three_days_alarm_type")
                .setExpectedPeriodDay(getNext_period_day());

        if(isApproachPeriodLastThreeDaysAlarm()) {
            deleteAndAddNewAlarm(notificationInformationNewAlarm);
        } else {
            deleteAlarm(notificationInformationNewAlarm);
        }

        return this;
    }

    private TalmeriaPeriodAlarms setLastDayAlarm() {
        NotificationInformationHolder notificationInformationNewAlarm = new NotificationInformationHolder();
        notificationInformationNewAlarm.setTicker(getmResources().getString(R.string.period_in_one_day_alarm))
                .setBigText(R.string.period_in_one_day_alarm)
                .setAlarmTime(getAlarmTimeAccordingToDate(getLastDayAlarmDate()))
                .setAlarmType("approach_period_last_day_alarm_type")
                .setExpectedPeriodDay(getNext_period_day());

        if(isApproachPeriodLastDayAlarm()) {
            deleteAndAddNewAlarm(notificationInformationNewAlarm);
        } else {
            deleteAlarm(notificationInformationNewAlarm);
        }

        return this;
    }

    /**
     * Like every date helper below, this targets a fixed offset from the predicted day and moves
     * to tomorrow once the reminder time on that day is not after now.
     */
    private int getCorrectApproachAlarmDate() {
        int alarm_date = getApproachAlarmDate();

        if(getAlarmTimeInMillis(alarm_date) <= getTimeRightNowInMillis(getDate())) {
            alarm_date = getDate() + 1;
        }

        return alarm_date;
    }

    private int getOnPeriodLackInteractionDate() {
        int alarm_date = getNext_period_day() + 3;

        if(getAlarmTimeInMillis(alarm_date) <= getTimeRightNowInMillis(getDate())) {
            alarm_date = getDate() + 1;
        }

        return alarm_date;
    }

    private int getOnPeriodDelayWarningDate() {
        int alarm_date = getNext_period_day() + 7;

        if(getAlarmTimeInMillis(alarm_date) <= getTimeRightNowInMillis(getDate())) {
            alarm_date = getDate() + 1;
        }

        return alarm_date;
    }

    private int getLastWeekAlarmDate() {
        int alarm_date = getNext_period_day() - 7;

        if(getAlarmTimeInMillis(alarm_date) <= getTimeRightNowInMillis(getDate())) {
            alarm_date = getDate() + 1;
        }

        return alarm_date;
    }

    private int getLastThreeDaysAlarmDate() {
        int alarm_date = getNext_period_day() - 3;

        if(getAlarmTimeInMillis(alarm_date) <= getTimeRightNowInMillis(getDate())) {
            alarm_date = getDate() + 1;
        }

        return alarm_date;
    }

    private int getLastDayAlarmDate() {
        int alarm_date = getNext_period_day() - 1;

        if(getAlarmTimeInMillis(alarm_date) <= getTimeRightNowInMillis(getDate())) {
            alarm_date = getDate() + 1;
        }

        return alarm_date;
    }

    private int getApproachAlarmDate() {
        return getNext_period_day() - 3;
    }

    /**
     * True while the three-days-before date is kept, or while tomorrow is still before the
     * predicted day.
     */
    public boolean isApproachPeriodAlarm() {
        return getCorrectApproachAlarmDate() < getNext_period_day();
    }

    /**
     * True only while next-7 itself is kept, since a fallback to tomorrow is at least next-6. With
     * next 100, today 90 gives 93 and is true; on day 93 after the reminder time it gives 94 and
     * is false.
     */
    public boolean isApproachPeriodLastWeekAlarm() {
        return getLastWeekAlarmDate() < getNext_period_day() - 6;
    }

    /**
     * Same rule for the three-day alarm: the kept date next-3 passes, and a tomorrow fallback is
     * at least next-2.
     */
    public boolean isApproachPeriodLastThreeDaysAlarm() {
        return getLastThreeDaysAlarmDate() < getNext_period_day() - 2;
    }

    /**
     * With next 100, today 98 gives 99 and is true; on day 99 after the reminder time it gives 100
     * and is false.
     */
    public boolean isApproachPeriodLastDayAlarm() {
        return getLastDayAlarmDate() < getNext_period_day();
    }

    // PERIOD PASSED ALARMS

    public TalmeriaPeriodAlarms setPassPeriodDayAlarms() {
        // setAllPeriodAlarms does not call this, so callers invoke it separately. It aims at
        // next+3 with no tomorrow fallback.
        NotificationInformationHolder notificationInformationNewAlarm = new NotificationInformationHolder();
        notificationInformationNewAlarm.setTicker(getmResources().getString(R.string.passed_period_day_ticker))
                .setBigText(R.string.passed_period_day_big_text)
                .setAlarmTime(getAlarmTimeAccordingToDate(getPassedAlarmTime()))
                .setAlarmType("passed_period_alarm_type")
                .setExpectedPeriodDay(getNext_period_day())
                .setActionOneText(getmResources().getString(R.string.today_i_am_in_period));

        // This is a day-level check: on day next+3 itself the alarm is deleted even if the
        // reminder hour is still ahead.
        if(getDate() < getPassedAlarmTime()) {
            deleteAndAddNewAlarm(notificationInformationNewAlarm);
        } else {
            deleteAlarm(notificationInformationNewAlarm);
        }

        return this;
    }

    private int getPassedAlarmTime() {
        return getNext_period_day() + 3;
    }

    public int getNext_period_day() {
        // The lookup runs only when a last period exists. A found value is cached for this
        // object's life, while -1 leads to a new lookup on the next call.
        if(next_period_day == -1 && getMlastPeriod() != null) {
            next_period_day = getmPeriodListQueries().getNextPeriod();
        }

        return next_period_day;
    }

    /**
     * Builds the reminder moment for a day the same way setNewAlarm does, so the checks compare
     * against the time actually scheduled.
     */
    private long getAlarmTimeInMillis(int date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getAlarmTimeAccordingToDate(date));
        calendar.set(Calendar.HOUR_OF_DAY, getSharedPrefencesHelper().getRemindersHour());
        calendar.set(Calendar.MINUTE, getSharedPrefencesHelper().getRemindersMinute());

        return calendar.getTimeInMillis();
    }

    private long getTimeRightNowInMillis(int date) {
        Calendar calendar = Calendar.getInstance();
        // Hour and minute must be read before setTimeInMillis moves the calendar to the target
        // day. Both builders start from the same day base, so on the same day and minute the <=
        // checks treat the alarm as already passed.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        calendar.setTimeInMillis(getAlarmTimeAccordingToDate(date));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }
}
