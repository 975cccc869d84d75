/*
 * Holds one account's profile and cycle settings as a serializable model, turns it into a flat
 * string map for sending, and merges a freshly received copy into itself through update(). Several
 * getters are lazy: a zero length or a null reminder time is replaced by an AppDefaults value the
 * first time it is read, and that value is written back to the field, so reading can change state.
 * Notification switches are kept twice, as "1"/"0" strings on User and as booleans on the nested
 * Settings. The setters and update() write both copies, and they reach Settings through
 * getSettings(), so a Settings object must be attached first. The Type enum maps the user_type
 * string, and Settings routes reminder flags, texts and times by SettingsReminderItemView.Type.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talmeria.enums.AppDefaults;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeFormatter;

import support.logging.core.Logger;

public class User extends BaseModel implements Serializable {
    private String id;
    private Date last_login;
    private Date birthday;
    private String email;
    private String name;
    private Settings mSettings;
    /**
     * Kept as a string, not a boolean; isThinksPregnancy() may overwrite it with "1" or "" when
     * read.
     */
    private String thinks_pregnancy;
    /**
     * 1 means the reminder is on and 0 means off; isPeriodReminder() treats every value other than
     * 1 as off.
     */
    private int period_reminder;
    private int period_length;
    private int cycle_length;
    private int ovulation_day;
    private int pms_length;
    private String language;
    private String region;
    private int weight;
    private int height;
    private boolean password_set;
    private boolean pin_set;
    /**
     * Stored as an int flag; setIs_forum_moderator() writes 1 or 0, and getIs_forum_moderator()
     * reports true only for 1.
     */
    private int is_forum_moderator;
    private String first_name;
    private String avatar;
    private boolean show_onboarding;
    private boolean can_comment;
    private boolean is_pepqueen;
    private boolean is_premium;
    private String horoscope;
    private String current_password;
    private boolean is_user_accept_pepstore_aggreement;
    private String user_type;
    /**
     * The three notification strings hold "1" or "0" and are set together with the matching
     * Settings boolean. update() reads them to rebuild that boolean.
     */
    private String sweet_notification;
    private String comment_reply_notification;
    private String comment_like_notification;
    private boolean auto_period_calculation; // settings.automaticAverages
    private String mFinishReason;
    private String mLastPeriodDate;
    /**
     * Boxed on purpose: null means no answer has been received, and update() only overwrites it
     * with a non-null value.
     */
    private Boolean mGDPRAccepted;
    private PregnancyStatus mPregnancyStatus;
    private String mFcmToken;
    private HashMap<String, String> tags;

    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared. Only the
     * language "tr" gets a Turkish locale. Every other language, including one taken from the
     * device default, uses English. With a numeric pattern such as yyyy-MM-dd, the locale mostly
     * affects which calendar and symbols the formatter uses.
     */
    private SimpleDateFormat getLocaleFormat(String pattern) {
        String language;
        if (getLanguage() != null) {
            language = getLanguage();
        } else {
            language = Locale.getDefault().getLanguage();
        }
        Locale locale;
        switch (language) {
            case "tr":
                locale = new Locale("tr");
                break;
            default:
                locale = new Locale("en");
                break;
        }
        return new SimpleDateFormat(pattern, locale);
    }

    /**
     * Builds the string map of profile fields. Numbers become strings by concatenation. pms_length
     * and ovulation_day go through their getters, so a zero is replaced by the AppDefaults value
     * and stored before it is sent. period_length and cycle_length are read raw, so a zero is sent
     * as "0". Example: pregnancy week 12 on a pregnant user adds "pregnancy_week" = "12". A week
     * of 0 leaves the key out.
     */
    public HashMap<String, String> asHashMap() {
        HashMap<String, String> props = new HashMap();
        // last_period_date and pregnancy_week are only included when user_type is exactly the
        // PREGNANT string.
        if (Type.PREGNANT.type().equals(user_type)) {
            if (mLastPeriodDate != null) {
                props.put("last_period_date", mLastPeriodDate);
            }
            if (mPregnancyStatus != null && mPregnancyStatus.getWeek() != 0) {
                props.put("pregnancy_week", mPregnancyStatus.getWeek() + "");
            }
        }
        if (mFinishReason != null && !mFinishReason.isEmpty()) {
            props.put("finish_reason", mFinishReason);
        }
        // name, email and the raw language field may be null. HashMap stores those null values as
        // they are.
        props.put("name", name);
        props.put("email", email);
        // getBirthday() never returns null; a missing date is sent as an empty string.
        props.put("birthday", getBirthday());
        props.put("thinks_pregnancy", isThinksPregnancy());
        props.put("period_reminder", period_reminder + "");
        props.put("period_length", period_length + "");
        props.put("cycle_length", cycle_length + "");
        props.put("pms_length", getPmsLength() + "");
        props.put("auto_period_calculation", getSettings().isAutomaticAverages() ? "1" : "0");
        props.put("ovulation_day", getOvulationDay() + "");
        props.put("language", language);
        props.put("height", String.valueOf(height));
        props.put("weight", String.valueOf(weight));
        // A null Settings makes these three flags default to "1". A present Settings gives "0"
        // only when the flag is off.
        props.put("sweet_notification", getSettings() != null && !getSettings().isSweetNotification() ? "0" : "1");
        props.put("comment_like_notification", getSettings() != null && !getSettings().isLikeNotification() ? "0" : "1");
        props.put("comment_reply_notification", getSettings() != null && !getSettings().isReplyNotification() ? "0" : "1");
        if (user_type != null && !user_type.isEmpty()) {
            props.put("user_type", user_type);
        }
        props.put("is_user_accept_pepstore_aggreement", is_user_accept_pepstore_aggreement ? "1" : "0");
        // Only the JSON of the key set is logged, so none of the values appear in that output.
        Logger.e(new Gson().toJson(props.keySet()));
        return props;
    }

    public String getAdmostPolicyRequirement() {
        return mAdmostPolicyRequirement;
    }

    /**
     * Returns this, like most other setters that return User, so calls can be chained.
     */
    public User setAdmostPolicyRequirement(String admostPolicyRequirement) {
        mAdmostPolicyRequirement = admostPolicyRequirement;
        return this;
    }

    private String mAdmostPolicyRequirement;

    /**
     * Parses the yyyy-MM-dd string from getBirthday() and counts whole years elapsed up to today.
     * Example: a birthday one day short of 24 years ago gives 23. With no birthday, getBirthday()
     * returns "" and the result is 0.
     */
    public int getAge() {
        int age = 0;
        String birthday = getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            LocalDate date = LocalDate.parse(birthday, DateTimeFormatter
                    .ofPattern("yyyy-MM-dd").withLocale(Locale.getDefault()));
            Period period = Period.between(date, LocalDate.now());
            age = period.getYears();
        }
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Formats the stored Date as yyyy-MM-dd through the locale-aware formatter. It returns an
     * empty string instead of null when no date is set.
     */
    public String getBirthday() {
        return birthday != null ? getLocaleFormat("yyyy-MM-dd").format(birthday) : "";
    }

    public String getCurrent_password() {
        return current_password;
    }

    /**
     * Lazy default: a zero cycle length is replaced by AppDefaults.cycleLength and stored, so
     * later reads, update() and asHashMap() see the stored value.
     */
    public int getCycleLength() {
        if (cycle_length == 0) {
            cycle_length = AppDefaults.cycleLength;
        }
        return cycle_length;
    }

    public String getEmail() {
        return email;
    }

    public String getFcmToken() {
        return mFcmToken;
    }

    public String getFinishReason() {
        return mFinishReason;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getFullName() {
        return name;
    }

    public Boolean getGDPRAccepted() {
        return mGDPRAccepted;
    }

    public int getHeight() {
        return height;
    }

    public String getHoroscope() {
        return horoscope;
    }

    public String getId() {
        return id;
    }

    /**
     * Converts the int flag to a boolean; only the value 1 counts as true.
     */
    public boolean getIs_forum_moderator() {
        return is_forum_moderator == 1;
    }

    /**
     * Falls back to the device language when none is stored. The fallback is not written back to
     * the field, so asHashMap(), which reads the raw field, can still send null.
     */
    public String getLanguage() {
        return language == null ? Locale.getDefault().getLanguage() : language;
    }

    public Date getLastLogin() {
        return last_login;
    }

    public String getLastPeriodDate() {
        return mLastPeriodDate;
    }

    public String getName() {
        return name;
    }

    /**
     * A zero value is replaced by AppDefaults.lutealLength and stored, the same lazy pattern as
     * the other length getters.
     */
    public int getOvulationDay() {
        if (ovulation_day == 0) {
            ovulation_day = AppDefaults.lutealLength;
        }
        return ovulation_day;
    }

    public int getPeriodLength() {
        if (period_length == 0) {
            period_length = AppDefaults.periodLength;
        }
        return period_length;
    }

    /**
     * A zero value is replaced by AppDefaults.periodLength and stored in pms_length.
     */
    public int getPmsLength() {
        if (pms_length == 0) {
            pms_length = AppDefaults.periodLength;
        }
        return pms_length;
    }

    public PregnancyStatus getPregnancyStatus() {
        return mPregnancyStatus;
    }

    /**
     * Returns 0 when no PregnancyStatus is attached, the same value asHashMap() treats as no week.
     */
    public int getPregnancyWeek() {
        if (mPregnancyStatus == null) return 0;
        return mPregnancyStatus.getWeek();
    }

    /**
     * Unlike the length getters, the device-country fallback here is returned but not stored, so
     * an empty region stays empty in the field.
     */
    public String getRegion() {
        if (region != null && !region.isEmpty()) {
            return region;
        }
        return Locale.getDefault().getCountry();
    }

    public Settings getSettings() {
        return mSettings;

    }

    public HashMap<String, String> getTags() {
        return tags;
    }

    public String getUserType() {
        return user_type;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Because getBirthday() returns "" for a missing date and otherwise a formatted yyyy-MM-dd
     * string, this is true when a birthday Date is stored.
     */
    public boolean hasBirthday() {
        return getBirthday() != null && !getBirthday().isEmpty() && !getBirthday().equals("") && !getBirthday().equals("null");
    }

    public boolean isAuto_period_calculation() {
        return auto_period_calculation;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public boolean isIs_user_accept_pepstore_aggreement() {
        return is_user_accept_pepstore_aggreement;
    }

    public boolean isPaidUser() {
        return is_premium;
    }

    public boolean isPassword_setted() {
        return password_set;
    }

    /**
     * Reads the raw field, so it must be called before getPeriodLength(), asHashMap() or any other
     * path that replaces a zero with the default. After that it reports false.
     */
    public boolean isPeriodInformationMissing() {
        return period_length == 0;
    }

    public boolean isPeriodReminder() {
        return period_reminder == 1;
    }

    public boolean isPinSetted() {
        return pin_set;
    }

    public boolean isPregnant() {
        return Type.PREGNANT.type().equals(user_type);
    }

    public boolean isShowOnboarding() {
        return show_onboarding;
    }

    /**
     * Returns a string despite its is-prefix. A WANT_PREGNANCY user is forced to "1", and a null
     * value becomes "". Both results are written back into thinks_pregnancy.
     */
    public String isThinksPregnancy() {
        if (Type.WANT_PREGNANCY.type().equals(user_type)) {
            thinks_pregnancy = "1";
        }
        if (thinks_pregnancy == null) {
            thinks_pregnancy = "";
        }
        return thinks_pregnancy;
    }

    /**
     * Writes the flag on User and on Settings. A Settings must be attached; with none,
     * getSettings() returns null and the call throws NullPointerException.
     */
    public User setAuto_period_calculation(boolean val) {
        auto_period_calculation = val;
        getSettings().setAutomaticAverages(val);
        return this;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * On ParseException the stack trace is printed and the previously stored birthday stays in
     * place.
     */
    public User setBirthday(Date birthday) {
        try {
            this.birthday = getLocaleFormat("yyyy-MM-dd").parse(String.valueOf(birthday));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }


    /**
     * Keeps the "1"/"0" string and the Settings boolean in step. Like the other notification
     * setters, it needs an attached Settings.
     */
    public User setComment_Like_notification(boolean isEnabled) {
        comment_like_notification = isEnabled ? "1" : "0";
        getSettings().setLikeNotification(isEnabled);
        return this;
    }

    public User setComment_Reply_notification(boolean isEnabled) {
        comment_reply_notification = isEnabled ? "1" : "0";
        getSettings().setReplyNotification(isEnabled);
        return this;
    }

    public void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }

    public User setCycleLength(int length) {
        cycle_length = length;
        return this;
    }

    public User setEmail(String email) {
        this.email = email;
        return this;
    }

    public User setFcmToken(String fcmToken) {
        mFcmToken = fcmToken;
        return this;
    }

    public User setFinishReason(String finishReason) {
        mFinishReason = finishReason;
        return this;
    }

    public User setFullName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Once set, the boxed value is never null again, so update() from this object always carries a
     * decision.
     */
    public void setGDPRAccepted(boolean accepted) {
        mGDPRAccepted = accepted;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }

    public User setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Stored as 1 or 0 so getIs_forum_moderator() and update() can share the int form.
     */
    public void setIs_forum_moderator(boolean is_forum_moderator) {
        this.is_forum_moderator = is_forum_moderator ? 1 : 0;
    }

    public void setIs_pepqueen(boolean is_pepqueen) {
        this.is_pepqueen = is_pepqueen;
    }

    public void setIs_user_accept_pepstore_aggreement(boolean is_user_accept_pepstore_aggreement) {
        this.is_user_accept_pepstore_aggreement = is_user_accept_pepstore_aggreement;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public User setLastLogin(Date last_login) {
        this.last_login = last_login;
        return this;
    }

    public User setLastPeriodDate(String lastPeriodDate) {
        this.mLastPeriodDate = lastPeriodDate;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public User setOvulationDay(int day) {
        ovulation_day = day;
        return this;
    }

    public void setPassword_setted(boolean password_setted) {
        this.password_set = password_setted;
    }

    public User setPeriodLength(int length) {
        period_length = length;
        return this;
    }

    /**
     * Stored as 1 or 0; isPeriodReminder() reads it back as value == 1.
     */
    public void setPeriodReminder(boolean value) {
        period_reminder = value ? 1 : 0;
    }

    public User setPinSetted(boolean pin_setted) {
        this.pin_set = pin_setted;
        return this;
    }

    public User setPmsLength(int length) {
        pms_length = length;
        return this;
    }

    public User setPregnancyStatus(PregnancyStatus status) {
        mPregnancyStatus = status;
        return this;
    }

    /**
     * Creates an empty PregnancyStatus on demand, so a week can be set before any status has been
     * assigned.
     */
    public User setPregnancyWeek(int week) {
        if (mPregnancyStatus == null) {
            mPregnancyStatus = new PregnancyStatus();
        }
        mPregnancyStatus.setWeek(week);
        return this;
    }

    public void setPremium(boolean is_premium) {
        this.is_premium = is_premium;
    }

    public User setSettings(Settings settings) {
        this.mSettings = settings;
        return this;
    }

    public void setShow_onboarding(boolean show_onboarding) {
        this.show_onboarding = show_onboarding;
    }

    /**
     * Mirrors the flag into sweet_notification as "1"/"0" and into Settings. It needs an attached
     * Settings.
     */
    public User setSweet_notification(boolean value) {
        sweet_notification = value ? "1" : "0";
        getSettings().setSweetNotification(value);
        return this;
    }

    public User setUserType(String userType) {
        this.user_type = userType;
        return this;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Builds and returns a separate User with only id, name and language "tr" filled in. The
     * receiver is left unchanged, and the new object has no Settings, so notification setters on
     * it would throw.
     */
    public User testUser(String id) {
        User testUser = new User();
        testUser.setName("Mahmut Tuncer");
        testUser.setId(id);
        testUser.setLanguage("tr");
        return testUser;
    }

    /**
     * Overwrites this object's fields with those of u. ovulation_day and pms_length are taken
     * through u's getters, so a zero on u becomes the AppDefaults value on both objects.
     * mFinishReason, mLastPeriodDate, mPregnancyStatus and mFcmToken are not copied and keep their
     * current values. tags, Settings, the policy requirement and the GDPR flag are replaced only
     * when u supplies them.
     */
    public void update(User u) {
        id = u.id;
        email = u.email;
        last_login = u.last_login;
        name = u.name;
        birthday = u.birthday;
        sweet_notification = u.sweet_notification;
        comment_reply_notification = u.comment_reply_notification;
        comment_like_notification = u.comment_like_notification;
        thinks_pregnancy = u.thinks_pregnancy;
        period_reminder = u.period_reminder;
        period_length = u.period_length;
        cycle_length = u.cycle_length;
        ovulation_day = u.getOvulationDay();
        pms_length = u.getPmsLength();
        language = u.language;
        // Unlike getRegion(), the device-country fallback is stored here, so region is non-empty
        // after an update as long as the device locale has a country.
        if (u.region != null && !u.region.isEmpty()) {
            region = u.region;
        } else {
            region = Locale.getDefault().getCountry();
        }
        weight = u.weight;
        password_set = u.password_set;
        pin_set = u.pin_set;
        is_forum_moderator = u.is_forum_moderator;
        first_name = u.first_name;
        avatar = u.avatar;
        show_onboarding = u.show_onboarding;
        can_comment = u.can_comment;
        is_pepqueen = u.is_pepqueen;
        is_premium = u.is_premium;
        horoscope = u.horoscope;
        current_password = u.current_password;
        is_user_accept_pepstore_aggreement = u.is_user_accept_pepstore_aggreement;
        user_type = u.user_type;
        auto_period_calculation = u.auto_period_calculation;
        if (u.getTags() != null) {
            tags = u.getTags();
        }
        // Settings is replaced before the notification strings are applied below. That order lets
        // u's "1"/"0" strings override the booleans inside the incoming Settings.
        if (u.getSettings() != null) {
            mSettings = u.getSettings();
        }
        // Any non-empty value other than "1" turns the flag off; for example "0" or "true" both
        // give false. If neither object has a Settings, a non-empty string here throws
        // NullPointerException.
        if (u.sweet_notification != null && !u.sweet_notification.isEmpty()) {
            getSettings().setSweetNotification(u.sweet_notification.equals("1"));
        }
        if (u.comment_reply_notification != null && !u.comment_reply_notification.isEmpty()) {
            getSettings().setReplyNotification(u.comment_reply_notification.equals("1"));
        }
        if (u.comment_like_notification != null && !u.comment_like_notification.isEmpty()) {
            getSettings().setLikeNotification(u.comment_like_notification.equals("1"));
        }
        if (u.getAdmostPolicyRequirement() != null && !u.getAdmostPolicyRequirement().isEmpty()) {
            mAdmostPolicyRequirement = u.getAdmostPolicyRequirement();
        }
        if (u.getGDPRAccepted() != null) {
            mGDPRAccepted = u.getGDPRAccepted();
        }
    }

    /**
     * Carries an int code per answer, with -1 reserved for no answer.
     */
    public enum BirthDayStatus {
        NO_ANSWER(-1),
        YES(1),
        NO(0);

        int status;

        BirthDayStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * NOANSWER maps to a null decision string, while YES and NO map to "1" and "0".
     */
    public enum PregnancyDecision {
        NOANSWER(null),
        YES("1"),
        NO("0");

        String decision;

        PregnancyDecision(String decision) {
            this.decision = decision;
        }

        public String getDecision() {
            return decision;
        }
    }

    /**
     * Each constant wraps the exact user_type string compared in isPregnant(), isThinksPregnancy()
     * and asHashMap().
     */
    public enum Type {
        PREGNANT("pregnant"),
        WANT_PREGNANCY("want_pregnancy"),
        PERIOD_TRACKING("period_tracking");

        private String mType;

        Type(String type) {
            mType = type;
        }

        /**
         * Compares with equals() on the constant's string, so a null or unknown input falls
         * through every branch and returns null rather than throwing.
         */
        public static Type fromString(String type) {
            if (PREGNANT.type().equals(type)) {
                return PREGNANT;
            } else if (WANT_PREGNANCY.type().equals(type)) {
                return WANT_PREGNANCY;
            } else if (PERIOD_TRACKING.type().equals(type)) {
                return PERIOD_TRACKING;
            }
            return null;
        }

        public String type() {
            return mType;
        }
    }

    /**
     * Its fields are package-private, and most have a getter and setter. Text getters fall back to
     * a translated string without storing it. Time getters fill in an AppDefaults time and store
     * it.
     */
    public static class Settings implements Serializable {
        boolean productAndServiceOfferings;
        String periodIn7DaysText;
        String periodIn7DaysTime;
        String periodIn3DaysText;
        String periodIn3DaysTime;
        String periodIn1DayTime;
        String periodIn1DayText;
        String pillReminderTime;
        String ovulationText;
        String ovulationTime;
        String startTimeText;
        String periodStartTime;
        String endTimeText;
        String periodEndTime;
        boolean hapticFeedback;
        boolean sound;
        boolean automaticAverages;
        boolean sweetNotification;
        boolean replyNotification;
        boolean likeNotification;
        boolean periodStart;
        boolean periodIn7Days;
        boolean periodIn3Days;
        boolean periodIn1Day;
        boolean periodEnd;
        boolean ovulation;

        /**
         * True when at least one of the 7-, 3- or 1-day reminders before a period is on.
         */
        public boolean isPeriod137Enabled() {
            return periodIn7Days || periodIn3Days || periodIn1Day;
        }

        /**
         * Sets the on/off flag for one reminder type. A type with no case here, such as
         * PILL_REMINDER, changes nothing. A null type throws NullPointerException at the switch.
         */
        public void arrangeReminderStatus(SettingsReminderItemView.Type type, boolean status) {
            switch (type) {
                case PERIOD_START:
                    periodStart = status;
                    break;
                case PERIOD_COUPLE_7:
                    periodIn7Days = status;
                    break;
                case PERIOD_COUPLE_3:
                    periodIn3Days = status;
                    break;
                case PERIOD_COUPLE_1:
                    periodIn1Day = status;
                    break;
                case PERIOD_END:
                    periodEnd = status;
                    break;
                case OVULATION:
                    ovulation = status;
                    break;
            }
        }

        /**
         * Stores a custom text for one reminder type. A null text makes the matching getter fall
         * back to the translated default again. PILL_REMINDER has no text slot and is ignored.
         */
        public void arrangeReminderTexts(SettingsReminderItemView.Type type, String text) {
            switch (type) {
                case PERIOD_START:
                    startTimeText = text;
                    break;
                case PERIOD_COUPLE_7:
                    periodIn7DaysText = text;
                    break;
                case PERIOD_COUPLE_3:
                    periodIn3DaysText = text;
                    break;
                case PERIOD_COUPLE_1:
                    periodIn1DayText = text;
                    break;
                case PERIOD_END:
                    endTimeText = text;
                    break;
                case OVULATION:
                    ovulationText = text;
                    break;
            }
        }

        /**
         * The only arrange method with a PILL_REMINDER case, because the pill reminder has a time
         * but no flag or text here.
         */
        public void arrangeReminderTime(SettingsReminderItemView.Type type, String time) {
            switch (type) {
                case PERIOD_START:
                    periodStartTime = time;
                    break;
                case PERIOD_COUPLE_7:
                    periodIn7DaysTime = time;
                    break;
                case PERIOD_COUPLE_3:
                    periodIn3DaysTime = time;
                    break;
                case PERIOD_COUPLE_1:
                    periodIn1DayTime = time;
                    break;
                case PERIOD_END:
                    periodEndTime = time;
                    break;
                case OVULATION:
                    ovulationTime = time;
                    break;
                case PILL_REMINDER:
                    pillReminderTime = time;
                    break;
            }
        }

        /**
         * Reads the translation from sharedPref on every call instead of caching it, so a custom
         * text always wins, and otherwise the current translation is returned.
         */
        public String getEndTimeText(TranslateSharedPref sharedPref) {
            return endTimeText == null ? sharedPref.getString("period_end_alarm") : endTimeText;
        }

        public String getOvulationText(TranslateSharedPref sharedPref) {
            return ovulationText == null ? sharedPref.getString("ovulation_start_alarm") : ovulationText;
        }

        public String getOvulationTime() {
            if (ovulationTime == null) {
                ovulationTime = AppDefaults.notificationTime;
            }
            return ovulationTime;
        }

        /**
         * Returns null when none of the three reminders is on. Otherwise it picks the first raw
         * time that is set, in the order 1-day, 3-day, 7-day. Example: 1-day time null and 3-day
         * time set gives the 3-day time. The raw fields are read, not the lazy getters, so the
         * result can still be null if none has been filled.
         */
        public String getPeriod137Time() {
            if (!isPeriod137Enabled()) {
                return null;
            }
            if (periodIn1DayTime != null) {
                return periodIn1DayTime;
            } else if (periodIn3DaysTime != null) {
                return periodIn3DaysTime;
            } else {
                return periodIn7DaysTime;
            }
        }

        /**
         * The period-end reminder defaults to AppDefaults.eveningTime. The other reminder times
         * default to AppDefaults.notificationTime.
         */
        public String getPeriodEndTime() {
            if (periodEndTime == null) {
                periodEndTime = AppDefaults.eveningTime;
            }
            return periodEndTime;
        }

        public String getPeriodIn1DayText(TranslateSharedPref sharedPref) {
            return periodIn1DayText == null ? sharedPref.getString("period_in_one_day_alarm") : periodIn1DayText;
        }

        public String getPeriodIn1DayTime() {
            if (periodIn1DayTime == null) {
                periodIn1DayTime = AppDefaults.notificationTime;
            }
            return periodIn1DayTime;
        }

        public String getPeriodIn3DaysText(TranslateSharedPref sharedPref) {
            return periodIn3DaysText == null ? sharedPref.getString("period_in_three_days_alarm") : periodIn3DaysText;
        }

        public String getPeriodIn3DaysTime() {
            if (periodIn3DaysTime == null) {
                periodIn3DaysTime = AppDefaults.notificationTime;
            }
            return periodIn3DaysTime;
        }

        public String getPeriodIn7DaysText(TranslateSharedPref sharedPref) {
            return periodIn7DaysText == null ? sharedPref.getString("period_in_seven_days_alarm") : periodIn7DaysText;
        }

        public String getPeriodIn7DaysTime() {
            if (periodIn7DaysTime == null) {
                periodIn7DaysTime = AppDefaults.notificationTime;
            }
            return periodIn7DaysTime;
        }

        public String getPeriodStartTime() {
            if (periodStartTime == null) {
                periodStartTime = AppDefaults.notificationTime;
            }
            return periodStartTime;
        }

        /**
         * Lazy default like the other time getters. setDefaults() does not set this time, so it is
         * first filled here.
         */
        public String getPillReminderTime() {
            if (pillReminderTime == null) {
                pillReminderTime = AppDefaults.notificationTime;
            }
            return pillReminderTime;
        }

        public String getStartTimeText(TranslateSharedPref sharedPref) {
            return startTimeText == null ? sharedPref.getString("period_start_alarm") : startTimeText;
        }

        /**
         * Dispatches to the text getter for the type. Types without a case, PILL_REMINDER among
         * them, return an empty string.
         */
        public String getTextByType(SettingsReminderItemView.Type type, TranslateSharedPref sharedPref) {
            switch (type) {
                case PERIOD_START:
                    return getStartTimeText(sharedPref);
                case PERIOD_COUPLE_7:
                    return getPeriodIn7DaysText(sharedPref);
                case PERIOD_COUPLE_3:
                    return getPeriodIn3DaysText(sharedPref);
                case PERIOD_COUPLE_1:
                    return getPeriodIn1DayText(sharedPref);
                case PERIOD_END:
                    return getEndTimeText(sharedPref);
                case OVULATION:
                    return getOvulationText(sharedPref);
            }
            return "";
        }

        /**
         * Dispatches to the lazy time getter, so a null time is filled with its default. Types
         * without a case, PILL_REMINDER among them, return an empty string; the pill time is read
         * through getPillReminderTime().
         */
        public String getTimeByType(SettingsReminderItemView.Type type, TranslateSharedPref sharedPref) {
            switch (type) {
                case PERIOD_START:
                    return getPeriodStartTime();
                case PERIOD_COUPLE_7:
                    return getPeriodIn7DaysTime();
                case PERIOD_COUPLE_3:
                    return getPeriodIn3DaysTime();
                case PERIOD_COUPLE_1:
                    return getPeriodIn1DayTime();
                case PERIOD_END:
                    return getPeriodEndTime();
                case OVULATION:
                    return getOvulationTime();
            }
            return "";
        }

        public boolean isAutomaticAverages() {
            return automaticAverages;
        }

        public boolean isHapticFeedback() {
            return hapticFeedback;
        }

        public boolean isLikeNotification() {
            return likeNotification;
        }

        public boolean isOvulation() {
            return ovulation;
        }

        public boolean isPeriodEnd() {
            return periodEnd;
        }

        public boolean isPeriodIn1Day() {
            return periodIn1Day;
        }

        public boolean isPeriodIn3Days() {
            return periodIn3Days;
        }

        public boolean isPeriodIn7Days() {
            return periodIn7Days;
        }

        public boolean isPeriodStart() {
            return periodStart;
        }

        public boolean isProductAndServiceOfferings() {
            return productAndServiceOfferings;
        }

        public boolean isReplyNotification() {
            return replyNotification;
        }

        public boolean isSound() {
            return sound;
        }

        public boolean isSweetNotification() {
            return sweetNotification;
        }

        public void setAutomaticAverages(boolean automaticAverages) {
            this.automaticAverages = automaticAverages;
        }

        /**
         * Turns on every reminder and the feedback, sound and averaging switches, and assigns
         * default times. The sweet, reply and like notification flags stay false. Custom texts
         * stay null, so the translated texts are used, and pillReminderTime is left for its lazy
         * getter.
         */
        public void setDefaults() {
            productAndServiceOfferings = true;
            periodIn7Days = true;
            periodIn3Days = true;
            periodIn1Day = true;
            periodStart = true;
            periodEnd = true;
            ovulation = true;
            hapticFeedback = true;
            sound = true;
            automaticAverages = true;
            String time = AppDefaults.notificationTime;
            periodStartTime = time;
            periodIn3DaysTime = time;
            periodIn7DaysTime = time;
            periodIn1DayTime = time;
            ovulationTime = time;
            periodEndTime = AppDefaults.eveningTime;
        }

        public void setEndTimeText(String endTimeText) {
            this.endTimeText = endTimeText;
        }

        public void setHapticFeedback(boolean hapticFeedback) {
            this.hapticFeedback = hapticFeedback;
        }

        public void setLikeNotification(boolean likeNotification) {
            this.likeNotification = likeNotification;
        }

        public void setOvulation(boolean ovulation) {
            this.ovulation = ovulation;
        }

        public void setOvulationText(String ovulationText) {
            this.ovulationText = ovulationText;
        }

        public void setOvulationTime(String ovulationTime) {
            this.ovulationTime = ovulationTime;
        }

        public void setPeriodEnd(boolean periodEnd) {
            this.periodEnd = periodEnd;
        }

        public void setPeriodEndTime(String periodEndTime) {
            this.periodEndTime = periodEndTime;
        }

        public void setPeriodIn1Day(boolean periodIn1Day) {
            this.periodIn1Day = periodIn1Day;
        }

        public void setPeriodIn1DayText(String periodIn1DayText) {
            this.periodIn1DayText = periodIn1DayText;
        }

        public void setPeriodIn1DayTime(String periodIn1DayTime) {
            this.periodIn1DayTime = periodIn1DayTime;
        }

        public void setPeriodIn3Days(boolean periodIn3Days) {
            this.periodIn3Days = periodIn3Days;
        }

        public void setPeriodIn3DaysText(String periodIn3DaysText) {
            this.periodIn3DaysText = periodIn3DaysText;
        }

        public void setPeriodIn3DaysTime(String periodIn3DaysTime) {
            this.periodIn3DaysTime = periodIn3DaysTime;
        }

        public void setPeriodIn7Days(boolean periodIn7Days) {
            this.periodIn7Days = periodIn7Days;
        }

        public void setPeriodIn7DaysText(String periodIn7DaysText) {
            this.periodIn7DaysText = periodIn7DaysText;
        }

        public void setPeriodIn7DaysTime(String periodIn7DaysTime) {
            this.periodIn7DaysTime = periodIn7DaysTime;
        }

        public void setPeriodStart(boolean periodStart) {
            this.periodStart = periodStart;
        }

        public void setPeriodStartTime(String periodStartTime) {
            this.periodStartTime = periodStartTime;
        }

        public void setPillReminderTime(String time) {
            this.pillReminderTime = time;
        }

        public void setProductAndServiceOfferings(boolean productAndServiceOfferings) {
            this.productAndServiceOfferings = productAndServiceOfferings;
        }

        public void setReplyNotification(boolean replyNotification) {
            this.replyNotification = replyNotification;
        }

        public void setSound(boolean sound) {
            this.sound = sound;
        }

        public void setStartTimeText(String startTimeText) {
            this.startTimeText = startTimeText;
        }

        public void setSweetNotification(boolean sweetNotification) {
            this.sweetNotification = sweetNotification;
        }
    }
}
