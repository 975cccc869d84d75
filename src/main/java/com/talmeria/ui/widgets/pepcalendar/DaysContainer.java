/*
 * Process-wide static store of calendar days, keyed by Day.toLong(), together with the branded
 * promotion items. arrangeDays rebuilds the weekDays map from a parsed list. On the way it flags
 * the first day of each run of a kind and keeps a running day-of-event counter, and it stores only
 * days between the start and end dates. The lookups (contains, getNextDay, getPrevDay, getToday)
 * and the backward and forward walks in findLastPeriodStart and getInterval all read that one map,
 * so they see only what the last arrangeDays or setDay put there. Branded items are stored by
 * setBrandedDays and matched against each day's type and its day-of-event number.
 */
package com.talmeria.ui.widgets.pepcalendar;

import android.util.LongSparseArray;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BrandedDays;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.FirebaseRemoteBrandedItem;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.ui.newcalendar.CalendarItemFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import support.logging.core.Logger;

public class DaysContainer {

    /**
     * Keyed by the Day built from the "yyyy-MM-dd" string. Values come back in ascending key order
     * from keyAt and valueAt.
     */
    public static LongSparseArray<Day> weekDays = new LongSparseArray<>();
    public static LongSparseArray<Day> weekDaysAll = new LongSparseArray<>();
    /**
     * Replaced as a whole by setBrandedDays and scanned in list order by checkBrandedDaysStyles.
     */
    public static List<FirebaseRemoteBrandedItem> brandedDays = new ArrayList<>();

    /**
     * Formats in the default time zone. The resulting string is the form that Day(String) turns
     * into a key.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static Day contains(Day day) {
        return contains(day.getDate());
    }

    public static Day contains(Date date) {
        return contains(dateFormat.format(date));
    }

    public static Day contains(DateTime dateTime) {
        return contains(dateFormat.format(dateTime.toDate()));
    }

    /**
     * The Day is built only to compute the key. The result is null when that date is not stored.
     */
    public static Day contains(String date) {
        Day d = new Day(date);
        return weekDays.get(d.toLong(), null);
    }

    /**
     * A linear scan for the first stored day whose isToday is true. It returns null when the map
     * is empty, when CalendarItemFactory.cachedDay is null (even if today is stored), or when no
     * stored day is today.
     */
    public static Day getToday() {
        if (weekDays != null && weekDays.size() > 0 && CalendarItemFactory.cachedDay != null) {
            for (int i = 0; i < weekDays.size(); i++) {
                long key = weekDays.keyAt(i);
                Day day = weekDays.get(key);
                if (day.isToday())
                    return day;
            }
        }
        return null;
    }

    public static Day findDay(Date date) {
        return contains(dateFormat.format(date));
    }

