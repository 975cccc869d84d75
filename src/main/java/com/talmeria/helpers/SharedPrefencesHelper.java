/*
 * Persists user, account, cycle and app-state settings as typed key/value pairs in one private
 * Android SharedPreferences file, with a setter and getter per key. A shared instance is normally
 * obtained through sharedPrefencesHelper(Context), which opens the file once and keeps a single
 * Editor for the process. Every setter writes through that Editor and calls apply(), so the next
 * getter sees the value at once while the disk write finishes in the background. Each getter
 * supplies its own default for an absent key. clearPreferences wipes the whole file, optionally
 * keeping the remember-me flag and the mail address.
 */
package com.talmeria.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talmeria.Actions.SimpleActions.ActionDecideHolder;

import java.util.Locale;

public class SharedPrefencesHelper {

    /**
     * Name of the single preferences file; every key below lives in it, so clearPreferences
     * removes all of them together.
     */
    public static final String MY_PREFENCES = "my_prefences";
    /**
     * Lazily created shared instance returned by sharedPrefencesHelper(Context); it is bound to
     * whatever Context was passed on the first call.
     */
    private static SharedPrefencesHelper sharedPrefencesHelper;

    public static final String IS_SOCIAL_REGISTER = "is_social_register";
    public static final String USER_MAIL_ADDRESS = "user_mail_address";
    public static final String USER_ACTIVE_NAME = "user_active_name";
    public static final String USER_ACTIVE_SURNAME = "user_active_surname";
    public static final String USER_BIRTHDAY = "user_birthday";
    public static final String APP_LAUNCHED = "app_launched";

    public static final String CALENDAR_TIP = "calendar_tip";
    public static final String VERSION_NUMBER = "version_number";
    public static final String GOOGLE_TOKEN_ID = "google_token_id";
    public static final String USER_ACCESS_TOKEN = "user_access_token";

    public static final String IOS_DEVICE_ID = "ios_device_id";
    public static final String IOS_PUSH_TOKEN = "ios_push_token";

    public static final String GCM_REG_ID = "gcm_reg_id";
    public static final String GCM_REFRESH_STATUS = "gcm_refresh_status";

    public static final String USER_LOCAL_PASS = "user_local_pass";
    public static final String AZURE_USER_ID = "azure_user_id";
    public static final String RELATIONAL_DB_VERSION = "relational_db_version";
    public static final String CONNECT_DONE = "connect_done";
    public static final String FB_LOGIN_METHOD = "db_login_method";

    public static final String MAJOR_UPGRADE = "MAJOR_UPGRADE";
    public static final String FACEBOOK_TOKEN = "facebook_token";
    public static final String FACEBOOK_INVITE_JSON = "FACEBOOK_INVITE_JSON";
    public static final String TEMPORARY_ALARM_TYPE = "TEMPORARY_ALARM_TYPE";

    public static final String CONNECT_STATEMENT = "user_connect_statement";

    public static final String LAST_CALENDAR_MONTH = "last_calendar_month";
    public static final String VOTE_US_JSON = "VOTE_US_JSON";
    public static final String VOTE_US = "vote_us";
    public static final String PREGNANCY_DECISION = "pregnancy_decision";
    public static final String PREGNANCY_DECISION_ACTIVE = "pregnancy_decision_active";

    public static final String ACTIVE_DAY_VAL = "active_day_val";
    public static final String ACTIVE_DAILY_MESSAGGES = "active_daily_messages";
    public static final String ACTIVE_DAILY_MESSAGGES_LANG = "active_daily_messages_lang";
    public static final String ACTIVE_PERIOD_IN_MONTH = "active_period_in_month";

    public static final String APP_LANGUAGE = "app_language";
    public static final String VOTE_US_DELAY = "vote_us_delay";

    public static final String DEFAULT_CYCLE_LENGTH = "default_cycle_length";
    public static final String DEFAULT_PERIOD_LENGTH = "default_period_length";
    public static final String DEFAULT_LAST_CYCLE_DATE = "default_last_cycle_date";

    public static final String REGL_QUESTION_REJECT_DATE = "regl_question_reject_date";
    public static final String PERIOD_QUESTION_STATUS = "period_question_status";

    public static final String LAST_GCM_REFRESH_TIME = "last_gcm_refresh_time";

