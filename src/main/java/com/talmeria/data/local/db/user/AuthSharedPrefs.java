/*
 * Keeps the signed-in session and the app's per-device state in SharedPreferences, read through
 * the inherited getSharedPreferences() and written through getEditor(). The token and the User are
 * stored as serialized strings. Each profile setter loads the stored User with getCurrentUser,
 * changes one field and passes it to updateUser, which merges it with User.update and writes the
 * whole record back. isAuth needs both the token and the user key. When the token is missing, it
 * first copies a legacy token and user from an older preferences file and then empties that file.
 * Most other members read or write a single key holding a flag, counter, date or JSON list, and
 * logout removes a fixed subset of those keys.
 */
package com.talmeria.data.local.db.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.FirebaseIAPCampaign;
import com.talmeria.data.model.RewardedAdVideoStatus;
import com.talmeria.data.model.Token;
import com.talmeria.data.model.User;
import com.talmeria.data.model.Version;
import com.talmeria.data.remote.oauth.FacebookOauth;
import com.talmeria.data.remote.oauth.GoogleOauth;
import com.talmeria.enums.AppDefaults;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.newcalendar.CalendarItemFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Years;
import org.threeten.bp.format.DateTimeFormatter;


public class AuthSharedPrefs extends AuthDataProvider {

    public static final String PREFERENCES_KEY = "auth";
    public static final String SUBS_IAP_SKUS = "subs_iap_skus";
    public static final String ONE_SHOT_IAP_SKUS = "oneshot_iap_skus";
    public static final String DEFAULT_TR_REGION_KEY = "tr";
    public static final String LAST_FORUM_NOTIFICATIONS_ID = "last_forum_notifications_id";
    public static final String FIRST_OPEN_KEY = "firs_open";
    /**
     * Static, so the value is shared by every instance; no method in this class reads or writes
     * these two flags.
     */
    public static boolean isPremiumOrPepqueen;
    public static boolean isUserGlobal;
    private static final String TOKEN_KEY = "token";
    private static final String USER_KEY = "user";
    private static final String APP_LOCK_KEY = "app_lock";
    private static final String UPDATE_STATUS_KEY = "update_status";
    private static final String BIRTH_DAY_STATUS_KEY = "birth_day_status";
    private static final String COUNTDOWN_TIMER_EXPIRE_DATE = "countdown_timer_expire_at";
    private static final String IS_COUNTDOWN_FINISHED = "is_countdown_finished";
    private static final String IS_COUNTDOWN_STARTED = "is_countdown_started";
    private static final String CALENDAR_SHOWCASE_SHOWED = "calendar_showcase_showed";
    private static final String ASISTANT_TUTORIAL_SHOWN = "is_assistant_tutorial_shown";
    private static final String ASTROPEP_INTRO_SHOWN = "astropep_intro_shown";
    private static final String REWARDED_AD_VIDEO_STATUS_NEW = "rewarded_ad_video_status_new";
    private static final String ASSISTANT_ALARM_LIST = "assistant_alarm_map_v2";
    private static final String PERIOD_IS_STARTED_KEY = "last_date_period_is_started_question";
    private static final String BIRTHDAY_DIALOG_SHOWN = "is_birthday_shown";
    private static final String THERE_IS_NO_DATA = "no_data";
    private static final String BIRTHDAY_SETTED = "birthday";
    private static final String VOTE = "vote";
    /**
     * Stored under its own key, apart from USER_UPDATE_DATE.
     */
    private static final String URL_CLICKED_COUNT = "url_clicked_count";
    private static final String IS_LB_SELECTED = "is_lb_selected";
    private static final String GDPR_DIALOG_SHOWN = "is_gdpr_shown";
    private static final String USER_TOTAL_PEPCOIN = "user_total_pepcoin";
    private static final String USER_ADDRESS_STATUS = "user_address_status";
    private static final String CARD_CLICK_DATE = "card_click_date";
    private static final String CARD_CLICK_COUNT = "card_click_count";
    private static final String AD_SHOWN_COUNT = "ad_show_count";
    private static final String AD_SHOWN_DATE = "ad_shown_date";
    private static final String CONTENT_READ_DATE = "content_read_date";
    private static final String CONTENT_READ_COUNT = "content_read_count";
    private static final String SYSTEM_SETTING_V2 = "system_settings_v2";
    private static final String NOTIFICATION_ALERT_DONT_SHOW = "notification_alert_dont_show";
    private static final String BIRTHDAY_PUSH_LAST_YEAR = "birthday_push_last_year";
    private static final String NOTIFICATION_ALERT_COUNTER = "notification_alert_counter";
    private static final String FIREBASE_IAP_CAMPAIGNS = "firebase_iap_campaigns";
    private static final String VOTE_US_DATE = "vote_us_date";
    private static final String SERVER_DATE = "server_date";
    private static final String MAGIC_QUESTION_LIKED = "magic_question_liked";
    private static final String WATCHED_AD_LIST_MAP = "watched_ad_list_map";
    private static final String TAROT_CARD_LIKED = "tarot_card_liked";
    private static final String TAROT_CARD_SAVED_DAY = "tarot_card_saved_day";
    private static final String TAROT_CARD_ID = "tarot_card_id";
    private static final String USER_UPDATE_DATE = "user_update_date";
    private static final String READ_SEMI_PREMIUM_CONTENTS = "read_semi_premium_contents";
    private static final String LAST_READ_SEMI_PREMIUM_CONTENTS_DAY = "last_read_semi_premium_contents_day";
    private static final String WATER_CONTAINER_VOLUME = "water_container_volume";
    private static final String WATER_INTAKE_SIZE = "water_intake_size";
    Context context;
    Serializer serializer;
    Locale locale;
    /**
     * Default that isBirthdaySetted returns when BIRTH_DAY_STATUS_KEY is absent. It lives only in
     * memory, so every new instance starts at 1 again until setBirthdaySetted runs.
     */
    private int forceCreateBirthday = 1;

