/*
 * Builds a UserInformations record for upload from local storage: the user id and mail come from
 * shared preferences, periods and day settings come from database queries, and each collection is
 * wrapped in a RecordProcess and turned into a JSON string with Gson. The two builder methods
 * differ only in which period and day-settings sources they read and whether an app version is
 * set. Both use profileSettingsHolder for the profile part. Dependencies are reached through
 * getters that fall back to context-based defaults, so setmContext must be called on the shared
 * instance before either builder runs unless every dependency has been injected through its
 * setter.
 */
package com.talmeria.helpers;

import android.content.Context;

import com.google.gson.Gson;
import com.talmeria.Azure.RecordProcess;
import com.talmeria.Azure.UserInformations;
import com.talmeria.BuildConfig;
import com.talmeria.GcmSetup.GcmSettings;
import com.talmeria.NewCalendar.TalmeriaDaySettingsList;
import com.talmeria.database.CycleDateList;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.holders.DailySettingsHolder;
import com.talmeria.holders.PeriodListHolder;
import com.talmeria.holders.ProfileSettingsHolder;

import java.util.ArrayList;
import java.util.List;

public class UserInformationsHelper {

    /**
     * Created lazily by getInstance; the context and any injected dependencies set on it stay in
     * place for every later caller.
     */
    private static UserInformationsHelper instance = null;

    /**
     * The RecordProcess wrappers are fields that are refilled on every call, so each call replaces
     * the list left by the previous one; profileSettingsFetch is shared by both builder methods.
     */
    private RecordProcess cycleDateFetch = new RecordProcess();
    private RecordProcess dailySettingsFetch = new RecordProcess();
    private RecordProcess profileSettingsFetch = new RecordProcess();
    private RecordProcess periodListFetch = new RecordProcess();
    private RecordProcess daySettingsFetch = new RecordProcess();

    private ArrayList<CycleDateList> cycleDateLists;
    private ArrayList<DailySettingsHolder> dailySettingsList;
    private List<PeriodListHolder> mTalmeriaPeriodList;
    private TalmeriaDaySettingsList talmeriaDaySettingsList;
    private MyDatabaseQuery mMyDatabaseQuery;
    private SharedPrefencesHelper mSharedPrefencesHelper;
    private PeriodListQueries mPeriodListQueries;

    private Context mContext;

    /**
     * Creates the shared instance on the first call and returns the same object afterwards; that
     * instance has no context until setmContext is called.
     */
    public static UserInformationsHelper getInstance() {
        if (instance == null) {
            instance = new UserInformationsHelper();
        }
        return instance;
    }

    /**
     * Fills periods from getAllPeriods and daily settings from getAllDailySettings. Unlike the
     * Talmeria variant, it sets no app version.
     */
    public UserInformations getFilledUserInformations(){

        // One Gson instance serializes all three wrappers, so periods, daily settings and profile
        // values each end up as a separate JSON string inside the same UserInformations.
        Gson gson = new Gson();

        UserInformations userData = new UserInformations();
        userData.setmId(getmSharedPrefencesHelper().getAzureUserId());
        userData.setmUserMailAddress(getmSharedPrefencesHelper().getActiveMailAddress());

        // Without an injected MyDatabaseQuery, each getmMyDatabaseQuery call here builds a new one
        // from the context, so this method creates two of them.
        cycleDateLists = getmMyDatabaseQuery().getAllPeriods();
        cycleDateFetch.setFetchPeriods(cycleDateLists);
        userData.setmUserPeriods(gson.toJson(cycleDateFetch));

        dailySettingsList = getmMyDatabaseQuery().getAllDailySettings();
        dailySettingsFetch.setDailysettinList(dailySettingsList);
        userData.setmDailySettings(gson.toJson(dailySettingsFetch));

        profileSettingsFetch.setProfileSettingsHolder(profileSettingsHolder());
        userData.setmUserProfileSettings(gson.toJson(profileSettingsFetch));

        // The relational database version is read from preferences and sent alongside the data,
        // not taken from the open database.
        userData.setmDbVersion(getmSharedPrefencesHelper().getRelationalDbVersion());

        return userData;
    }

