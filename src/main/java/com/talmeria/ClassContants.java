/*
 * Holds the app's shared constants in one interface, so classes that implement it, as
 * IntroActivity does, use them unqualified, while other classes write ClassContants.X. The string
 * values serve as fragment tags, intent and bundle keys, alarm type names and broadcast actions,
 * so the value, not the field name, is what gets stored or matched. Two fields with equal values
 * are interchangeable wherever they are compared. The numeric groups give ranges and defaults for
 * cycle, period, age and pill settings, codes for symptoms and fertility states, and millisecond
 * spans that are built from one another at compile time.
 */
package com.talmeria;

public interface ClassContants {
    //TAGS
    public static final String SPECIAL_TAG = "special_tag : ";
    /**
     * Tag values must stay distinct from one another, so that one screen's tag never matches
     * another screen's.
     */
    public static final String NO_DATA_ENTRY_FRAGMENT = "no_data_entry_fragment";
    public static final String PEPZINE_FRAGMENT_TAG = "pepzine_fragment_tag";
    public static final String PEPZINE_CONTENT_FRAGMENT_TAG = "pepzine_content_fragment_tag";
    public static final String MY_SPECIALIST_FRAGMENT_TAG = "my_specialist_fragment_tag";
    public static final String OUR_SPECIALIST_FRAGMENT_TAG = "our_specialist_fragment_tag";
    public static final String SEND_CUSTOM_FRAGMENT = "send_custom_fragment";
    public static final String MAIN_CALENDAR_TAG = "main_calendar_tag";
    public static final String ENTRYPAGE_FRAGMENT_TAG = "entrypage_fragment_tag";
    public static final String DAY_SETTINGS_FRAGMENT_TAG = "day_settings_fragment_tag";
    public static final String SETTINGS_FRAGMENT_TAG = "settings_fragment_tag";
    public static final String PILL_REMINDER_CONSTRUCTOR="pill_reminder_constructor";

    // Transaction Values
    public static final String DAY_TRANSACTION_ID = "day_trasaction_id";
    public static final String DAY_SETTINGS_OPERATION = "day_settings_operation";


    // Other shared and populated values
    public static final String CURRENT_DAY = "current_day_old";
    public static final String CURRENT_DAY_ID = "current_day_id";
    public static final String CURRENT_DAY_VALUE = "current_day_value";
    public static final String MAIN_ACTIVITY_GET_EXTRAS = "main_activity_get_extras";

    /**
     * DATE's value is "current_day", which is not the value of CURRENT_DAY ("current_day_old").
     * DaySettingsActivity uses DATE both to read its starting day and to return the day in its
     * result, so a caller has to use this same key on both sides.
     */
    public static final String DATE = "current_day";

    //Pepzine Activity
    public static final String PEPZINE_POST_CONTENT = "pepzine_post_content";
    public static final String PEPZINE_POST_TITLE = "pepzine_post_title";
    public static final String PEPZINE_POST_ID = "pepzine_post_id";
    public static final String PEPZINE_HEADER_IMAGE = "pepzine_header_image";
    public static final String PEPZINE_POST_URL = "pepzine_post_url";
    public static final String PEPZINE_CATEGORY_ID = "pepzine_category_id";
    public static final String PEPZINE_CATEGORY_TITLE = "pepzine_category_title";
    public static final String PEPZINE_CONTENT_IMAGE = "pepzine_content_image";
    public static final String PEPZINE_DEEP_LINKED = "pepzine_deep_linked";

    /**
     * Each alarm type is a distinct string, so alarm types are told apart by plain string equality
     * on these values.
     */
    public static final String APPROACH_CYCLE_DAY_ALARM_TYPE = "approach_cycle_day_type";
    public static final String ON_CYCLE_DAY_ALARM_TYPE = "on_cycle_day_type";
    public static final String APPROACH_PERIOD_ALARM_TYPE = "approach_period_alarm_type";
    public static final String ON_PERIOD_ALARM_TYPE = "on_period_alarm_type";
    public static final String PASSED_PERIOD_ALARM_TYPE = "passed_period_alarm_type";
    public static final String APPROACH_PERIOD_LAST_WEEK_ALARM_TYPE = "approach_period_last_week_alarm_type";
    public static final String APPROACH_PERIOD_LAST_THREE_DAYS_ALARM_TYPE = "approach_period_last_three_days_alarm_type";
    public static final String APPROACH_PERIOD_LAST_DAY_ALARM_TYPE = "approach_period_last_day_alarm_type";
    public static final String ON_PERIOD_DAY_ONE_ALARM_TYPE = "on_period_day_one_alarm_type";
    public static final String ON_PERIOD_DAY_TWO_ALARM_TYPE = "on_period_day_two_alarm_type";
    public static final String ON_PERIOD_DAY_THREE_ALARM_TYPE = "on_period_day_three_alarm_type";
    public static final String ON_PERIOD_DAY_FOUR_ALARM_TYPE = "on_period_day_four_alarm_type";
    public static final String ON_PERIOD_DAY_FIVE_ALARM_TYPE = "on_period_day_five_alarm_type";
    /**
     * This value begins with "passed_period", like PASSED_PERIOD_ALARM_TYPE's value, so match
     * alarm types by the whole constant and not by a prefix.
     */
    public static final String ON_PERIOD_DELAY_WARNING_ALARM_TYPE = "passed_period_warning_alarm_type";

