/*
 * Models one calendar day for the calendar and daily logs. It holds a yyyy-MM-dd date string,
 * matching year, month and day ints, a threeten LocalDate derived on demand, a type label such as
 * period or ovulation, a Health log, a Pill reminder and ad or branded-day data. Constructors and
 * parseFromDateTime keep date and the ints in step, while getLocalDate fills LocalDate from date
 * on first use. Joda-Time does parsing, formatting and day arithmetic, and the LocalDate drives
 * isBefore and isAfter. Static helpers format and parse date strings against the device clock and
 * default time zone.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.threeten.bp.LocalDate;

public class Day implements Serializable {
    /**
     * yyyyMMdd prints digits that read as year*10000 + month*100 + day, so the longs from toLong
     * sort in calendar order.
     */
    static private DateTimeFormatter longFormatter = DateTimeFormat.forPattern("yyyyMMdd");
    static private DateTimeFormatter dayFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
    /**
     * Full timestamp format on a 24-hour clock, shared by getFullDateTime and toDateTime(String).
     */
    static private DateTimeFormatter fullFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Type label; getType reads a null here as "free" and stores that default.
     */
    String type;

    String date;

    int day_of_month;

    int month_of_year;

    int year;

    @SerializedName("ad_view")
    private boolean adView;

    @SerializedName("ad_view_second")
    private boolean adViewSecond;

    public int getWhichDayOfEvent() {
        return whichDayOfEvent;
    }

    public void setWhichDayOfEvent(int whichDayOfEvent) {
        this.whichDayOfEvent = whichDayOfEvent;
    }

    /**
     * One-based position of this day within its event run; setFirstDayOfType resets it to 1.
     */
    int whichDayOfEvent;

    public Health getDailyHealth() {
        return health;
    }

    public int getDay_of_month() {
        return day_of_month;
    }

    public int getMonth_of_year() {
        return month_of_year;
    }

    public int getYear() {
        return year;
    }

    boolean isFirstDayOfType;

    String advertise_text_key;

    private FirebaseRemoteBrandedItem mFirebaseRemoteBrandedItem;

    public FirebaseRemoteBrandedItem getFirebaseRemoteBrandedItem() {
        return mFirebaseRemoteBrandedItem;
    }

    public void setFirebaseRemoteBrandedItem(FirebaseRemoteBrandedItem mFirebaseRemoteBrandedItem) {
        this.mFirebaseRemoteBrandedItem = mFirebaseRemoteBrandedItem;
    }

    private String advertise_image_url;

    Health health;

    private LocalDate localDate;

    /**
     * Fixed when the object is built: it runs one day from the start of that day in the default
     * zone. isToday compares against this creation day, not the current one, so a Day kept past
     * midnight still matches the earlier day.
     */
    private Interval today = new Interval(DateTime.now().withTimeAtStartOfDay(), Days.ONE);

    public static Day from(int year, int month_of_year, int day_of_month) {
        return new Day(year, month_of_year, day_of_month);
    }

    /**
     * Parses a yyyy-MM-dd string to the start of that day in the default zone. On any failure,
     * such as null or a wrong format, it prints the stack trace and returns null, so callers must
     * null-check.
     */
    public static DateTime getDateTime(String date) {
        try {
            LocalDateTime localDateTime = dayFormatter.parseLocalDateTime(date);
            return localDateTime.toLocalDate().toDateTimeAtStartOfDay();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as getDateTime(String), but for yyyy-MM-dd HH:mm:ss, converting the local time
     * to the default zone; returns null on failure.
     */
    public static DateTime getFullDateTime(String date) {
        try {
            LocalDateTime localDateTime = fullFormatter.parseLocalDateTime(date);
            return localDateTime.toDateTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns {hour, minute} from an "H:mm" string, defaulting to 8 and 0. Hour is stored before
     * minute is parsed, so "9" yields {9, 0} because strings[1] throws and is caught. Null or
     * "x:15" yields {8, 0}. Values are not range-checked: "25:70" gives {25, 70}.
     */
    public static int[] getHourMinute(String date) {
        int hour = 8;
        int minute = 0;
        try {
            String[] strings = date.trim().split(":");
            hour = Integer.parseInt(strings[0]);
            minute = Integer.parseInt(strings[1]);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return new int[]{hour, minute};
    }

    /**
     * Today's date in the device's default zone. The ReadCard variants append a fixed midnight
     * time so the result fits the yyyy-MM-dd HH:mm:ss format.
     */
    public static String getTodayString() {
        return DateTime.now().toString("YYYY-MM-dd");
    }

    public static String getTodayStringReadCard() {
        return DateTime.now().toString("YYYY-MM-dd 00:00:00");
    }

    /**
     * Negative days move forward, so todayMinusString(-1) equals todayPlusString(1).
     */
    public static String todayMinusString(int days) {
        return DateTime.now().minusDays(days).toString("YYYY-MM-dd");
    }

    public static String todayMinusStringReadCard(int days) {
        return DateTime.now().minusDays(days).toString("YYYY-MM-dd 00:00:00");
    }

    public static String todayPlusString(int days) {
        return DateTime.now().plusDays(days).toString("YYYY-MM-dd");
    }

    /**
     * Sets the ints and date but leaves localDate as it is; getLocalDate later derives it from
     * date when it is still null.
     */
    private void parseFromDateTime(DateTime dateTime) {
        this.day_of_month = dateTime.getDayOfMonth();
        this.year = dateTime.getYear();
        this.month_of_year = dateTime.getMonthOfYear();
        this.date = dayFormatter.print(dateTime);
    }

    /**
     * Null-safe wrapper that returns null rather than throwing for a null LocalDate.
     */
    public static Day from(LocalDate localDate) {
        if (localDate == null) return null;
        return new Day(localDate);
    }

    /**
     * Prints yyyyMMdd and parses the digits back as a long; unlike the instance toLong, it works
     * on any DateTime rather than this day's date.
     */
    public static long toLong(DateTime dateTime) {
        return Long.valueOf(dateTime.toString(longFormatter));
    }

    /**
     * Unlike getFullDateTime, this throws IllegalArgumentException on a malformed string instead
     * of returning null.
     */
    public static DateTime toDateTime(String day) {
        return DateTime.parse(day, fullFormatter);
    }

    public static Day today() {

        Day day = new Day(LocalDate.now());
        day.setDate(LocalDate.now().format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        day.setDay_of_month(day.getLocalDate().getDayOfMonth());
        day.setMonth_of_year(day.getLocalDate().getMonthValue());
        day.setYear(day.getLocalDate().getYear());

        return day;
    }

    public static DateTime todayDateTime() {
        return DateTime.now();
    }


    /**
     * Built from the ints, not from date, at 01:01 in the default zone, which keeps it inside the
     * day's interval for isToday. It throws if the ints are invalid, such as the zeros left when
     * parsing failed in Day(String).
     */
    public DateTime getDateTime() {
        return new DateTime(year, month_of_year, day_of_month, 1, 1);
    }

    /**
     * Each overload sets the text key plus one image source, either a drawable resource id or an
     * image URL; the other source keeps its earlier value.
     */
    public void setAdvertise(int advertise_image, String advertise_text) {
        this.advertise_text_key = advertise_text;
        this.advertise_logo = advertise_image;
    }

    public void setAdvertise(String imageUrl, String advertise_text) {
        this.advertise_text_key = advertise_text;
        this.advertise_image_url = imageUrl;
    }

    public void setAdvertise_text_key(String advertise_text_key) {
        this.advertise_text_key = advertise_text_key;
    }

    public String getAdvertiseTextKey() {
        return advertise_text_key;
    }

    public void setAdvertise_image_url(String advertise_image_url) {
        this.advertise_image_url = advertise_image_url;
    }

    public int getAdvertiseDrawable() {
        return advertise_logo;
    }

    public String getAdvertiseImageUrl() {
        return advertise_image_url;
    }

    /**
     * True when either image source is set, meaning a non-zero drawable id or a non-empty URL; the
     * text key alone does not count.
     */
    public boolean hasAdvertise() {
        return (advertise_logo != 0 || (advertise_image_url != null && !advertise_image_url.isEmpty()));
    }

    /**
     * Returns the raw date field, which is null for a Day built from year, month and day ints.
     */
    @Override
    public String toString() {
        return date;
    }

    /**
     * Parses date as ISO and prints it as yyyyMMdd, so a yyyy-MM-dd date becomes its digits
     * without dashes; throws when date is null or not ISO.
     */
    public long toLong() {
        return Long.valueOf(this.toDateTime().toString(longFormatter));
    }

    private int advertise_logo;

    private boolean dayIsBrandedDay = false;

    private ArrayList<PregnancyImportantDateItem> important_dates;

    public ArrayList<PregnancyImportantDateItem> getImportantDates() {
        return important_dates;
    }

    private ArrayList<PregnancyBabyStatus> babyStatus;

    public ArrayList<PregnancyBabyStatus> getBabyStatus() {
        return babyStatus;
    }

    /**
     * Captures the current instant and fills date and the ints from it; localDate stays null until
     * getLocalDate is called.
     */
    public Day() {
        parseFromDateTime(new DateTime());
    }

    public Day(LocalDate localDate) {
        this.localDate = localDate;
        this.date = localDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        this.day_of_month = localDate.getDayOfMonth();
        this.month_of_year = localDate.getMonthValue();
        this.year = localDate.getYear();
    }

    /**
     * date keeps the given text even if parsing fails, in which case the stack trace is printed
     * and the ints stay 0. On success, parseFromDateTime reprints date with dayFormatter.
     */
    public Day(String date) {
        this.date = date;
        try {
            LocalDateTime localDateTime = dayFormatter.parseLocalDateTime(date);
            DateTime dateTime = localDateTime.toLocalDate().toDateTimeAtStartOfDay();

            parseFromDateTime(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies only type and date. The ints, localDate, health and other fields keep their defaults,
     * so getDateTime and hashCode see zeros until afterParse runs.
     */
    public Day(Day day) {
        this.type = day.getType();
        this.date = day.getDate();
    }

    /**
     * LocalDate.of validates the fields and throws DateTimeException for values such as month 13.
     * date stays null here, so methods that read date need setDate first.
     */
    public Day(int year, int month_of_year, int day_of_month) {
        this.localDate = LocalDate.of(year, month_of_year, day_of_month);
        this.year = year;
        this.month_of_year = month_of_year;
        this.day_of_month = day_of_month;

    }

    public Day(DateTime dateTime) {
        parseFromDateTime(dateTime);
    }


    /**
     * DateTime.parse uses the ISO parser, so a yyyy-MM-dd date becomes midnight of that day in the
     * default zone.
     */
    public DateTime toDateTime() {
        return DateTime.parse(date);
    }

    /**
     * Returns whole days from this day's midnight to the argument, positive when the argument is
     * later and truncated toward zero. For example, an argument two days and five hours later
     * gives 2.
     */
    public int compareTo(DateTime day) {
        return Days.daysBetween(toDateTime(), day).getDays();
    }

    public String getDate() {
        return date;
    }

    /**
     * Both ends are midnights from toDateTime, so the result is the exact day difference, negative
     * when the other day is earlier.
     */
    public int intervalTo(Day day) {
        return Days.daysBetween(toDateTime(), day.toDateTime()).getDays();
    }

    /**
     * Null-safe. Counts any logged flow, pain, mood, intercourse or ovulation test, a non-zero
     * weight or water, a non-empty note, or a non-empty discharge or symptom list.
     */
    public boolean hasDailyHealth() {
        if (health == null) {
            return false;
        }

        return health.hasFlow() || health.hasPain() || health.hasMood()
                || health.hasIntercourse() || health.hasOvulationTest()
                || (health.getWeight() != 0)
                || (health.getWater() != 0)
                || (!TextUtils.isEmpty(health.getNote()))
                || (health.getVaginalDischarges() != null && !health.getVaginalDischarges().isEmpty())
                || (health.getSymtomps() != null && !health.getSymtomps().isEmpty());
    }

    /**
     * Narrower than hasDailyHealth: weight, water and note are ignored, and discharge is checked
     * through hasVaginalDischarge instead of the list.
     */
    public boolean hasLogs() {
        if (health == null) {
            return false;
        }

        return health.hasFlow() || health.hasPain() || health.hasMood()
                || health.hasIntercourse() || health.hasOvulationTest()
                || health.hasVaginalDischarge()
                || (health.getSymtomps() != null && !health.getSymtomps().isEmpty());
    }

    /**
     * hasDailyHealth doubles as the null guard for health; the extra > 0 check excludes negative
     * values that hasDailyHealth alone would accept.
     */
    public boolean hasWater() {
        return hasDailyHealth() && health.getWater() > 0;
    }

    public boolean hasWeight() {
        return hasDailyHealth() && health.getWeight() > 0;
    }

    public boolean hasNote() {
        return hasDailyHealth() && !TextUtils.isEmpty(health.getNote());
    }

    public boolean hasUnprotectedSex() {
        return health != null && health.hasIntercourse() && health.getIntercourse() == 3;
    }

    public boolean hasSex() {
        return health != null && health.getIntercourse() > 0;
    }

    /**
     * A null type is replaced by "free" and stored, so after the first call the field is no longer
     * null and every is…Day check treats an untyped day as free.
     */
    public String getType() {
        if (type == null) {
            type = "free";
        }
        return type;
    }

    public boolean isFreeDay() {
        return getType().equals("free");
    }

    public boolean isPeriodDay() {
        return getType().equals("period");
    }

    /**
     * These predicates compare case-sensitively. Ovulation, PMS and fertility also accept
     * "guess."-prefixed types, whereas the guess form of period is matched only by
     * isGuestPeriodDay and isPeriodDayForDayContainer.
     */
    public boolean isOvulationDay() {
        return getType().equals("ovulation") || getType().equals("guess.ovulation");
    }

    public boolean isPmsDay() {
        return getType().equals("pms") || getType().equals("guess.pms");
    }

    public boolean isFertilityDay() {
        return getType().equals("fertility") || getType().equals("guess.fertility");
    }

    public boolean isTrimester1() {
        return getType().equals("trimester1");
    }

    public boolean isTrimester2() {
        return getType().equals("trimester2");
    }

    public boolean isTrimester3() {
        return getType().equals("trimester3");
    }

    /**
     * Compares the LocalDates from getLocalDate. Throws NullPointerException when other is null or
     * either date is empty, whereas isAfter returns false for a null other.
     */
    public boolean isBefore(Day other) {
        return getLocalDate().isBefore(other.getLocalDate());
    }

    public boolean isAfter(Day other) {
        if (other == null) return false;
        return getLocalDate().isAfter(other.getLocalDate());
    }

    public boolean isAdView() {
        return adView;
    }

    public void setAdView(boolean adView) {
        this.adView = adView;
    }

    public boolean isAdViewSecond() {
        return adViewSecond;
    }

    public void setAdViewSecond(boolean adViewSecond) {
        this.adViewSecond = adViewSecond;
    }

    public void setDayAsBrandedDay(boolean dayIsBrandedDay) {
        this.dayIsBrandedDay = dayIsBrandedDay;
    }

    public boolean isFirstDayOfType() {
        return isFirstDayOfType;
    }

    /**
     * whichDayOfEvent is reset to 1 whether the flag is set or cleared.
     */
    public void setFirstDayOfType(boolean firstDayOfType) {
        isFirstDayOfType = firstDayOfType;
        whichDayOfEvent = 1;
    }

    // Shifts by whole calendar days, following time zone transitions
    public Day plusDayExact(int dayse) {
        // new DateTime(date) parses date as ISO. The returned Day is new and carries only date and
        // the ints, not type, health or ad data.
        DateTime dateTime = new DateTime(date);
        dateTime = dateTime.plusDays(dayse);
        return new Day(dateTime);
    }

    /**
     * Same calendar-day step as plusDayExact, backwards. Days are counted directly, so no
     * millisecond product can overflow.
     */
    public Day minusDayExact(int dayse) {
        DateTime dateTime = new DateTime(date);
        dateTime = dateTime.minusDays(dayse);
        return new Day(dateTime);
    }

    public Month getMonth() {
        return new Month(year, month_of_year);
    }

    /**
     * Four or more E letters select the full weekday name in Joda, printed in the device locale
     * for the 01:01 instant from getDateTime.
     */
    public String getName() {
        return DateTimeFormat.forPattern("EEEEEEEEE").withLocale(Locale.getDefault()).print(getDateTime());
    }

    public boolean isGuestPeriodDay() {
        return getType().equals("guess.period");
    }

    public boolean isPeriodDayForDayContainer() {
        return isPeriodDay() || isGuestPeriodDay();
    }

    @Override
    public int hashCode() {
        // The key is the unpadded ints joined by dashes, so days with the same ints hash alike
        // whatever their date string or type.
        String key = year + "-" + month_of_year + "-" + day_of_month;
        return key.hashCode();
    }

    public boolean isToday() {
        // Tests the 01:01 instant of this day against the today interval fixed at construction.
        return today.contains(this.getDateTime());
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay_of_month(int day_of_month) {
        this.day_of_month = day_of_month;
    }

    public void setMonth_of_year(int month_of_year) {
        this.month_of_year = month_of_year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * With no health, installs an empty Health. Otherwise it zeroes flow, pain, mood, intercourse
     * and ovulation test, while weight, water, note, symptoms and discharges stay as they are.
     */
    public void clearDefaultHealthValue() {
        if (health == null) {
            health = new Health();
        } else {
            health.setFlow_level(0);
            health.setPain_level(0);
            health.setMood(0);
            health.setIntercourse(0);
            health.setOvulationTest(0);
        }
    }

    /**
     * Rederives the ints from date with the ISO parser and leaves localDate untouched; throws if
     * date is null or malformed.
     */
    public void afterParse() {
        DateTime dateTime = DateTime.parse(date);
        day_of_month = dateTime.getDayOfMonth();
        year = dateTime.getYear();
        month_of_year = dateTime.getMonthOfYear();
    }

    /**
     * Derives and caches localDate by splitting date on dashes, and returns null when both are
     * empty. setDate does not clear the cache, so a later date change is not reflected. A date
     * with a time part makes parseInt throw on its third piece.
     */
    public LocalDate getLocalDate() {
        if (localDate == null) {
            if (!TextUtils.isEmpty(date)) {
                String[] locals = date.split("-");
                localDate = LocalDate.of(Integer.parseInt(locals[0]), Integer.parseInt(locals[1]), Integer.parseInt(locals[2]));
            }
        }

        return localDate;
    }

    public void setLocalDate(LocalDate localDate) {
        this.localDate = localDate;
    }

    public Pill getReminder() {
        return pill;
    }

    public void setReminder(Pill pill) {
        this.pill = pill;
    }

    public boolean hasReminder() {
        return pill != null;
    }

    private Pill pill;

    /**
     * Non-static inner class, so creating one needs an enclosing Day, as in day.new Pill().
     */
    public class Pill implements Serializable {
        int pill_id;
        boolean is_taken;
        String pill_type;


        public void setIs_taken(boolean is_taken) {
            this.is_taken = is_taken;
        }

        public void setPill_id(int pill_id) {
            this.pill_id = pill_id;
        }

        public void setPill_type(String pill_type) {
            this.pill_type = pill_type;
        }

        public int getPill_id() {
            return pill_id;
        }

        public String getPill_type() {
            return pill_type;
        }

        public boolean isIs_taken() {
            return is_taken;
        }
    }

    public boolean theDayIsBrandedDay() {
        return dayIsBrandedDay;
    }
}