    public static final String REMINDERS_STATUS = "reminders_status";
    public static final String REMINDERS_HOUR = "reminders_hour";
    public static final String REMINDERS_MINUTE = "reminders_minute";

    public static final String REMEMBER_ME = "remember_me";

    public static final String DELETE_ALL_DATA = "delete_all_data";

    /**
     * Used only to build the default JSON for the invite and vote-us getters when nothing is
     * stored under their keys.
     */
    private Gson gson = new Gson();

    /**
     * Read side of the file; every getter reads straight from it.
     */
    private SharedPreferences settings;
    /**
     * One Editor shared by every setter and by clearPreferences; each apply() or commit() flushes
     * whatever has been put on it so far.
     */
    private SharedPreferences.Editor editor;


    /**
     * Leaves settings and editor null, so any getter or setter called on an instance built this
     * way throws NullPointerException; the accessors need the Context constructor.
     */
    public SharedPrefencesHelper() {

    }

    /**
     * Opens or creates the file in MODE_PRIVATE and creates the shared Editor up front, so setters
     * never build their own.
     */
    public SharedPrefencesHelper(Context context) {
        settings = context.getSharedPreferences(MY_PREFENCES, Context.MODE_PRIVATE);
        editor = settings.edit();
    }

    /**
     * Creates the instance on the first call only; later calls ignore their Context argument, so
     * the first caller's Context is kept for the life of the process.
     */
    public static SharedPrefencesHelper sharedPrefencesHelper(Context context) {
        if (sharedPrefencesHelper == null)
            sharedPrefencesHelper = new SharedPrefencesHelper(context);
        return sharedPrefencesHelper;

    }

    /**
     * Setters all follow this pattern: put on the shared Editor, then apply(), which updates the
     * in-memory values immediately and writes to disk asynchronously.
     */
    public void setDefaultCycleLength(int cycle_length) {
        editor.putInt(DEFAULT_CYCLE_LENGTH, cycle_length);
        editor.apply();
    }

    public int getDefaultCycleLength() {
        // Returns 28 when no cycle length has been stored.
        return settings.getInt(DEFAULT_CYCLE_LENGTH, 28);
    }

    public void setDefaultPeriodLength(int period_lenghth) {
        editor.putInt(DEFAULT_PERIOD_LENGTH, period_lenghth);
        editor.apply();
    }

    public int getDefaultPeriodLength() {
        // Returns 4 when no period length has been stored.
        return settings.getInt(DEFAULT_PERIOD_LENGTH, 4);
    }

    public void setDefaultLastCycleDate(long last_cycle_date) {
        editor.putLong(DEFAULT_LAST_CYCLE_DATE, last_cycle_date);
        editor.apply();
    }

    public long getDefaultLastCycleDate() {
        // The fallback argument is computed on every call, stored value or not, because Java
        // evaluates it before getLong runs; it becomes the result only when the key is absent.
        return settings.getLong(DEFAULT_LAST_CYCLE_DATE, DateHelper.CreateToday(false));
    }

    public void setUserBirthday(int birthday) {
        editor.putInt(USER_BIRTHDAY, birthday);
        editor.apply();
    }

    public int getUserBirthday() {
        // Returns -100000 when no birthday is stored; UserHelper.getUserAge compares against this
        // exact value to report an unknown age as -1.
        return settings.getInt(USER_BIRTHDAY, -100000);
    }

    public void setAppLaunched(boolean appState) {
        editor.putBoolean(APP_LAUNCHED, appState);
        editor.apply();
    }

    public boolean getAppLaunched() {
        return settings.getBoolean(APP_LAUNCHED, false);
    }

    public void setLastCalendarMonth(int current_month) {
        editor.putInt(LAST_CALENDAR_MONTH, current_month);
        editor.apply();
    }

    public int getLastCalendartMonth() {
        // Returns 500 when no month has been stored.
        return settings.getInt(LAST_CALENDAR_MONTH, 500);
    }

    public void setActiveDayVal(long active_day) {
        editor.putLong(ACTIVE_DAY_VAL, active_day);
        editor.apply();
    }

    public long getActiveDayVal() {
        // Returns 0 when no active day has been stored.
        return settings.getLong(ACTIVE_DAY_VAL, 0);
    }


    public void setActiveDailyMessagges(String messagge) {
        editor.putString(ACTIVE_DAILY_MESSAGGES, messagge);
        editor.apply();
    }