    public static final String ON_PERIOD_DAY_SIX_ALARM_TYPE = "on_period_day_six_alarm_type";
    public static final String ON_PERIOD_DAY_ZERO_ALARM_TYPE = "on_period_day_zero_alarm_type";
    public static final String ON_PERIOD_DAYS_ALARM_TYPE = "on_period_days_alarm_type";
    public static final String ON_PERIOD_LACK_INTERACTION_ALARM_TYPE = "on_period_lack_interaction_alarm_type";

    /**
     * Unlike the plain keys around it, this action is package-qualified. The two values that
     * follow are extra keys for the reminder's message and id.
     */
    public static final String PILL_REMINDER_INVOKE = "com.talmeria.PILL_REMINDER_INVOKE";
    public static final String PILL_REMINDER_INTENT_MESSAGGE = "pill_reminder_intent_messagge";
    public static final String PILL_REMINDER_ID = "pill_reminder_id";


    // Custom broadcast actions
    public static final String CUSTOM_DB_UPGRADE_BROADCAST = "com.talmeria.DB_UPGRADE_BROADCAST";

    /**
     * Login and logout actions share the package prefix of the database-upgrade broadcast, and
     * receivers must match these exact strings.
     */
    public static final String CUSTOM_LOGIN_BROADCAST = "com.talmeria.LOGIN_APPLICATION";
    public static final String CUSTOM_LOGOUT_BROADCAST = "com.talmeria.CLOSE_APPLICATION";


    // Fragment References
    public static final int BEGINING_CALENDAR = 500;
    /**
     * ENTRY_PAGE_FRAGMENT, CALENDAR_FRAGMENT and SETTINGS_FRAGMENT take the values 1001 to 1003.
     * They must stay distinct from BEGINING_CALENDAR's 500.
     */
    public static final int CALENDAR_FRAGMENT = 1002;
    public static final int ENTRY_PAGE_FRAGMENT = 1001;
    public static final int SETTINGS_FRAGMENT = 1003;


    // Onbording activity
    public static final int INTRO_TRANSITION_INTERVAL = 1000;


    // Time values
    public static final long ONE_MINUTE_MS = 60000;
    public static final long ONE_HOUR_MS = 3600000;
    /**
     * 86400 * 1000 is evaluated in int and gives 86,400,000. That is well under the int limit of
     * about 2.1 billion, so it is exact before widening to long.
     */
    public static final long ONE_DAY_MILISECONDS = 86400 * 1000;
    public static final long ONE_DAY_SECONDS = 86400;

    // Types of Sign/Socials
    public static final int FACEBOOK_CONNECT = 1;
    public static final int GOOGLE_CONNECT = 2;
    public static final int MAIL_CONNECT = 3;

    // Symptom Fragment
    public static final int HEAD_CACHE = 0;
    /**
     * Symptom codes take the values 0 to 2 and 4 to 11, and no constant here has 3.
     * BREAST_SWELLING (6) is listed before BACK_ACHE (7), so go by the values, not by the order of
     * the lines.
     */
    public static final int STOMACH_ACHE = 1;
    public static final int CRAMP = 2;

    public static final int SWELLING = 4;
    public static final int ACNE = 5;
    public static final int BACK_ACHE = 7;
    public static final int BREAST_SWELLING = 6;
    public static final int CONSTIPATION = 8;
    public static final int DIARHEARA = 9;
    public static final int FATIGUE = 10;
    public static final int NIGHT_SUDATION = 11;

    // Fertility values
    public static final int PERIOD_SET_VALUE = 4;
    /**
     * Four days in milliseconds: 86,400,000 × 4 = 345,600,000, computed in int and then widened to
     * long.
     */
    public static final long PERIOD_SET_MS_VALUE =  (86400000 * PERIOD_SET_VALUE);