    public AuthSharedPrefs(Serializer serializer, Context context, SharedPrefListener listener) {
        super(listener);
        this.context = context;
        this.serializer = serializer;
        // getAppLanguage calls isAuth, which reads preferences and may run the legacy migration,
        // so context and serializer must already be assigned before this line. The locale is
        // computed once here and only changes later through setLocale.
        this.locale = new Locale(getAppLanguage());
    }

    /**
     * Migrates a session from the older "my_prefences" file. The token is wrapped in a new Token,
     * and the old user JSON is merged through updateUser into whatever getCurrentUser returns,
     * which is an empty User when none is stored. The file is cleared even when neither key was
     * present, so the migration can run at most once with real data.
     */
    private void setOldAppToken() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefences", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("api_token")) {
            String token = sharedPreferences.getString("api_token", null);
            Token tokenObject = new Token();
            tokenObject.setToken(token);
            setToken(tokenObject);
        }
        if (sharedPreferences.contains("current_user")) {
            String user = sharedPreferences.getString("current_user", null);
            updateUser((User) serializer.deserialize(user, User.class));
        }
        sharedPreferences.edit().clear().apply();
    }


    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Serializer getSerializer() {
        return serializer;
    }

    public void setSharedPreferences(SharedPreferences sharedPreferences) {
    }

    @Override
    public boolean isAuth() {
        // Migration runs only when no token is stored. Because isAuth is called from
        // getAppLanguage and getUserRegion, a plain read of either can write the token and user
        // keys.
        if (!hasToken()) {
            setOldAppToken();
        }
        // Both keys are needed: a stored token without a user record, or the reverse, counts as
        // not signed in.
        return (hasToken() && hasUser());
    }

    @Override
    public String getTag() {
        return PREFERENCES_KEY;
    }

    @Override
    public int getUserTotalPepcoin() {
        return getSharedPreferences().getInt(USER_TOTAL_PEPCOIN, 0);
    }

    @Override
    public void setUserTotalPepcoin(int pecion) {
        getEditor().putInt(USER_TOTAL_PEPCOIN, pecion).apply();
    }

    @Override
    public boolean getUserAddressStatus() {
        return getSharedPreferences().getBoolean(USER_ADDRESS_STATUS, false);
    }

    @Override
    public void setUserAddressStatus(boolean userAddressStatus) {
        getEditor().putBoolean(USER_ADDRESS_STATUS, userAddressStatus).apply();
    }


    @Override
    public Token getToken() {
        // When no token was ever saved, null is handed to the serializer, so the result depends on
        // how it treats null input.
        return getSerializer().deserialize(getSharedPreferences().getString(TOKEN_KEY, null), Token.class);
    }

    @Override
    public void setToken(Token token) {
        getEditor().putString(TOKEN_KEY, serializer.serialize(token)).apply();
    }

    @Override
    public User getCurrentUser() {
        // The "{}" fallback makes a missing record deserialize to an empty User rather than
        // failing, and the next line dereferences the result without a null check.
        User user = getSerializer().deserialize(getSharedPreferences().getString(USER_KEY, "{}"), User.class);
        if (user.getSettings() == null) {
            User.Settings settings = new User.Settings();
            // Backfills settings for records saved without them. Paid users then get product and
            // service offerings switched off, overriding the default.
            settings.setDefaults();
            if (user.isPaidUser()) {
                settings.setProductAndServiceOfferings(false);
            }
            user.setSettings(settings);
            // The backfilled user is only written when a record already exists. Writing it for a
            // signed-out reader would create USER_KEY, make hasUser true and change the outcome of
            // isAuth.
            if (hasUser()) {
                getEditor().putString(USER_KEY, serializer.serialize(user)).apply();
            }
        }
        return user;
    }

    public boolean getNotificationAlertDontShow() {
        return getSharedPreferences().getBoolean(NOTIFICATION_ALERT_DONT_SHOW, false);
    }

    public void setNotificationAlertDontShow(boolean notificationAlertDontShow) {
        getEditor().putBoolean(NOTIFICATION_ALERT_DONT_SHOW, notificationAlertDontShow).apply();
    }

    public boolean getTarotCardLiked() {
        return getSharedPreferences().getBoolean(TAROT_CARD_LIKED, false);
    }

    public void setTarotCardLiked(boolean tarotCardLiked) {
        getEditor().putBoolean(TAROT_CARD_LIKED, tarotCardLiked).apply();
    }

    public int getTarotSavedDay() {
        return getSharedPreferences().getInt(TAROT_CARD_SAVED_DAY, -1);
    }

    public void setTarotSavedDay(int day) {
        getEditor().putInt(TAROT_CARD_SAVED_DAY, day).apply();
    }

    public int getTarotCardId() {
        return getSharedPreferences().getInt(TAROT_CARD_ID, 0);
    }

    public void setTarotCardId(int id) {
        getEditor().putInt(TAROT_CARD_ID, id).apply();
    }

    public void setAstropepIntroShown(boolean isShown) {
        getEditor().putBoolean(ASTROPEP_INTRO_SHOWN, isShown).apply();
    }

    public boolean isAstropepIntroShown() {
        return getSharedPreferences().getBoolean(ASTROPEP_INTRO_SHOWN, false);
    }

    public int getUrlClickCount() {
        return getSharedPreferences().getInt(URL_CLICKED_COUNT, 0);
    }

    public void setUrlClickCount(int urlClickCount) {
        getEditor().putInt(URL_CLICKED_COUNT, urlClickCount).apply();
    }

    public int getNotificationAlertCounter() {
        return getSharedPreferences().getInt(NOTIFICATION_ALERT_COUNTER, 0);
    }

    public void setNotificationAlertCounter(int notificationAlertCounter) {
        getEditor().putInt(NOTIFICATION_ALERT_COUNTER, notificationAlertCounter).apply();
    }

    public int getBirthdayPushShownYear() {
        return getSharedPreferences().getInt(BIRTHDAY_PUSH_LAST_YEAR, 0);
    }

    public void setBirthdayPushShownYear(int year) {
        getEditor().putInt(BIRTHDAY_PUSH_LAST_YEAR, year).apply();
    }

    public boolean getMagicQuestionCardLiked() {
        return getSharedPreferences().getBoolean(MAGIC_QUESTION_LIKED, false);
    }

    public void setMagicQuestionCardLiked(boolean liked) {
        getEditor().putBoolean(MAGIC_QUESTION_LIKED, liked).apply();
    }

    @Override
    public void deleteToken() {
        getEditor().remove(TOKEN_KEY).apply();
    }

    @Override
    public String getAppLanguage() {
        try {
            if (isAuth()) {
                return getCurrentUser().getLanguage();
            } else {
                return Locale.getDefault().getLanguage();
            }
        } catch (JsonSyntaxException exception) {
            return Locale.getDefault().getLanguage();
        }
    }

    public User setAppLanguage(String lang) {
        User user = getCurrentUser();
        user.setLanguage(lang);
        updateUser(user);
        return user;
    }

    @Override
    public boolean isPremiumOrPepqueen() {
        return getCurrentUser().isPaidUser();
    }

    @Override
    public void setEmail(String email) {
        User user = getCurrentUser();
        user.setEmail(email);
        updateUser(user);
    }

    @Override
    public void setHeight(int height) {
        User user = getCurrentUser();
        user.setHeight(height);
        updateUser(user);
    }

    @Override
    public void setName(String name) {
        User user = getCurrentUser();
        user.setName(name);
        updateUser(user);
    }

    @Override
    public void setWeight(int weight) {
        User user = getCurrentUser();
        user.setWeight(weight);
        updateUser(user);
    }

    @Override
    public void setNewPassword(String passw) {
        User user = getCurrentUser();
        user.setCurrent_password(passw);
        updateUser(user);
    }

    @Override
    public void setCycleLength(int cycle) {
        User user = getCurrentUser();
        user.setCycleLength(cycle);
        updateUser(user);
    }

    @Override
    public void setPeriodLength(int period) {
        User user = getCurrentUser();
        user.setPeriodLength(period);
        updateUser(user);
    }

    @Override
    public void setPmsLength(int pms) {
        User user = getCurrentUser();
        user.setPmsLength(pms);
        updateUser(user);
    }

    @Override
    public void setOvulationDay(int day) {
        User user = getCurrentUser();
        user.setOvulationDay(day);
        updateUser(user);
    }

    @Override
    public String getUserRegion() {
        try {
            if (isAuth()) {
                return getCurrentUser().getRegion();
            } else {
                return Locale.getDefault().getCountry();
            }
        } catch (JsonSyntaxException exception) {
            return Locale.getDefault().getCountry();
        }
    }

    @Override
    public void setServerDate(String date) {
        // The raw string is stored before parsing. A string that does not match the pattern
        // therefore stays stored even though the parse on the next line throws and leaves
        // AppDefaults.today unchanged.
        getEditor().putString(SERVER_DATE, date).apply();
        // The pattern must match the whole string, time included, but only the date part is kept;
        // the time of day is discarded.
        AppDefaults.today = org.threeten.bp.LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // Refreshes the calendar's shared cached day so it follows the new server date
        // immediately.
        CalendarItemFactory.cachedDay = new Day(AppDefaults.today);
    }

    @Override
    public User updateUser(User newUser) {
        User user = getCurrentUser();
        user.update(newUser);
        getEditor().putString(USER_KEY, serializer.serialize(user)).apply();
        return user;
    }

    public User updateUserServer(User newUser) {
        User user = getCurrentUser();
        user.update(newUser);
        // Only the day of the month (1 to 31) is recorded, so a value written on the 5th of one
        // month equals one written on the 5th of another.
        setUserUpdateDate(DateTime.now().getDayOfMonth());
        getEditor().putString(USER_KEY, serializer.serialize(user)).apply();
        return user;
    }


    @Override
    public boolean hasToken() {
        getSharedPreferences().getString(TOKEN_KEY, "");
        AppUtils.isDebugBuild();
        // Only key presence counts, so a stored empty or blank token still makes hasToken true.
        return getSharedPreferences().contains(TOKEN_KEY);
    }

    @Override
    public boolean hasUser() {
        return getSharedPreferences().contains(USER_KEY);
    }

    @Override
    public void logout() {
        FacebookOauth fbOauth = FacebookOauth.getInstance();
        GoogleOauth googleOauth = GoogleOauth.getInstance();
        // The null checks allow logout to run when a provider's singleton was never created.
        if (fbOauth != null) {
            fbOauth.logout();
        }
        if (googleOauth != null) {
            googleOauth.logout();
        }
        // Only these keys are removed. Tarot, vote, water, ad and content counters, IAP SKUs,
        // remote settings and the watched-ad map all survive logout and carry over to the next
        // account on the device.
        getEditor()
                .remove(TOKEN_KEY)
                .remove(USER_KEY)
                .remove(APP_LOCK_KEY)
                .remove(UPDATE_STATUS_KEY)
                .remove(BIRTH_DAY_STATUS_KEY)
                .remove(FIRST_OPEN_KEY)
                .remove(COUNTDOWN_TIMER_EXPIRE_DATE)
                .remove(IS_COUNTDOWN_FINISHED)
                .remove(IS_COUNTDOWN_STARTED)
                .remove(CALENDAR_SHOWCASE_SHOWED)
                .remove(REWARDED_AD_VIDEO_STATUS_NEW)
                .remove(ASSISTANT_ALARM_LIST)
                .remove(PERIOD_IS_STARTED_KEY)
                .remove(BIRTHDAY_DIALOG_SHOWN)
                .remove(BIRTHDAY_PUSH_LAST_YEAR)
                .remove(GDPR_DIALOG_SHOWN)
                .remove(USER_TOTAL_PEPCOIN)
                .remove(USER_ADDRESS_STATUS)
                .apply();
    }

    public boolean isAppLockEnabled() {
        return getSharedPreferences().getBoolean(APP_LOCK_KEY, false);
    }

    public void setAppLockEnabled() {
        getEditor().putBoolean(APP_LOCK_KEY, true).apply();
    }

    public void setAppLockDisabled() {
        getEditor().putBoolean(APP_LOCK_KEY, false).apply();
    }

    @Override
    public void setUpdateStatus(Version version) {
        String versionString = serializer.serialize(version);
        getEditor().putString(UPDATE_STATUS_KEY, versionString).apply();
    }

    @Override
    public Version getUpdateStatus() {
        if (getSharedPreferences().contains(UPDATE_STATUS_KEY)) {
            return getSerializer().deserialize(getSharedPreferences().getString(UPDATE_STATUS_KEY, null), Version.class);
        } else {
            // With nothing stored, a Version built with 1 is returned, so callers always get a
            // non-null object.
            return new Version(1);
        }
    }


    @Override
    public void setAvatar(String avatar) {
        User user = getCurrentUser();
        user.setAvatar(avatar);
        updateUser(user);
    }

    @Override
    public void setBirthday(Date birthday) {
        User user = getCurrentUser();
        user.setBirthday(birthday);
        updateUser(user);
    }

    /**
     * Returns 1 or 0 as an int. Older data may hold this key as a boolean, which makes getInt
     * throw ClassCastException; the boolean is then read, mapped true to 1 and false to 0, and
     * rewritten as an int so later reads succeed.
     */
    public int isBirthdaySetted() {
        int birtdaySetted = 0;
        try {
            // When the key is absent, the in-memory forceCreateBirthday is returned, which is 1
            // unless setBirthdaySetted changed it during this instance's life.
            birtdaySetted = getSharedPreferences().getInt(BIRTH_DAY_STATUS_KEY, forceCreateBirthday);
        } catch (ClassCastException exp) {
            exp.printStackTrace();
            // cast hatası varsa kullanıcı kaydında set fonk ile güncellenecek.
            birtdaySetted = getSharedPreferences().getBoolean(BIRTH_DAY_STATUS_KEY, false) ? 1 : 0;
            setBirthdaySetted(birtdaySetted);
        }
        return birtdaySetted;
    }


    public void setBirthdaySetted(int birthdaySetted) {
        // The field is updated together with the stored value, so an absent-key read later in this
        // instance returns the same number.
        this.forceCreateBirthday = birthdaySetted;
        getEditor().putInt(BIRTH_DAY_STATUS_KEY, this.forceCreateBirthday).apply();
    }

    @Override
    public void setPasswordSetted(boolean isSetted) {
        User user = getCurrentUser();
        user.setPassword_setted(isSetted);
        updateUser(user);
    }

    /*************************************
     *
     * Countdown functions
     *
     ************************************/

    @Override
    public long getDiscountTimerStartDate() {
        // Stored as a long and returned as 0 when never set. logout removes this key and both
        // countdown flags, so a new session starts with no timer.
        return getSharedPreferences().getLong(COUNTDOWN_TIMER_EXPIRE_DATE, 0);
    }

    @Override
    public void setDiscountTimerStartDate(long timerTime) {
        getEditor().putLong(COUNTDOWN_TIMER_EXPIRE_DATE, timerTime).apply();
    }

    @Override
    public boolean isDiscountTimerFinished() {
        return getSharedPreferences().getBoolean(IS_COUNTDOWN_FINISHED, false);
    }

    @Override
    public void setDiscountTimerIsFinished(boolean isFinished) {
        getEditor().putBoolean(IS_COUNTDOWN_FINISHED, isFinished).apply();
    }

    @Override
    public boolean isDiscountTimerStarted() {
        return getSharedPreferences().getBoolean(IS_COUNTDOWN_STARTED, false);
    }

    @Override
    public void setDiscountTimerIsStarted(boolean isStarted) {
        getEditor().putBoolean(IS_COUNTDOWN_STARTED, isStarted).apply();
    }

    public void clearFirstOpenCount() {
        getSharedPreferences().getInt(FIRST_OPEN_KEY, 0);
        // Uses commit, which writes synchronously, unlike the apply calls elsewhere, so the
        // removal is on disk when the method returns. The getInt above has no effect on the
        // result.
        getEditor().remove(FIRST_OPEN_KEY).commit();
    }

    public int getFirstOpenCount() {
        return getSharedPreferences().getInt(FIRST_OPEN_KEY, 0);
    }

    public void increaseFirstOpenCount(int count) {
        // Read, add and write are separate steps, so two callers running at once can lose an
        // increment. Example: stored 2 and count 1 writes 3; an absent key starts from 0, so count
        // 1 writes 1.
        int firstOpenCount = getSharedPreferences().getInt(FIRST_OPEN_KEY, 0);
        getEditor().putInt(FIRST_OPEN_KEY, firstOpenCount + count).commit();
    }

    public boolean containsFirstOpenStatus() {
        return getSharedPreferences().contains(FIRST_OPEN_KEY);
    }

    @Override
    public boolean isAssistantTutorialShownBefore() {
        return getSharedPreferences().getBoolean(ASISTANT_TUTORIAL_SHOWN, false);
    }

    @Override
    public void setAssistantTutorialShown() {
        getEditor().putBoolean(ASISTANT_TUTORIAL_SHOWN, true).apply();
    }

    @Override
    public RewardedAdVideoStatus getRewardedAdVideoStatus() {
        return serializer.deserialize(getSharedPreferences().getString(REWARDED_AD_VIDEO_STATUS_NEW, null), RewardedAdVideoStatus.class);
    }

    @Override
    public void setRewardedAdVideoStatus(RewardedAdVideoStatus rewardedAdVideoStatus) {
        getEditor().putString(REWARDED_AD_VIDEO_STATUS_NEW, serializer.serialize(rewardedAdVideoStatus)).apply();
    }

    @Override
    public Set<String> getAlarmIdList() {
        // SharedPreferences does not guarantee consistency if the returned set is modified in
        // place, so callers should copy it and pass the new set to setAlarmIdList.
        return getSharedPreferences().getStringSet(ASSISTANT_ALARM_LIST, new HashSet<String>());
    }

    @Override
    public void setAlarmIdList(Set<String> set) {
        getEditor().putStringSet(ASSISTANT_ALARM_LIST, set).apply();
    }

    @Override
    public String getPeriodQuestionLastDate() {
        return getSharedPreferences().getString(PERIOD_IS_STARTED_KEY, null);
    }

    @Override
    public void setPeriodQuestionLastDate(String date) {
        getEditor().putString(PERIOD_IS_STARTED_KEY, date).apply();
    }

    @Override
    public boolean isBirthdayDialogShown() {
        return getSharedPreferences().getBoolean(BIRTHDAY_DIALOG_SHOWN, false);
    }


    @Override
    public void setBirthdayDialogShown(boolean shown) {
        getEditor().putBoolean(BIRTHDAY_DIALOG_SHOWN, shown).apply();
    }

    @Override
    public void setSweetNotification(boolean sweetNotification) {
        User user = getCurrentUser();
        // The User setter returns the user, so its result is passed straight into updateUser for
        // the merge and save.
        updateUser(user.setSweet_notification(sweetNotification));
    }

    @Override
    public void setCommentLikeNotification(boolean commentLikeNotification) {
        User user = getCurrentUser();
        updateUser(user.setComment_Like_notification(commentLikeNotification));
    }

    @Override
    public void setCommentReplyNotification(boolean commentReplyNotification) {
        User user = getCurrentUser();
        updateUser(user.setComment_Reply_notification(commentReplyNotification));
    }

    @Override
    public String getServerDate() {
        return getSharedPreferences().getString(SERVER_DATE, null);
    }

    public boolean isVote() {
        return getSharedPreferences().getBoolean(VOTE, false);
    }

    public void setVote(boolean val) {
        getEditor().putBoolean(VOTE, val).apply();
    }

    public boolean isLbSelected() {
        return getSharedPreferences().getBoolean(IS_LB_SELECTED, false);
    }

    public void setLbSelected(boolean val) {
        getEditor().putBoolean(IS_LB_SELECTED, val).apply();
    }

    @Override
    public boolean isGDPRDialogShown() {
        return getSharedPreferences().getBoolean(GDPR_DIALOG_SHOWN, false);
    }

    @Override
    public void setGDPRDialogShown() {
        getEditor().putBoolean(GDPR_DIALOG_SHOWN, true).apply();
    }

    public User savePremiumStatus(boolean premium) {
        User updatedUser = getCurrentUser();
        updatedUser.setPremium(premium);
        // Writes the record directly instead of going through updateUser, so no merge happens;
        // only the premium flag on the freshly loaded user changes.
        getEditor().putString(USER_KEY, serializer.serialize(updatedUser)).apply();
        return updatedUser;
    }

    /**
     * Returns the API path prefix matching the current user's type.
     */
    @Override
    public String getPregnancyHolder() {
        // Only an exact match with PREGNANT's type string selects the pregnancy prefix; a null or
        // any other user type gets "api".
        if (User.Type.PREGNANT.type().equals(getCurrentUser().getUserType())) {
            return "api/pregnancy";
        } else {
            return "api";
        }
    }

    @Override
    public void setCalendarShowcaseShowed(boolean showed) {
        getEditor().putBoolean(CALENDAR_SHOWCASE_SHOWED, showed).apply();
    }

    @Override
    public boolean isCalendarShowcaseShowed() {
        return getSharedPreferences().getBoolean(CALENDAR_SHOWCASE_SHOWED, false);
    }

    public int getAdShownCount() {
        // This count and the date below are stored independently; deciding when the count resets
        // for a new date is left to callers. The content-read and card-click pairs follow the same
        // scheme, with dates as longs defaulting to 0.
        return getSharedPreferences().getInt(AD_SHOWN_COUNT, 0);
    }

    public void setAdShownCount(int count) {
        getEditor().putInt(AD_SHOWN_COUNT, count).apply();
    }

    public long getAdShownDate() {
        return getSharedPreferences().getLong(AD_SHOWN_DATE, 0);
    }

    public void setAdShownDate(long date) {
        getEditor().putLong(AD_SHOWN_DATE, date).apply();
    }

    public int getContentReadCount() {
        return getSharedPreferences().getInt(CONTENT_READ_COUNT, 0);
    }

    public void setContentReadCount(int count) {
        getEditor().putInt(CONTENT_READ_COUNT, count).apply();
    }

    public long getContentReadDate() {
        return getSharedPreferences().getLong(CONTENT_READ_DATE, 0);
    }

    public void setContentReadDate(long date) {
        getEditor().putLong(CONTENT_READ_DATE, date).apply();
    }

    public int getUserUpdateDate() {
        return getSharedPreferences().getInt(USER_UPDATE_DATE, 0);
    }

    public void setUserUpdateDate(int userUpdateDate) {
        getEditor().putInt(USER_UPDATE_DATE, userUpdateDate).apply();
    }

    public int getCardClickCount() {
        return getSharedPreferences().getInt(CARD_CLICK_COUNT, 0);
    }

    public void setCardClickCount(int cardClickCount) {
        getEditor().putInt(CARD_CLICK_COUNT, cardClickCount).apply();
    }

    public long getCardClickDate() {
        return getSharedPreferences().getLong(CARD_CLICK_DATE, 0);
    }

    public void setCardClickDate(long cardClickDate) {
        getEditor().putLong(CARD_CLICK_DATE, cardClickDate).apply();
    }

    public ArrayList<Integer> getReadSemiPremiumCards() {
        // The "" default makes Gson's fromJson return null, which the check below turns into an
        // empty list.
        String json = getSharedPreferences().getString(READ_SEMI_PREMIUM_CONTENTS, "");
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        ArrayList<Integer> arrayList = new Gson().fromJson(json, type);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public int getReadCardsDay() {
        return getSharedPreferences().getInt(LAST_READ_SEMI_PREMIUM_CONTENTS_DAY, -1);
    }

    public void saveReadCardsDay(int day) {
        getEditor().putInt(LAST_READ_SEMI_PREMIUM_CONTENTS_DAY, day).apply();
    }

    public void addReadSemiPremiumCards(final Integer id) {
        // An id of -1 is a reset signal that empties the stored list instead of adding to it. A
        // null id throws NullPointerException when unboxed for this comparison.
        if (id == -1) {
            getEditor().putString(READ_SEMI_PREMIUM_CONTENTS, "").apply();
            return;
        }

        int day = DateTime.now().getDayOfMonth();
        getEditor().putInt(LAST_READ_SEMI_PREMIUM_CONTENTS_DAY, day);

        String json = getSharedPreferences().getString(READ_SEMI_PREMIUM_CONTENTS, "");
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        ArrayList<Integer> arrayList = new Gson().fromJson(json, type);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // No duplicate check is made: adding an id already present stores it twice. Example:
        // stored "[3]" and id 5 becomes "[3,5]"; adding 5 again gives "[3,5,5]".
        arrayList.add(id);

        json = new Gson().toJson(arrayList);
        getEditor().putString(READ_SEMI_PREMIUM_CONTENTS, json).apply();
    }

    public void addWatchedAdListMap(String forumId, FeedItem feedItem) {
        // Read-modify-write of the whole map. It is written with the app Serializer but read back
        // with a plain Gson, so both must produce and accept the same JSON for a HashMap of
        // FeedItem lists.
        HashMap<String, List<FeedItem>> map = getWatchedAdListMap();
        List<FeedItem> list = map.get(forumId);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(feedItem);
        map.put(forumId, list);

        String json = getSerializer().serialize(map);
        getEditor().putString(WATCHED_AD_LIST_MAP, json).apply();
    }

    public HashMap<String, List<FeedItem>> getWatchedAdListMap() {
        // The "{}" default yields an empty map. The null check also covers a stored value that
        // Gson parses to null.
        String json = getSharedPreferences().getString(WATCHED_AD_LIST_MAP, "{}");
        Type type = new TypeToken<HashMap<String, List<FeedItem>>>() {
        }.getType();
        HashMap<String, List<FeedItem>> adMap;
        adMap = new Gson().fromJson(json, type);
        if (adMap == null) {
            adMap = new HashMap<>();
        }
        return adMap;
    }

    public int getLastForumNotificationsId() {
        return getSharedPreferences().getInt(LAST_FORUM_NOTIFICATIONS_ID, 0);
    }

    public void setLastForumNotificationsId(Integer lastForumNotificationsId) {
        getEditor().putInt(LAST_FORUM_NOTIFICATIONS_ID, lastForumNotificationsId).apply();
    }

    public boolean containsBirthDayStatus() {
        return getSharedPreferences().contains(BIRTH_DAY_STATUS_KEY);
    }

    public FirebaseIAPCampaign getFirebaseIAPCampaignObject() {
        // A value never stored is read as "{}", so this and getSystemSettings hand the serializer
        // an empty object rather than null.
        return serializer.deserialize(getSharedPreferences().getString(FIREBASE_IAP_CAMPAIGNS, "{}"), FirebaseIAPCampaign.class);
    }

    public APISettings getSystemSettings() {
        return serializer.deserialize(getSharedPreferences().getString(SYSTEM_SETTING_V2, "{}"), APISettings.class);
    }

    public void setFirebaseRemoteConfigData(APISettings systemSetting, FirebaseIAPCampaign firebaseIAPCampaign) {
        // A null argument leaves the previously stored value in place, so either part can be
        // refreshed without the other.
        if (systemSetting != null) {
            getEditor().putString(SYSTEM_SETTING_V2, getSerializer().serialize(systemSetting)).apply();
        }
        if (firebaseIAPCampaign != null) {
            getEditor().putString(FIREBASE_IAP_CAMPAIGNS, getSerializer().serialize(firebaseIAPCampaign)).apply();
        }
    }

    public long getVoteUsDate() {
        return getSharedPreferences().getLong(VOTE_US_DATE, 0);
    }

    public void setVoteUsDate(long vote_us_date) {
        getEditor().putLong(VOTE_US_DATE, vote_us_date).apply();
    }

    public void setLocale(Locale lang) {
        // Kept only in memory: it is neither persisted nor written to the stored user's language,
        // and a new instance recomputes it from getAppLanguage.
        locale = lang;
    }


    public Locale getLocale() {
        return locale;
    }

    public Set<SkuDetails> getIAPSkuDetails() {
        // Each stored string is the original JSON of one SkuDetails, as written by
        // setIAPSkuDetails. Both the one-shot and subscription sets are merged into one result.
        Set<String> oneShotSkuDetails = getSharedPreferences().getStringSet(ONE_SHOT_IAP_SKUS, new HashSet<String>());
        Set<String> subsSkuDetails = getSharedPreferences().getStringSet(SUBS_IAP_SKUS, new HashSet<String>());
        Set<SkuDetails> result = new HashSet<>();
        for (String sku : oneShotSkuDetails
        ) {
            try {
                // A string that the SkuDetails constructor rejects is logged and skipped, so one
                // bad entry does not drop the rest.
                result.add(new SkuDetails(sku));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (String sku : subsSkuDetails
        ) {
            try {
                result.add(new SkuDetails(sku));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * key should be SUBS_IAP_SKUS or ONE_SHOT_IAP_SKUS, since getIAPSkuDetails reads only those
     * two. The stored set for that key is replaced as a whole, not merged.
     */
    public void setIAPSkuDetails(String key, List<SkuDetails> skuDetails) {
        Set<String> skuSet = new HashSet<>();
        for (SkuDetails sku : skuDetails
        ) {
            skuSet.add(sku.getOriginalJson());
        }
        getEditor().putStringSet(key, skuSet).apply();
    }

    public float getWaterContainerVolume() {
        return getSharedPreferences().getFloat(WATER_CONTAINER_VOLUME, 0);
    }

    public void setWaterContainerVolume(float waterContainerVolume) {
        getEditor().putFloat(WATER_CONTAINER_VOLUME, waterContainerVolume).apply();
    }

    public float getWaterIntakeSize() {
        return getSharedPreferences().getFloat(WATER_INTAKE_SIZE, 0);
    }

    public void setWaterIntakeSize(float waterIntakeSize) {
        getEditor().putFloat(WATER_INTAKE_SIZE, waterIntakeSize).apply();
    }


    public void updateUserFirebaseProperties(User user, AnalyticsTracker analyticsTracker) {
        // A null tracker or user sends nothing, and no user id is set either.
        if (analyticsTracker == null || user == null) {
            return;
        }
        Map<String, String> userProp = new HashMap<>();
        userProp.put("SweetNotification",
                user.getSettings() != null && !user.getSettings().isSweetNotification() ? "false" : "true");
        userProp.put("PepzineReplyNotification",
                user.getSettings() != null && !user.getSettings().isReplyNotification() ? "false" : "true");
        userProp.put("PepzineLikeNotification",
                user.getSettings() != null && !user.getSettings().isLikeNotification() ? "false" : "true");
        userProp.put("UserType",
                user.getUserType() == null ? User.Type.PERIOD_TRACKING.type() : user.getUserType());
        // The language comes from the stored session through getAppLanguage, not from the user
        // argument, so the two can differ when the argument is not the stored user.
        userProp.put("PreferredLanguage", getAppLanguage());
        boolean userPaid = user.isPaidUser();
        userProp.put("SubscriptionType", userPaid ? "premium" : "free");
        userProp.put("Premium", userPaid ? "true" : "false");
        if (!userPaid) {
            // A free user gets an empty plan string; a paid user gets no SubscriptionPlan key from
            // this method.
            userProp.put("SubscriptionPlan", "");
        }
        if (user.getRegion() == null || user.getRegion().isEmpty()) {
            // A null or empty region is reported as DEFAULT_TR_REGION_KEY.
            userProp.put("PreferredRegion", DEFAULT_TR_REGION_KEY);
        } else {
            userProp.put("PreferredRegion", user.getRegion());
        }
        userProp.put("ServiceOffersEnabled", user.getSettings() != null && user.getSettings().isProductAndServiceOfferings() ? "true" : "false");
        userProp.put("DownloadMarket", AppUtils.isHuaweiDevice() ? "huawei" : "googleplay");
        if (user.getFirst_name() != null && !user.getFirst_name().isEmpty()) {
            userProp.put("first_name", user.getFirst_name());
        }
        if (user.getId() != null) {
            user.getId().isEmpty();
        }
        if (user.getBirthday() != null && !user.getBirthday().isEmpty()) {
            // The birthday string is parsed by Day.getDateTime; when that yields null, neither
            // birthdate nor age is sent.
            DateTime birtday = Day.getDateTime(user.getBirthday());
            if (birtday != null) {
                DateTime today = Day.todayDateTime();
                // Counts full years only, so a user whose birthday is later in the year keeps the
                // previous age until that day.
                int age = Years.yearsBetween(birtday, today).getYears();
                // The birthdate is sent as epoch milliseconds in decimal text.
                userProp.put("birthdate", Long.toString(birtday.getMillis()));
                userProp.put("age", Integer.toString(age));
            }

        }
        // The user id is set even when it is null.
        analyticsTracker.setUserId(user.getId());
        // Pepcoin comes from the separately stored USER_TOTAL_PEPCOIN, 0 when absent, not from the
        // user object.
        userProp.put("Pepcoin", String.valueOf(getUserTotalPepcoin()));
        analyticsTracker.setUserProperties(userProp);
    }
}