    public String getActiveDailyMessagges() {
        // Returns null rather than an empty string when nothing is stored, so callers must handle
        // null.
        return settings.getString(ACTIVE_DAILY_MESSAGGES, null);
    }

    public void setActivePeriodInMonth(int active_period) {
        editor.putInt(ACTIVE_PERIOD_IN_MONTH, active_period);
        editor.apply();
    }

    public int getActivePeriodInMonth() {
        // Returns -1 when nothing has been stored.
        return settings.getInt(ACTIVE_PERIOD_IN_MONTH, -1);
    }

    public void setActiveMailAddress(String activeMailAdress) {
        editor.putString(USER_MAIL_ADDRESS, activeMailAdress);
        editor.apply();
    }

    public String getActiveMailAddress() {
        // Returns an empty string when no address is stored; clearPreferences reads this value
        // before clearing so it can carry it over.
        return settings.getString(USER_MAIL_ADDRESS, "");
    }

    public void setActiveUserName(String activeUserName) {
        editor.putString(USER_ACTIVE_NAME, activeUserName);
        editor.apply();
    }

    public String getActiveUserName() {
        return settings.getString(USER_ACTIVE_NAME, "");
    }

    public void setActiveUserSurname(String activeUserSurname) {

        editor.putString(USER_ACTIVE_SURNAME, activeUserSurname);
        editor.apply();
    }

    public String getActiveUserSurname() {
        return settings.getString(USER_ACTIVE_SURNAME, "");
    }

    /**
     * Stores the login-type code that UserHelper turns into a provider name for the support
     * profile.
     */
    public void setUserConnectStatement(int connectStatement) {
        editor.putInt(CONNECT_STATEMENT, connectStatement);
        editor.apply();
    }

    public int getUserConnectStatement() {
        // Returns 0 when unset; UserHelper names codes 1, 2 and 3 and reports 0 or any other value
        // as "-".
        return settings.getInt(CONNECT_STATEMENT, 0);
    }

    public void setAzureUserId(String azure_user_id) {
        editor.putString(AZURE_USER_ID, azure_user_id);
        editor.apply();
    }

    public String getAzureUserId() {
        return settings.getString(AZURE_USER_ID, "");
    }

    public void setGoogleTokenId(String googleTokenId) {
        editor.putString(GOOGLE_TOKEN_ID, googleTokenId);
        editor.apply();
    }

    public String getGoogleTokenId() {
        return settings.getString(GOOGLE_TOKEN_ID, "");
    }


    public void setUserLocalPass(String userLocalPass) {
        editor.putString(USER_LOCAL_PASS, userLocalPass);
        editor.apply();
    }

    public String getUserLocalPass() {
        return settings.getString(USER_LOCAL_PASS, "");
    }

    public void setRelationalDbVersion(int db_version) {
        editor.putInt(RELATIONAL_DB_VERSION, db_version);
        editor.apply();
    }


    public int getRelationalDbVersion() {
        return settings.getInt(RELATIONAL_DB_VERSION, 0);
    }

    public void setConnectDone(boolean result) {
        editor.putBoolean(CONNECT_DONE, result);
        editor.apply();
    }

    public boolean getConnectDone() {
        // Unlike most boolean getters here, this one defaults to true when the key is absent.
        return settings.getBoolean(CONNECT_DONE, true);
    }

    public void setCalendarTip(boolean tip) {
        editor.putBoolean(CALENDAR_TIP, tip);
        editor.apply();
    }

    public boolean getCalendarTip() {
        return settings.getBoolean(CALENDAR_TIP, false);
    }

    public void setVersionNumber(int tip) {
        editor.putInt(VERSION_NUMBER, tip);
        editor.apply();
    }

    public int getVersionNumber() {
        return settings.getInt(VERSION_NUMBER, 0);
    }

    public String getFacebookToken() {
        String facebook_token =
                settings.getString(FACEBOOK_TOKEN, "");
        return facebook_token;
    }

    public void setFacebookToken(String facebookToken) {
        editor.putString(FACEBOOK_TOKEN, facebookToken);
        editor.apply();
    }

    public void setVoteUs(boolean voteUs) {
        editor.putBoolean(VOTE_US, voteUs);
        editor.apply();
    }

    public boolean getVoteUs() {
        return settings.getBoolean(VOTE_US, false);
    }