    /**
     * The default cycle of 28 days lies between the minimum of 21 and the maximum of 60. The
     * default period of 4 days likewise lies between PERIOD_MIN_VALUE 2 and PERIOD_MAX_VALUE 10.
     */
    public static final int CYCLE_SET_VALUE = 28;
    public static final int CYCLE_MAX_VALUE = 60;
    public static final int CYCLE_MIN_VALUE = 21;


    public static final int PERIOD_MIN_VALUE = 2;
    public static final int PERIOD_MAX_VALUE = 10;
    /**
     * Both products are computed in int before widening: 2 × 86,400,000 = 172,800,000 and 10 ×
     * 86,400,000 = 864,000,000. A day count above 24 would exceed the int range here.
     * OVULATION_CERTAIN_MS_VALUE below multiplies by a long and has no such limit.
     */
    public static final long PERIOD_MIN_VAL_MS = (PERIOD_MIN_VALUE*86400000);
    public static final long PERIOD_MAX_VAL_MS = (PERIOD_MAX_VALUE*86400000);

    /**
     * Sentinel value that marks an unknown birthday.
     */
    public static final int UNKNOWN_BIRTHDAY = -100000;

    // Standart Calendar Value
    public static final int STANDART_CALENDAR_VALUE = 13;
    public static final int NEGATIVE_STATEMENT = -1;
    public static final int ELAPSED_MIN_DAYS= 3;
    public static final int ELAPSED_MAX_DAYS= 10;

    /**
     * PMS_BEFORE_DAY and NO_POSSIBLE_FERTILITY both equal 0, so a stored 0 cannot tell them apart.
     * Because these are bytes, they can only hold values from -128 to 127.
     */
    public static final byte PMS_BEFORE_DAY = 0;
    public static final byte LOW_POSSIBLE_FERTILITY = 1;
    public static final byte HIGH_POSSIBLE_FERTILITY = 2;
    public static final byte OVULATION_CERTAIN_DAY = 14;
    public static final byte BEFORE_FERTILITY_DAY = 5;
    public static final byte AFTER_FERTILITY_DAY = 2;
    public static final byte NO_POSSIBLE_FERTILITY = 0;


    /**
     * Multiplying a long by a byte promotes the result to long: 86,400,000 × 14 = 1,209,600,000
     * ms, which is fourteen days.
     */
    public static final long OVULATION_CERTAIN_MS_VALUE = (ONE_DAY_MILISECONDS*OVULATION_CERTAIN_DAY);

    // User Contants
    public static final int USER_MIN_AGE = 7;
    /**
     * Age bounds run from 7 to 70, and 18 is the age shown first.
     */
    public static final int USER_MAX_AGE = 70;
    public static final int USER_DEFAULT_DISPLAY_AGE = 18;

    // Fertility fragment Values statics

    public static final int IN_CYCLE = 1;
    /**
     * IN_PMS and PMS share the value 3 and are interchangeable in comparisons.
     */
    public static final int IN_FERTILITY = 2;
    public static final int IN_PMS = 3;
    public static final int PMS = 3;
    public static final int IN_FREE_PERIOD = 4;
    public static final int IN_DEFAULT = 5;

    // Pill Reminder Activity Contants
    public static final int TAKE_PILL_DAYS_DEFAULT = 21;
    /**
     * Pill-taking days default to 21, within 1 to 99. Placebo days default to 7, within 1 to 19.
     */
    public static final int TAKE_PILL_DAYS_MAX_VAL = 99;
    public static final int TAKE_PILL_DAYS_MIN_VAL = 1;
    public static final int PLACEBO_DAYS_DEFAULT = 7;
    public static final int PLACEBO_DAYS_MIN = 1;
    public static final int PLACEBO_DAYS_MAX = 19;

    // DayFragment Request codes
    public static final int DAYSETTINGS_REQUEST_CODE = 101;

    // Added Customizable Values
    public static final byte ADDED_PILL_REMINDER = 0;
    /**
     * Together with ADDED_PILL_REMINDER above, these give distinct codes 0 to 3 for the kinds of
     * added customisable entries.
     */
    public static final byte ADDED_SYMPTOMS= 1;
    public static final byte ADDED_MOODS = 2;
    public static final byte ADDED_SEX = 3;

    // Db Upgrade Bundle Values
    public static final String OLD_DB_VERSION = "old_db_version";
    public static final String NEW_DB_VERSION = "new_db_version";

    // SexFragment Bundle Values
    public static final String WITH_CONDOM_SEX = "1#1";
    public static final String WITHOUT_CONDOM_SEX = "1#0";

}
