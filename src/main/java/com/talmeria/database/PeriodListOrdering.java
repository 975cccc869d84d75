/*
 * Loads every cycle record and daily-settings record through MyDatabaseQuery and answers date
 * queries over them: records within a range, the cycle containing a date, the nearest cycle before
 * or after a date, and the first or last cycle. Each query reloads the full list from the
 * database, sorts it in place by cycle begin (or by day value for settings) and scans it linearly,
 * so results match the database at call time. The allPeriods and allDailySettings fields only hold
 * the most recent load. Absent results come back as null, -1 or an empty list.
 */
package com.talmeria.database;

import android.content.Context;

import com.talmeria.ClassContants;
import com.talmeria.helpers.DateHelper;
import com.talmeria.holders.DailySettingsHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PeriodListOrdering implements ClassContants {

    /**
     * Only the Context constructor sets this; an instance built with the public no-argument
     * constructor has it null, and every query method dereferences it.
     */
    private MyDatabaseQuery myDatabaseQuery;
    private ArrayList<CycleDateList> allPeriods;
    private ArrayList<DailySettingsHolder> allDailySettings;
    /**
     * Shared instance built from the Context given on the first getInstance call; later calls
     * ignore their Context argument.
     */
    private static PeriodListOrdering periodListOrdering;

    public PeriodListOrdering() {
    }

    private PeriodListOrdering(Context context) {
        this.myDatabaseQuery = new MyDatabaseQuery(context);
    }

    public static PeriodListOrdering getInstance(Context context) {
        if (periodListOrdering == null)
            periodListOrdering = new PeriodListOrdering(context);
        return periodListOrdering;
    }

    /**
     * Sorts the caller's list in place, earliest begin first; explicit branches compare the long
     * values without subtracting them and casting the difference to int.
     */
    public void sortListAsc(ArrayList<CycleDateList> periods) {
        Collections.sort(periods, new Comparator<CycleDateList>() {
            @Override
            public int compare(CycleDateList lhs, CycleDateList rhs) {
                long period1 = lhs.getBegin_of_cycyle();
                long period2 = rhs.getBegin_of_cycyle();
                return period1 == period2 ? 0 : period1 > period2 ? 1 : -1;
            }
        });
    }

    /**
     * Same ascending in-place sort for daily settings, keyed on day value.
     */
    public void sortDSListAsc(ArrayList<DailySettingsHolder> settings) {
        Collections.sort(settings, new Comparator<DailySettingsHolder>() {
            @Override
            public int compare(DailySettingsHolder lhs, DailySettingsHolder rhs) {
                long period1 = lhs.getDay_value();
                long period2 = rhs.getDay_value();
                return period1 == period2 ? 0 : period1 > period2 ? 1 : -1;
            }
        });
    }

    /**
     * Signs are swapped, so the latest begin comes first; Collections.sort is stable, so records
     * with equal begins keep their relative order.
     */
    public void sortListDesc(ArrayList<CycleDateList> periods) {
        Collections.sort(periods, new Comparator<CycleDateList>() {
            @Override
            public int compare(CycleDateList lhs, CycleDateList rhs) {
                long period1 = lhs.getBegin_of_cycyle();
                long period2 = rhs.getBegin_of_cycyle();
                return period1 == period2 ? 0 : period1 > period2 ? -1 : 1;
            }
        });
    }

    /**
     * Keeps cycles whose begin lies in the closed range, in ascending order; a cycle that began
     * before date_of_begin is excluded even if it runs into the range. With begins 100, 200 and
     * 300 and a range of 150..300, the result is 200 and 300.
     */
    public ArrayList<CycleDateList> getTwoDatesBetween(long date_of_begin, long date_of_end) {
        ArrayList<CycleDateList> cycleDateList = new ArrayList<CycleDateList>();
        allPeriods = myDatabaseQuery.getAllPeriods();
        sortListAsc(allPeriods);
        for (CycleDateList c : allPeriods) {
            if (c.getBegin_of_cycyle() >= date_of_begin && c.getBegin_of_cycyle() <= date_of_end) {
                cycleDateList.add(c);
            }
        }
        return cycleDateList;
    }

    /**
     * Returns the earliest-beginning cycle whose begin..finish span contains the date, with both
     * ends inclusive; null when none does.
     */
    public CycleDateList findReglDay(long date_of_begin) {
        allPeriods = myDatabaseQuery.getAllPeriods();
        sortListAsc(allPeriods);
        for (CycleDateList c : allPeriods) {
            if (c.getBegin_of_cycyle() <= date_of_begin && c.getFinish_of_cycle() >= date_of_begin) {
                return c;
            }
        }
        return null;
    }

    public int findPeriodElapsedDay(long date) {
        allPeriods = myDatabaseQuery.getAllPeriods();
        sortListAsc(allPeriods);
        for (CycleDateList c : allPeriods) {
            if (c.getBegin_of_cycyle() <= date && c.getFinish_of_cycle() >= date) {
                // 1 is added to the converted begin-to-date difference so the count starts at 1
                // rather than 0; -1 means no cycle contains the date.
                return DateHelper.convertLongToInt(date - c.getBegin_of_cycyle()) + 1;
            }
        }
        return -1;
    }

    /**
     * Sorting descending makes the first cycle that begins strictly before the date the nearest
     * earlier one, so the list holds at most one element. With begins 100, 200 and 300 and a date
     * of 200, it holds the 100 cycle.
     */
    public ArrayList<CycleDateList> getLowerPeriodDayCollection(long date_of_begin) {
        allPeriods = myDatabaseQuery.getAllPeriods();
        sortListDesc(allPeriods);
        ArrayList<CycleDateList> cycleDateList = new ArrayList<CycleDateList>();
        for (CycleDateList c : allPeriods) {
            if (c.getBegin_of_cycyle() < date_of_begin) {
                cycleDateList.add(c);
                break;
            }
        }
        return cycleDateList;
    }

    /**
     * Sorting ascending makes the first cycle that begins strictly after the date the nearest
     * later one; the list holds at most one element.
     */
    public ArrayList<CycleDateList> getHigherPeriodDayCollection(long date_of_end) {
        allPeriods = myDatabaseQuery.getAllPeriods();
        sortListAsc(allPeriods);
        ArrayList<CycleDateList> cycleDateList = new ArrayList<CycleDateList>();
        for (CycleDateList c : allPeriods) {
            if (c.getBegin_of_cycyle() > date_of_end) {
                cycleDateList.add(c);
                break;
            }
        }
        return cycleDateList;
    }

    /**
     * The latest-beginning cycle after a descending sort, or null when the table is empty.
     */
    public CycleDateList getLastPeriodObject() {
        allPeriods = myDatabaseQuery.getAllPeriods();
        sortListDesc(allPeriods);
        if (allPeriods.size() > 0) {
            return allPeriods.get(0);
        }
        return null;
    }

    /**
     *
     * @return timestamp
     */
    public long getLastPeriodDay() {
        CycleDateList c = getLastPeriodObject();
        return c != null ? c.getBegin_of_cycyle() : -1;
    }

    /**
     *
     * @return timestamp
     */
    public long getFirstPeriod() {
        allPeriods = myDatabaseQuery.getAllPeriods();
        sortListAsc(allPeriods);
        if (allPeriods.size() > 0) {
            return allPeriods.get(0).getBegin_of_cycyle();
        }
        return -1;
    }

    /**
     *
     * @todo 14 gün * 86400000
     * @return timestamp
     */
    public long getLastOvulationDay() {
        // 14 * 86400000 is computed in int arithmetic as 1,209,600,000, which fits in an int
        // before it is widened to long for the subtraction.
        allPeriods = myDatabaseQuery.getAllPeriods();
        sortListDesc(allPeriods);
        if (allPeriods.size() > 0) {
            return allPeriods.get(0).getBegin_of_cycyle() - (14 * 86400000);
        }
        return -1;
    }

    public long getLowerPeriodBeginDay(long date_of_begin) {
        ArrayList<CycleDateList> collection = getLowerPeriodDayCollection(date_of_begin);
        return collection.size() > 0 ? collection.get(0).getBegin_of_cycyle() : -1;
    }

    /**
     * Reloads the database again rather than sharing getLowerPeriodBeginDay's lookup, and returns
     * the finish of the same nearest-earlier cycle, or -1.
     */
    public long getLowerPeriodEndDay(long date_of_begin) {
        ArrayList<CycleDateList> collection = getLowerPeriodDayCollection(date_of_begin);
        return collection.size() > 0 ? collection.get(0).getFinish_of_cycle() : -1;
    }

    public long getHigherPeriodBeginDay(long date_of_end) {
        ArrayList<CycleDateList> collection = getHigherPeriodDayCollection(date_of_end);
        return collection.size() > 0 ? collection.get(0).getBegin_of_cycyle() : -1;
    }

    /**
     * Inclusive counterpart of getLowerPeriodDayCollection: with begins 100 and 200 and a date of
     * 200, it picks the 200 cycle instead of the 100 one.
     */
    public ArrayList<CycleDateList> getLowerOrEqualPeriodDayCollection(long date_of_begin) {
        allPeriods = myDatabaseQuery.getAllPeriods();
        sortListDesc(allPeriods);
        ArrayList<CycleDateList> cycleDateList = new ArrayList<CycleDateList>();
        for (CycleDateList c : allPeriods) {
            if (c.getBegin_of_cycyle() <= date_of_begin) {
                cycleDateList.add(c);
                break;
            }
        }
        return cycleDateList;
    }

    public long getLowerOrEqualPeriodDayBegin(long date_of_begin) {
        ArrayList<CycleDateList> collection = getLowerOrEqualPeriodDayCollection(date_of_begin);
        return collection.size() > 0 ? collection.get(0).getBegin_of_cycyle() : -1;
    }

    public long getLowerOrEqualPeriodDayEnd(long date_of_begin) {
        ArrayList<CycleDateList> collection = getLowerOrEqualPeriodDayCollection(date_of_begin);
        return collection.size() > 0 ? collection.get(0).getFinish_of_cycle() : -1;
    }

    /**
     * two timestamp
     *
     * @param start_day
     * @param finish_day
     * @return between two timestamp daily settings
     */
    public ArrayList<DailySettingsHolder> getBetweenDateDailySettings(long start_day, long finish_day) {
        ArrayList<DailySettingsHolder> dailySettingsHolderArrayList = new ArrayList<DailySettingsHolder>();
        allDailySettings = myDatabaseQuery.getAllDailySettings();
        sortDSListAsc(allDailySettings);
        for (DailySettingsHolder c : allDailySettings) {
            // Both bounds are inclusive, and matches come out in ascending day-value order.
            if (c.getDay_value() >= start_day && c.getDay_value() <= finish_day) {
                dailySettingsHolderArrayList.add(c);
            }
        }
        return dailySettingsHolderArrayList;
    }

    public int getAllPeriodSize() {
        int size = myDatabaseQuery.getAllPeriods().size();
        // An empty table yields -1 rather than 0.
        return size == 0 ? -1 : size;
    }
}