    public int getVoteUsDelay() {
        // Returns -1 when no delay has been stored.
        return settings.getInt(VOTE_US_DELAY, -1);
    }

    public void setVoteUsDelay(int day) {
        editor.putInt(VOTE_US_DELAY, day);
        editor.apply();
    }

    public String getFBLoginMethod() {
        String method =
                settings.getString(FB_LOGIN_METHOD, "");
        return method;
    }

    public void setFbLoginMethod(String day) {
        editor.putString(FB_LOGIN_METHOD, day);
        editor.apply();
    }

    public int getMajorUpgrade() {
        int upgrade =
                settings.getInt(MAJOR_UPGRADE, 0);
        return upgrade;
    }

    public void setMajorUpgrade(int upgrade_version) {
        editor.putInt(MAJOR_UPGRADE, upgrade_version);
        editor.apply();
    }

    public String getFacebookInviteJson() {
        // The fallback is a Gson serialization of a freshly constructed ActionDecideHolder, built
        // on every call even when a value is stored.
        return settings.getString(FACEBOOK_INVITE_JSON, gson.toJson(new ActionDecideHolder()));
    }

    public void setFacebookInviteJson(String data) {
        editor.putString(FACEBOOK_INVITE_JSON, data);
        editor.apply();
    }

    public String getVoteUsJson() {
        // Same fallback as getFacebookInviteJson: a new ActionDecideHolder serialized to JSON,
        // used only when the key is absent.
        return settings.getString(VOTE_US_JSON, gson.toJson(new ActionDecideHolder()));
    }

    public void setVoteUsJson(String data) {
        editor.putString(VOTE_US_JSON, data);
        editor.apply();
    }


    public String getTemporaryAlarmType() {
        // Returns "undefined" when unset, including right after clearTemporaryAlarmType.
        String type =
                settings.getString(TEMPORARY_ALARM_TYPE, "undefined");
        return type;
    }

    public void setTemporaryAlarmType(String alarmType) {
        editor.putString(TEMPORARY_ALARM_TYPE, alarmType);
        editor.apply();
    }

    public void clearTemporaryAlarmType() {
        // Removes the key rather than storing a value, so the getter falls back to "undefined".
        editor.remove(TEMPORARY_ALARM_TYPE).apply();
    }

    public int getPregnancyDecision() {
        // Defaults to 1 when unset; UserHelper reads 0 as trying to conceive and any other value,
        // this default included, as avoiding pregnancy.
        int data =
                settings.getInt(PREGNANCY_DECISION, 1);
        return data;
    }

    /**
     * The stored code is read by both UserHelper mappings: the decision name and the inverted
     * support property.
     */
    public void setPregnancyDecision(int data) {
        editor.putInt(PREGNANCY_DECISION, data);
        editor.apply();
    }

    public int getPregnancyDecisionActive() {
        int data =
                settings.getInt(PREGNANCY_DECISION_ACTIVE, 0);
        return data;
    }

    public void setPregnancyDecisionActive(int data) {
        editor.putInt(PREGNANCY_DECISION_ACTIVE, data);
        editor.apply();
    }

    public String getUserAccessToken() {
        String accessToken =
                settings.getString(USER_ACCESS_TOKEN, "");
        return accessToken;
    }

