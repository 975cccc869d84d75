/*
 * Holds a user's profile and settings: name fields, a password, device identifiers, a push token
 * for each platform, cycle and period lengths, and a group of ints for a reminder alarm. It has no
 * constructor of its own and does no validation. Every setter stores its argument as given and
 * returns this so calls chain. Strings start null and ints start 0 until set.
 */
package com.talmeria.holders;

public class ProfileSettingsHolder {

    private String userName, userSurname, password, deviceId, iosDeviceId, pushTokenAndroid, pushTokenIos;
    /**
     * All are plain ints, including isReglAlarmsActive, which holds a number rather than a
     * boolean. Callers decide which numbers count as on and off.
     */
    private int periodLength, cycleLength, pregnancyDecision, birthday, reglQuestionRejectDate, reglAlarm24Hour,
            reglAlarmMinute, isReglAlarmsActive;

    public String getUserName() {
        return userName;
    }

    public ProfileSettingsHolder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserSurname() {
        return userSurname;
    }

    public ProfileSettingsHolder setUserSurname(String userSurname) {
        this.userSurname = userSurname;
        return this;
    }

    public int getPeriodLength() {
        return periodLength;
    }

    public ProfileSettingsHolder setPeriodLength(int periodLength) {
        this.periodLength = periodLength;
        return this;
    }

    public int getCycleLength() {
        return cycleLength;
    }

    public ProfileSettingsHolder setCycleLength(int cycleLength) {
        this.cycleLength = cycleLength;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public ProfileSettingsHolder setPassword(String password) {
        this.password = password;
        return this;
    }

    public int getPregnancyDecision() {
        return pregnancyDecision;
    }

    public ProfileSettingsHolder setPregnancyDecision(int pregnancyDecision) {
        this.pregnancyDecision = pregnancyDecision;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public ProfileSettingsHolder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Pairs with setBirthday even though the two names differ, so search for both when renaming.
     */
    public int getUserBirthday() {
        return this.birthday;
    }

    public ProfileSettingsHolder setBirthday(int birthday) {
        this.birthday = birthday;
        return this;
    }

    public String getIosDeviceId() {
        return iosDeviceId;
    }

    public ProfileSettingsHolder setIosDeviceId(String iosDeviceId) {
        this.iosDeviceId = iosDeviceId;
        return this;
    }

    public String getPushTokenAndroid() {
        return pushTokenAndroid;
    }

    public ProfileSettingsHolder setPushTokenAndroid(String pushTokenAndroid) {
        this.pushTokenAndroid = pushTokenAndroid;
        return this;
    }

    public String getPushTokenIos() {
        return pushTokenIos;
    }

    public ProfileSettingsHolder setPushTokenIos(String pushTokenIos) {
        this.pushTokenIos = pushTokenIos;
        return this;
    }

    public int getReglQuestionRejectDate() {
        return reglQuestionRejectDate;
    }

    public ProfileSettingsHolder setReglQuestionRejectDate(int reglQuestionRejectDate) {
        this.reglQuestionRejectDate = reglQuestionRejectDate;
        return this;
    }

    /**
     * Returns the int stored by setIsReglAlarmsActive unchanged. An object that was never set also
     * returns 0 here.
     */
    public int getIsReglAlarmsActive() {
        return isReglAlarmsActive;
    }

    public ProfileSettingsHolder setIsReglAlarmsActive(int reglAlarmsStatus) {
        this.isReglAlarmsActive = reglAlarmsStatus;
        return this;
    }

    public int getReglAlarm24Hour() {
        return reglAlarm24Hour;
    }

    /**
     * Stores the hour as given with no range check, and getReglAlarm24Hour returns the same int.
     * The minute pair below works the same way.
     */
    public ProfileSettingsHolder setReglAlarm24Hour(int alarmHour) {
        this.reglAlarm24Hour = alarmHour;
        return this;
    }

    public int getReglAlarmMinute() {
        return reglAlarmMinute;
    }

    public ProfileSettingsHolder setReglAlarmMinute(int alarmMinute) {
        this.reglAlarmMinute = alarmMinute;
        return this;
    }
}