    /**
     * weekDays is cleared first, so each call replaces the whole map. Every day in the list is
     * parsed and counted in order, including days outside the range, because the first-of-type
     * flags and the counters depend on the previous day. Only days from start to end inclusive are
     * stored. Any exception returns an empty list, and weekDays may then hold part of the range.
     */
    public static List<Day> arrangeDays(List<Day> days, String start, String end, boolean isSecondDays) {
        try {
            DateTime startDate = Day.getDateTime(start);
            DateTime endDate = Day.getDateTime(end);
            weekDays.clear();
            Day prevDay = null;
            for (int i = 0; i < days.size(); i++) {
                Day day = days.get(i);
                day.afterParse();
                // Mark the first day of each run of the same day kind
                if ((prevDay == null || !prevDay.isPeriodDayForDayContainer()) && day.isPeriodDayForDayContainer()) {
                    day.setFirstDayOfType(true);
                } else if ((prevDay == null || !prevDay.isOvulationDay()) && day.isOvulationDay()) {
                    day.setFirstDayOfType(true);
                } else if ((prevDay == null || !prevDay.isFertilityDay()) && day.isFertilityDay()) {
                    day.setFirstDayOfType(true);
                } else if ((prevDay == null || !prevDay.isPmsDay()) && day.isPmsDay()) {
                    day.setFirstDayOfType(true);
                } else if ((prevDay == null || !prevDay.isFreeDay()) && day.isFreeDay()) {
                    day.setFirstDayOfType(true);
                }
                // Ovulation and fertility days are counted as one event
                if (prevDay != null && prevDay.getType().equals(day.getType())) {
                    day.setWhichDayOfEvent(prevDay.getWhichDayOfEvent() + 1);
                } else if ((prevDay != null && prevDay.getType().replace("guess.", "").equals("ovulation")) && day.getType().replace("guess.", "").equals("fertility")) {
                    day.setWhichDayOfEvent(prevDay.getWhichDayOfEvent() + 1);
                } else if (prevDay != null && prevDay.getType().replace("guess.", "").equals("fertility") && day.getType().replace("guess.", "").equals("ovulation")) {
                    day.setWhichDayOfEvent(prevDay.getWhichDayOfEvent() + 1);
                }
                DateTime day1k = Day.getDateTime(day.getDate());
                // A null parsed date, or a null start or end, drops the day from the map. It still
                // becomes prevDay.
                if(day1k != null && startDate != null && day1k.compareTo(startDate) >= 0){
                    if(endDate != null && day1k.compareTo(endDate) <= 0){
                        weekDays.put(day.toLong(), day);
                    }
                }
                prevDay = day;
            }
            return asList(weekDays);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Copies the values in index order, so the list is ordered by key. A null array gives null and
     * an empty array gives an empty list.
     */
    public static  <C> List<C> asList(LongSparseArray<C> array) {
        if (array == null) return null;
        List<C> floorSetAsArrayList = new ArrayList<C>(array.size());
        for (int i = 0 ; i < array.size(); i++) {
            floorSetAsArrayList.add(array.valueAt(i));
        }
        return floorSetAsArrayList;
    }

    public static boolean isValidDate(DateTime date, DateTime start_date, DateTime end_date) {
        // The bounds are inclusive by millisecond, and any null argument gives false.
        return start_date != null && end_date != null && date != null && start_date.getMillis() <= date.getMillis() && date.getMillis() <= end_date.getMillis();
    }

    /**
     * The day is valid when its millis lie within getStartedDateLong and getEndedDateLong
     * inclusive. A missing start or end, or a day at or before the epoch, is rejected and logged.
     */
    public static boolean isValidDate(FirebaseRemoteBrandedItem brandedDay, Day day) {
        long dayMillis = day.toDateTime().getMillis();
        if (brandedDay.getStartedAt() == null || brandedDay.getEndedAt() == null || dayMillis <= 0L) {
            Logger.info("Branded day skipped null case ( bd.getStart_date() == null || bd.getEnd_date() == null || day.toLong() <= 0 )");
            return false;
        }
        if (dayMillis < brandedDay.getStartedDateLong()) {
            Logger.warn("Branded day skipped because of start date not satisfied: day date = " + day.getDate()
                    + " , branded start day = " + brandedDay.getStartedAt());
            return false;
        }
        if (dayMillis > brandedDay.getEndedDateLong()) {
            Logger.warn("Branded day skipped because of end date not satisfied: day date = " + day.getDate()
                    + " , branded end day = " + brandedDay.getEndedAt());
            return false;
        }
        return true;
    }

    /**
     * A null list is ignored and the previous items stay. A non-null list is stored as given, not
     * copied.
     */
    public static void setBrandedDays(List<FirebaseRemoteBrandedItem> brandedDays) {
        if (brandedDays != null)
            DaysContainer.brandedDays = brandedDays;
    }

    /**
     * Each branded item is checked in turn against the day. A later match calls setAdvertise
     * again, so the last matching item in the list sets the icon and description.
     */
    private static void checkBrandedDaysStyles(Day day, User user, AuthSharedPrefs authSharedPrefs) {
        for (FirebaseRemoteBrandedItem brandedDay : brandedDays) {

            // Items marked pregnant apply to pregnant users by date and user eligibility alone.
            // The continue skips the event-type rules for that item.
            if (brandedDay.isPregnant() && user.isPregnant() &&
                    isValidDate(brandedDay, day) &&
                    brandedDay.isValidDataForThisUser(user.isPaidUser())) {
                day.setAdvertise(brandedDay.getIconUrl(), brandedDay.getDescription());
                day.setDayAsBrandedDay(true);

                continue;
            }
            if (isValidDate(brandedDay, day)) {
                ArrayList<Integer> eventSpecificDays = brandedDay.getSpecificDays();
                ArrayList<String> eventTypes = brandedDay.getEventTypes();
                // The type and event-day rules apply only to users who are not pregnant.
                if (isValidDate(brandedDay, day) && brandedDay.isValidDataForThisUser(user.isPaidUser()) && !user.isPregnant()) {
                    // A null or empty eventTypes list matches any type. Otherwise the day's type
                    // must equal one of the entries once the "guess." prefix is removed. Example:
                    // types [period] with specific days [1, 2] brand a guess.period day whose
                    // whichDayOfEvent is 2.
                    if (eventTypes != null && !eventTypes.isEmpty()) {
                        for (String eventType : eventTypes) {
                            if (eventType.equals(day.getType().replace("guess.", ""))) {
                                if (eventSpecificDays != null && !eventSpecificDays.isEmpty()) {
                                    for (int eventSpecificDayInt : eventSpecificDays) {
                                        if (day.getWhichDayOfEvent() == eventSpecificDayInt) {
                                            day.setAdvertise(brandedDay.getIconUrl(), brandedDay.getDescription());
                                            day.setDayAsBrandedDay(true);
                                        }
                                    }
                                } else {
                                    day.setAdvertise(brandedDay.getIconUrl(), brandedDay.getDescription());
                                    day.setDayAsBrandedDay(true);
                                }
                            }
                        }
                    } else {
                        // With no event types, only the specific-day filter applies, and when that
                        // is empty too every day in the date range is branded.
                        if (eventSpecificDays != null && !eventSpecificDays.isEmpty()) {
                            for (int eventSpecificDayInt : eventSpecificDays) {
                                if (day.getWhichDayOfEvent() == eventSpecificDayInt) {
                                    day.setAdvertise(brandedDay.getIconUrl(), brandedDay.getDescription());
                                    day.setDayAsBrandedDay(true);
                                }
                            }
                        } else {
                            day.setAdvertise(brandedDay.getIconUrl(), brandedDay.getDescription());
                            day.setDayAsBrandedDay(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * This is an insertion pass, not a full sort. An item is appended when the current last item's
     * event_duration is strictly greater than its own, and otherwise it goes to the front.
     * Example: durations 5, 3, 4 give [5], then [5, 3], then [4, 5, 3]. The input response is
     * returned with its data replaced. A null response or null data gives a new, empty
     * ResponseModel.
     */
    public static ResponseModel<ArrayList<BrandedDays>> sortBrandedDays(ResponseModel<ArrayList<BrandedDays>> brandedDaysResponse) {
        ResponseModel<ArrayList<BrandedDays>> response = new ResponseModel<>();
        if (brandedDaysResponse != null && brandedDaysResponse.getData() != null) {
            ArrayList<BrandedDays> data = new ArrayList<>();

            for (BrandedDays days : brandedDaysResponse.getData()) {
                if (data.isEmpty()) {
                    data.add(days);
                    continue;
                }
                int last = data.get(data.size() - 1).getEvent_duration();
                if (last > days.getEvent_duration()) {
                    data.add(days);
                } else {
                    data.add(0, days);
                }
            }
            brandedDaysResponse.setData(data);
            response = brandedDaysResponse;
        }
        return response;
    }

    /**
     * Adds or replaces a single day without setting first-of-type flags or day-of-event counters.
     */
    public static void setDay(Day day) {
        day.afterParse();
        weekDays.put(day.toLong(), day);
    }

    /**
     * Returns null when the following date is not stored, which ends the walks below.
     */
    public static Day getNextDay(Day today) {
        return contains(today.toDateTime().plusDays(1));
    }

    public static Day getPrevDay(Day today) {
        return contains(today.toDateTime().minusDays(1));
    }

    /**
     * Walks back from the given day until it reaches a day whose type is exactly "period", so
     * guess.period does not stop the walk. It returns the given day itself if that day is a period
     * day, and null if the walk runs off the stored days.
     */
    public static Day findLastPeriodEnd(Day today) {

        while (!today.getType().equals("period")) {
            today = getPrevDay(today);
            if (today == null) {
                break;
            }
        }
        return today;
    }

    /**
     * Returns the day just before the nearest period run, not that run's first day. Example: with
     * stored types free, period, period, free, starting from the last day the walk stops at the
     * first free day. It returns null if the walk runs off the stored days.
     */
    public static Day findLastPeriodStart(Day today) {

        while (!today.getType().equals("period")) {
            today = getPrevDay(today);
            if (today == null) {
                return null;
            }
        }
        while (today.getType().equals("period")) {
            today = getPrevDay(today);
            if (today == null) {
                return null;
            }
        }
        return today;
    }

    /**
     * Collects the days from start inclusive up to end exclusive, using Day.equals. Equal
     * arguments give an empty list. If a stored day is missing before end is reached, the result
     * is empty.
     */
    public static ArrayList<Day> getInterval(Day start, Day end) {
        ArrayList<Day> days = new ArrayList<>();
        while (!start.equals(end)) {
            days.add(start);
            start = getNextDay(start);
            if (start == null)
                return new ArrayList<>();
        }
        return days;
    }
}