    public void setUserAccessToken(String accessToken) {
        editor.putString(USER_ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    public void setAppLanguage(String lang) {
        editor.putString(APP_LANGUAGE, lang);
        editor.apply();
    }

    public String getAppLanguage() {
        // Falls back to the device's default locale language, so the result follows system
        // settings until a language is stored.
        return settings.getString(APP_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Wipes every key in the file. With remember-me set, the mail address is read first, the clear
     * is written synchronously with commit(), and the flag and address are stored again. For
     * example, remember-me true plus a stored address leaves exactly REMEMBER_ME=true and that
     * address afterwards.
     */
    public void clearPreferences() {
        if (getRememberMe()) {
            // Must be read before the clear; reading it afterwards would return only the empty
            // default.
            String rememberMail = getActiveMailAddress();
            editor.clear();
            editor.commit();
            // Written after the synchronous commit, so the earlier clear cannot remove it again.
            setRememberMe(true);
            setActiveMailAddress(rememberMail);
        } else {
            editor.clear();
            editor.commit();
        }
    }

    public void setIosDeviceId(String iosDeviceId) {
        editor.putString(IOS_DEVICE_ID, iosDeviceId);
        editor.apply();
    }

    public String getIosDeviceId() {
        return settings.getString(IOS_DEVICE_ID, "");
    }

    public void setIosPushToken(String iosPushToken) {
        editor.putString(IOS_PUSH_TOKEN, iosPushToken);
        editor.apply();
    }

    public String getIosPushToken() {
        return settings.getString(IOS_PUSH_TOKEN, "");
    }

    public void setGcmRegToken(String gcmRegId) {
        editor.putString(GCM_REG_ID, gcmRegId);
        editor.apply();
    }

    public String getGcmRegToken() {
        return settings.getString(GCM_REG_ID, "");
    }

    public boolean getGcmRefreshStatus() {
        // Defaults to true when unset.
        return settings.getBoolean(GCM_REFRESH_STATUS, true);
    }

    public void setGcmRefreshStatus(boolean refreshStatus) {
        editor.putBoolean(GCM_REFRESH_STATUS, refreshStatus);
        editor.apply();
    }

    public int getReglQuestionRejectDate() {
        return settings.getInt(REGL_QUESTION_REJECT_DATE, -1);
    }

    public void setReglQuestionRejectDate(int reglQuestionRejectDate) {
        editor.putInt(REGL_QUESTION_REJECT_DATE, reglQuestionRejectDate);
        editor.apply();
    }

    public boolean getRemindersStatus() {
        // Reminders count as enabled when the key is absent.
        return settings.getBoolean(REMINDERS_STATUS, true);
    }

    public void setRemindersStatus(boolean remindersStatus) {
        editor.putBoolean(REMINDERS_STATUS, remindersStatus);
        editor.apply();
    }

    public int getRemindersHour() {
        // Together with getRemindersMinute's default of 0, an unset reminder time reads as 06:00.
        return settings.getInt(REMINDERS_HOUR, 6);
    }

    public void setRemindersHour(int hour) {
        editor.putInt(REMINDERS_HOUR, hour);
        editor.apply();
    }

    public int getRemindersMinute() {
        return settings.getInt(REMINDERS_MINUTE, 0);
    }

    public void setRemindersMinute(int minute) {
        editor.putInt(REMINDERS_MINUTE, minute);
        editor.apply();
    }

    public boolean getIsSocialRegister() {
        return settings.getBoolean(IS_SOCIAL_REGISTER, false);
    }

    public void setIsSocialRegister(boolean isSocialRegister) {
        editor.putBoolean(IS_SOCIAL_REGISTER, isSocialRegister);
        editor.apply();
    }

    public static final String VERSION_CONTROL_MAIN_ACTIVITY = "version_control_main_activity";

    public boolean getVersionControlMainActivity() {
        return settings.getBoolean(VERSION_CONTROL_MAIN_ACTIVITY, false);
    }

    public void setVersionControlMainActivity(boolean setControl) {
        editor.putBoolean(VERSION_CONTROL_MAIN_ACTIVITY, setControl);
        editor.apply();
    }

    public boolean getPeriodQuestionStatus() {
        return settings.getBoolean(PERIOD_QUESTION_STATUS, false);
    }

    public void setPeriodQuestionStatus(boolean status) {
        editor.putBoolean(PERIOD_QUESTION_STATUS, status);
        editor.apply();
    }

    public void setActiveDailyMessaggesLang(String lang) {
        editor.putString(ACTIVE_DAILY_MESSAGGES_LANG, lang);
        editor.apply();
    }

    public String getActiveDailyMessaggesLang() {
        // Like getActiveDailyMessagges, returns null rather than an empty string when unset.
        return settings.getString(ACTIVE_DAILY_MESSAGGES_LANG, null);
    }

    public void setRememberMe(boolean rememberMe) {
        editor.putBoolean(REMEMBER_ME, rememberMe);
        editor.apply();
    }

    public boolean getRememberMe() {
        // Defaults to false; clearPreferences checks this flag to decide whether the mail address
        // survives the wipe.
        return settings.getBoolean(REMEMBER_ME, false);
    }

    public void setDeleteAllData(boolean deleteAllData) {
        editor.putBoolean(DELETE_ALL_DATA, deleteAllData);
        editor.apply();
    }

    public boolean getDeleteAllData() {
        // Defaults to false when unset.
        return settings.getBoolean(DELETE_ALL_DATA, false);
    }
}
