/*
 * Gson-mapped user record whose serialized keys match the form field names PushRecords sends: id,
 * mail address, profile settings, periods, daily settings, database and app versions, and
 * infostep. The fields are public and also have chained setters that return this. The three
 * payload string getters turn null into an empty string, so callers building request parameters
 * never get null from them. The int fields default to 0 when absent from JSON or never set.
 */
package com.talmeria.Azure;

import com.google.gson.annotations.SerializedName;

public class UserInformations {

    @SerializedName("id")
    public String mId;
    @SerializedName("userdailysettings")
    public String mDailySettings;
    @SerializedName("usermailaddress")
    public String mUserMailAddress;
    @SerializedName("userprofilesettings")
    public String mUserProfileSettings;
    @SerializedName("userperiods")
    public String mUserPeriods;
    @SerializedName("dbversion")
    public int mDbVersion;
    @SerializedName("appversion")
    public int mAppVersion;
    /**
     * Serialized as "infostep". PushRecords sends its own "1" for that key instead of reading this
     * field.
     */
    @SerializedName("infostep")
    public int mInfoStep;

    public String getmId() {
        return mId;
    }

    public UserInformations setmId(String mId) {
        this.mId = mId;
        return this;
    }

    public String getmUserMailAddress() {
        return mUserMailAddress;
    }

    public UserInformations setmUserMailAddress(String mUserMailAddress) {
        this.mUserMailAddress = mUserMailAddress;
        return this;
    }

    public String getmUserProfileSettings() {
        // Returns "" for null. getmDailySettings and getmUserPeriods below follow the same rule,
        // while getmId and getmUserMailAddress return null as is.
        return mUserProfileSettings == null ? "" : mUserProfileSettings;
    }

    public UserInformations setmUserProfileSettings(String mUserProfileSettings) {
        this.mUserProfileSettings = mUserProfileSettings;
        return this;
    }

    public String getmDailySettings() {
        return mDailySettings == null ? "" : mDailySettings;
    }

    public UserInformations setmDailySettings(String mDailySettings) {
        this.mDailySettings = mDailySettings;
        return this;
    }

    public String getmUserPeriods() {
        return mUserPeriods == null ? "" : mUserPeriods;
    }

    public UserInformations setmUserPeriods(String mUserPeriods) {
        this.mUserPeriods = mUserPeriods;
        return this;
    }

    public int getmDbVersion() {
        return mDbVersion;
    }

    public UserInformations setmDbVersion(int mDbVersion) {
        this.mDbVersion = mDbVersion;
        return this;
    }

    public int getmAppVersion() {
        return mAppVersion;
    }

    public UserInformations setmAppVersion(int mAppVersion) {
        this.mAppVersion = mAppVersion;
        return this;
    }

    public int getmInfoStep() {
        return mInfoStep;
    }

    public UserInformations setmInfoStep(int mInfoStep) {
        this.mInfoStep = mInfoStep;
        return this;
    }

    /**
     * Prints the five string fields and mDbVersion; mAppVersion and mInfoStep do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "UserInformations{" +
                "mDailySettings='" + mDailySettings + '\'' +
                ", mId='" + mId + '\'' +
                ", mUserMailAddress='" + mUserMailAddress + '\'' +
                ", mUserProfileSettings='" + mUserProfileSettings + '\'' +
                ", mUserPeriods='" + mUserPeriods + '\'' +
                ", mDbVersion=" + mDbVersion +
                '}';
    }
}