    /**
     * Same id, mail and profile fields as getFilledUserInformations, plus the build's app version.
     * Periods come from PeriodListQueries and day settings from getAllTalmeriaDaySettings.
     */
    public UserInformations getPepapppFilledUserInformations() {

        Gson gson = new Gson();

        UserInformations userData = new UserInformations();
        userData.setmId(getmSharedPrefencesHelper().getAzureUserId());
        userData.setmUserMailAddress(getmSharedPrefencesHelper().getActiveMailAddress());
        userData.setmAppVersion(BuildConfig.TALMERIA_VERSION_CODE);

        // Reads periods through PeriodListQueries; when none was injected, the default one is
        // given this helper's MyDatabaseQuery first.
        mTalmeriaPeriodList = getmPeriodListQueries().getmAllPeriodData();
        periodListFetch.setPeriodList(mTalmeriaPeriodList);
        userData.setmUserPeriods(gson.toJson(periodListFetch));

        talmeriaDaySettingsList = getmMyDatabaseQuery().getAllTalmeriaDaySettings();
        daySettingsFetch.setDaySettingsList(talmeriaDaySettingsList);
        userData.setmDailySettings(gson.toJson(daySettingsFetch));

        profileSettingsFetch.setProfileSettingsHolder(profileSettingsHolder());
        userData.setmUserProfileSettings(gson.toJson(profileSettingsFetch));

        userData.setmDbVersion(getmSharedPrefencesHelper().getRelationalDbVersion());

        return userData;
    }

    /**
     * Copies the active user's profile values from preferences into a fresh ProfileSettingsHolder
     * through chained setters, plus the static device id from GcmSettings; the reminders flag is
     * stored as 1 when getRemindersStatus is true and 0 otherwise.
     */
    private ProfileSettingsHolder profileSettingsHolder(){
        ProfileSettingsHolder profileSettingsHolder = new ProfileSettingsHolder();
        profileSettingsHolder
                .setUserName(getmSharedPrefencesHelper().getActiveUserName())
                .setUserSurname(getmSharedPrefencesHelper().getActiveUserSurname())
                .setPeriodLength(getmSharedPrefencesHelper().getDefaultPeriodLength())
                .setCycleLength(getmSharedPrefencesHelper().getDefaultCycleLength())
                .setPassword(getmSharedPrefencesHelper().getUserLocalPass())
                .setPregnancyDecision(getmSharedPrefencesHelper().getPregnancyDecision())
                .setDeviceId(GcmSettings.DEVICE_ID)
                .setBirthday(getmSharedPrefencesHelper().getUserBirthday())
                .setIosDeviceId(getmSharedPrefencesHelper().getIosDeviceId())
                .setPushTokenIos(getmSharedPrefencesHelper().getIosPushToken())
                .setPushTokenAndroid(getmSharedPrefencesHelper().getGcmRegToken())
                .setReglQuestionRejectDate(getmSharedPrefencesHelper().getReglQuestionRejectDate())
                .setIsReglAlarmsActive(getmSharedPrefencesHelper().getRemindersStatus() ? 1 : 0)
                .setReglAlarm24Hour(getmSharedPrefencesHelper().getRemindersHour())
                .setReglAlarmMinute(getmSharedPrefencesHelper().getRemindersMinute());


        return profileSettingsHolder;
    }

    /**
     * Throws NullPointerException with a message instead of returning null, so a missing
     * setmContext fails at the first default lookup.
     */
    public Context getmContext() {
        if (mContext == null){
            throw new NullPointerException("Context is null");
        }

        return mContext;
    }

    public UserInformationsHelper setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public MyDatabaseQuery getmMyDatabaseQuery() {
        // The default is not stored in the field, so a fresh MyDatabaseQuery is built on every
        // call until one is set with setmMyDatabaseQuery.
        return mMyDatabaseQuery == null ? new MyDatabaseQuery(getmContext()) : mMyDatabaseQuery;
    }

    public UserInformationsHelper setmMyDatabaseQuery(MyDatabaseQuery mMyDatabaseQuery) {
        this.mMyDatabaseQuery = mMyDatabaseQuery;
        return this;
    }

    public SharedPrefencesHelper getmSharedPrefencesHelper() {
        // Falls back to SharedPrefencesHelper.sharedPrefencesHelper on each call when none was
        // injected; the result is not kept.
        return mSharedPrefencesHelper == null ? SharedPrefencesHelper.sharedPrefencesHelper(getmContext()) : mSharedPrefencesHelper;
    }

    public UserInformationsHelper setmSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }

    public PeriodListQueries getmPeriodListQueries() {
        // The default path takes the PeriodListQueries instance for the context and sets on it the
        // result of getmMyDatabaseQuery, which may be newly built; nothing is kept in the field.
        return mPeriodListQueries == null ? PeriodListQueries.getInstance(getmContext())
                                              .setmMyDatabaseQuery(getmMyDatabaseQuery()) : mPeriodListQueries;
    }

    public UserInformationsHelper setmPeriodListQueries(PeriodListQueries mPeriodListQueries) {
        this.mPeriodListQueries = mPeriodListQueries;
        return this;
    }
}
