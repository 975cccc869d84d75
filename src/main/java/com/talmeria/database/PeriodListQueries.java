/*
 * Keeps an in-memory list of period records, loaded by init() from MyDatabaseQuery, and answers
 * day-number queries over it: the nearest period before or after a day, periods within a range,
 * the last period and values derived from it. Most lookups sort that shared list in place before
 * scanning, so its order changes from query to query. Inserts, deletes and updates write through
 * MyDatabaseQuery, recompute the stored elapsed value of the next later period, and rebuild every
 * period alarm through TalmeriaPeriodAlarms. init() must run before any lookup, and the database
 * helper, preferences and context are reached through getters.
 */
package com.talmeria.database;

import android.content.Context;

import com.talmeria.Alarms.TalmeriaPeriodAlarms;
import com.talmeria.NewCalendar.TalmeriaDaySettingsList;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.TalmeriaDaySettingsHolder;
import com.talmeria.holders.PeriodListHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PeriodListQueries {
    private TalmeriaPeriodAlarms mTalmeriaPeriodAlarms;

    private SharedPrefencesHelper mSharedPrefencesHelper;
    /**
     * Shared instance whose context comes from the first getInstance call; later calls ignore
     * their argument.
     */
    private static PeriodListQueries periodListQueries;
    private ArrayList<TalmeriaDaySettingsHolder> allDaySettings;
    private MyDatabaseQuery mMyDatabaseQuery;
    /**
     * Snapshot from the last init(); insertPeriod, deletePeriod and deleteAndinsert call init()
     * after a successful write, while updatePeriod and updatePeriodStart do not.
     */
    private ArrayList<PeriodListHolder> mAllPeriodData;
    private Context mContext;

    /**
     * Leaves mContext null, so getters that need a context throw until setmContext is called.
     */
    public PeriodListQueries() {
    }

    public static PeriodListQueries getInstance(Context mContext) {
        if (periodListQueries == null)
            periodListQueries = new PeriodListQueries(mContext);
        return periodListQueries;
    }

    private PeriodListQueries(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns this so calls can chain, as in getInstance(context).init().getLastPeriod().
     */
    public PeriodListQueries init() {
        mAllPeriodData = getmMyDatabaseQuery().getAllPeriodData();
        return this;
    }

    public void sortListAsc(ArrayList<PeriodListHolder> periods) {
        Collections.sort(periods, new Comparator<PeriodListHolder>() {
            @Override
            public int compare(PeriodListHolder lhs, PeriodListHolder rhs) {
                int period1 = lhs.getPeriod_start();
                int period2 = rhs.getPeriod_start();
                return period1 == period2 ? 0 : period1 > period2 ? 1 : -1;
            }
        });
    }

    public void sortListDesc(ArrayList<PeriodListHolder> periods) {
        Collections.sort(periods, new Comparator<PeriodListHolder>() {
            @Override
            public int compare(PeriodListHolder lhs, PeriodListHolder rhs) {
                int period1 = lhs.getPeriod_start();
                int period2 = rhs.getPeriod_start();
                return period1 == period2 ? 0 : period1 > period2 ? -1 : 1;
            }
        });
    }

    public void sortPDSListAsc(ArrayList<TalmeriaDaySettingsHolder> settings) {
        Collections.sort(settings, new Comparator<TalmeriaDaySettingsHolder>() {
            @Override
            public int compare(TalmeriaDaySettingsHolder lhs, TalmeriaDaySettingsHolder rhs) {
                int period1 = lhs.getDate();
                int period2 = rhs.getDate();
                return period1 == period2 ? 0 : period1 > period2 ? 1 : -1;
            }
        });
    }

    /**
     * return period settings
     *
     * @param period_id
     * @return PeriodListHolder
     */
    public PeriodListHolder getPeriodByID(int period_id) {
        // Linear scan in whatever order the list was last sorted into; ids are matched for
        // equality, so the first match is returned.
        for (PeriodListHolder p : getmAllPeriodData()) {
            if (p.getPeriod_id() == period_id) {
                return p;
            }
        }
        return null;
    }

    /**
     * After a descending sort, the first start strictly below the day is the nearest earlier
     * period. With starts 10, 40 and 70 and a day of 40, this returns 10.
     */
    public PeriodListHolder getLowerPeriodThanGivenDay(int day) {
        sortListDesc(getmAllPeriodData());
        for (int i = 0; i < getmAllPeriodData().size(); i++)
            if (getmAllPeriodData().get(i).getPeriod_start() < day) {
                return getmAllPeriodData().get(i);
            }
        return null;
    }

    /**
     * Inclusive variant: with starts 10, 40 and 70 and a day of 40, this returns 40.
     */
    public PeriodListHolder getLowerOrEquealPeriodThanGivenDay(int day) {
        sortListDesc(getmAllPeriodData());
        for (PeriodListHolder holder : getmAllPeriodData()) {
            if (holder.getPeriod_start() <= day) {
                return holder;
            }
        }
        return null;
    }

    /**
     * After an ascending sort, the first start strictly above the day is the nearest later period.
     * With starts 10, 40 and 70 and a day of 40, this returns 70.
     */
    public PeriodListHolder getHigherPeriodThanGivenDay(int day) {
        sortListAsc(getmAllPeriodData());
        for (int i = 0; i < getmAllPeriodData().size(); i++)
            if (getmAllPeriodData().get(i).getPeriod_start() > day) {
                return getmAllPeriodData().get(i);
            }
        return null;
    }

    public PeriodListHolder getHigherOrEqualPeriodThanGivenDay(int day) {
        sortListAsc(getmAllPeriodData());
        for (PeriodListHolder holder : getmAllPeriodData()) {
            if (holder.getPeriod_start() >= day) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Both bounds apply to the start day inclusively, and results come out in ascending order.
     */
    public ArrayList<PeriodListHolder> getBetweenTwoDaysPeriod(int start, int end) {
        ArrayList<PeriodListHolder> newList = new ArrayList<>();
        sortListAsc(getmAllPeriodData());
        for (PeriodListHolder item : getmAllPeriodData()) {
            if (item.getPeriod_start() >= start && item.getPeriod_start() <= end) {
                newList.add(item);
            }
        }
        return newList;
    }

    public PeriodListHolder getLastPeriod() {
        sortListDesc(getmAllPeriodData());
        if (getmAllPeriodData().size() > 0)
            return getmAllPeriodData().get(0);
        return null;
    }

    public int getLastPeriodStart() {
        // Falls back to today's day number from LocalDateHelper when no period is recorded.
        return getLastPeriod() == null
                ? LocalDateHelper.getInstance().getToday()
                : getLastPeriod().getPeriod_start();
    }

    /**
     * The last start plus the default cycle length preference, so 100 + 28 gives 128; -1 when no
     * period exists. getFirstExpectedPeriod computes the same value.
     */
    public int getNextPeriod() {
        return getLastPeriod() != null ? getLastPeriod().getPeriod_start()
                + getSharedPrefencesHelper().getDefaultCycleLength() : -1;
    }

    public int getLastOvulation() {
        // Fourteen days before the last start, so a start of 100 gives 86.
        return getLastPeriod() != null ? getLastPeriod().getPeriod_start() - 14 : -1;
    }

    public int getFirstExpectedPeriod() {
        return getLastPeriod() != null ? getLastPeriod().getPeriod_start() + getSharedPrefencesHelper().getDefaultCycleLength() : -1;
    }

    /**
     * Inclusive end day: with a default length of 5, a start of 100 ends on 104.
     */
    private int getEndDayForInsert(int date) {
        return getSharedPrefencesHelper().getDefaultPeriodLength() + date - 1;
    }

    /**
     * The lookup runs on the list loaded before the insert, so init() must already have run. The
     * new row's elapsed value is its start minus the nearest earlier period's end, so an end of 80
     * and a start of 100 give 20; it is 0 when no earlier period exists.
     */
    public long insertPeriod(int period_start) {

        PeriodListHolder lower_period = getLowerPeriodThanGivenDay(period_start);
        int period_elapsed = 0;

        if (lower_period != null)
            period_elapsed = period_start - lower_period.getPeriod_end();

        long result = getmMyDatabaseQuery().insertPeriod(
                period_start,// period_start
                getEndDayForInsert(period_start),// end of period
                period_elapsed// period_elapsed
        );

        // Only a positive result counts as success; otherwise nothing is reloaded and no alarms
        // are rebuilt.
        if (result > 0) {

            // execute init to get new added day
            init();

            // get the bigger period then new added period
            PeriodListHolder bigger_period = getHigherPeriodThanGivenDay(period_start);

            // if bigger period is exist
            // update elapsed select query
            if (bigger_period != null) {
                // The later period is selected by its start value, not by its id.
                String where = "start=" + (bigger_period.getPeriod_start());
                // Measured from the new period's computed end: a new start of 100 with length 5
                // ends on 104, so a later start of 130 gets 26.
                int elapsed_day = bigger_period.getPeriod_start() - getEndDayForInsert(period_start);
                getmMyDatabaseQuery().updateElapsed(elapsed_day, where);
            }

            broadNewCrudOperation();
        }

        return result;
    }

    public void deletePeriod(PeriodListHolder periodListHolder) {
        // delete period
        boolean result = getmMyDatabaseQuery().deletePeriod(periodListHolder);

        if (result) {
            // execute init to reload period data
            init();

            // finding bigger period for update elapsed
            PeriodListHolder bigger_period = getHigherPeriodThanGivenDay(periodListHolder.getPeriod_start());
            // if bigger period is exist
            // update elapsed select query
            if (bigger_period != null) {
                String where = "start=" + (bigger_period.getPeriod_start());
                // calculate new elapsed
                PeriodListHolder lower_period = getLowerPeriodThanGivenDay(bigger_period.getPeriod_start());
                // After the reload the deleted row is gone, so the later period's new earlier
                // neighbour is the one before the deleted period. If that neighbour ends on 50 and
                // the later period starts on 100, the elapsed value becomes 50; it becomes 0 if no
                // earlier period remains.
                int elapsed_day = lower_period == null ? 0 : bigger_period.getPeriod_start() - lower_period.getPeriod_end();
                getmMyDatabaseQuery().updateElapsed(elapsed_day, where);
            }

            broadNewCrudOperation();
        }
    }

    public void updatePeriod(int period_start, String period_id) {
        long result = getmMyDatabaseQuery().updatePeriod(period_start, period_id);

        // No init() runs here, so the later-period search uses the list as it was last loaded.
        if (result > 0) {
            // finding bigger period for update elapsed
            PeriodListHolder bigger_period = getHigherPeriodThanGivenDay(period_start);
            // if bigger period is exist
            // update elapsed select query
            if (bigger_period != null) {
                String where = "start=" + (bigger_period.getPeriod_start());
                // calculate new elapsed
                int elapsed_day = bigger_period.getPeriod_start() - period_start;
                getmMyDatabaseQuery().updateElapsed(elapsed_day, where);
            }
            broadNewCrudOperation();
        }
    }

    /**
     * Writes only the new start and rebuilds alarms; no neighbouring elapsed value is recomputed
     * and the list is not reloaded.
     */
    public void updatePeriodStart(int period_start, String period_id) {
        long result = getmMyDatabaseQuery().updatePeriod(period_start, period_id);
        if (result > 0) {
            broadNewCrudOperation();
        }
    }

    /**
     * The insert runs only if the delete succeeded. The list is reloaded in between, so
     * insertPeriod's lower-period lookup does not see the deleted row.
     */
    public void deleteAndinsert(PeriodListHolder periodListHolderDelete, int period_insert) {
        boolean result = getmMyDatabaseQuery().deletePeriod(periodListHolderDelete);
        if (result) {
            init();
            // The delete itself does not call broadNewCrudOperation, so alarms are rebuilt only if
            // this insert succeeds.
            insertPeriod(period_insert);
        }
    }

    /**
     * two timestamp
     *
     * @param start_day
     * @param finish_day
     * @return between two timestamp daily settings
     */
    public TalmeriaDaySettingsList getBetweenDateDailySettings(long start_day, long finish_day) {
        TalmeriaDaySettingsList dailySettingsHolderArrayList = new TalmeriaDaySettingsList();
        // Reloaded from the database on each call, independent of init(); the int dates are
        // widened to long for the inclusive comparison.
        allDaySettings = getmMyDatabaseQuery().getAllTalmeriaDaySettings();
        sortPDSListAsc(allDaySettings);
        for (TalmeriaDaySettingsHolder c : allDaySettings) {
            if (c.getDate() >= start_day && c.getDate() <= finish_day) {
                dailySettingsHolderArrayList.add(c);
            }
        }
        return dailySettingsHolderArrayList;
    }

    public TalmeriaDaySettingsHolder getDateDailySettings(long day) {
        allDaySettings = getmMyDatabaseQuery().getAllTalmeriaDaySettings();
        sortPDSListAsc(allDaySettings);
        for (TalmeriaDaySettingsHolder c : allDaySettings) {
            // Exact match on the day; the first one in ascending order is returned.
            if (c.getDate() == day) {
                return c;
            }
        }
        return null;
    }

    public void broadNewCrudOperation() {
        // Rebuilds every period alarm through a freshly built TalmeriaPeriodAlarms that carries
        // this object's context and database helper.
        getmTalmeriaPeriodAlarms().setAllPeriodAlarms();
    }

    public int getPeriodElasedDay(int today) {
        sortListAsc(getmAllPeriodData());
        for (PeriodListHolder c : getmAllPeriodData()) {
            if (c.getPeriod_start() <= today && c.getPeriod_end() >= today) {
                // 1-based day within the containing period: start 100, end 104 and today 102 give
                // 3; -1 when today is outside every period.
                return (today - c.getPeriod_start()) + 1;
            }
        }
        return -1;
    }

    public MyDatabaseQuery getmMyDatabaseQuery() {
        // When no helper was set, a new MyDatabaseQuery is built on each call and not stored, so
        // successive calls within one write get separate instances.
        return mMyDatabaseQuery == null ? new MyDatabaseQuery(getmContext()) : mMyDatabaseQuery;
    }

    public PeriodListQueries setmMyDatabaseQuery(MyDatabaseQuery mMyDatabaseQuery) {
        this.mMyDatabaseQuery = mMyDatabaseQuery;
        return this;
    }

    public TalmeriaPeriodAlarms getmTalmeriaPeriodAlarms() {
        // A new alarms object is built on each call, so one given to setmTalmeriaPeriodAlarms is
        // replaced here.
        mTalmeriaPeriodAlarms = new TalmeriaPeriodAlarms();
        mTalmeriaPeriodAlarms
                .setmContext(getmContext())
                .setmMyDatabaseQuery(getmMyDatabaseQuery());
        return mTalmeriaPeriodAlarms;
    }

    public PeriodListQueries setmTalmeriaPeriodAlarms(TalmeriaPeriodAlarms mTalmeriaPeriodAlarms) {
        this.mTalmeriaPeriodAlarms = mTalmeriaPeriodAlarms;
        return this;
    }

    public SharedPrefencesHelper getSharedPrefencesHelper() {
        // Without a set helper, SharedPrefencesHelper.sharedPrefencesHelper is called each time
        // and its result is not stored.
        return mSharedPrefencesHelper == null ? SharedPrefencesHelper.sharedPrefencesHelper(getmContext()) : mSharedPrefencesHelper;
    }

    public PeriodListQueries setSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }

    public ArrayList<PeriodListHolder> getmAllPeriodData() {
        if (mAllPeriodData == null)
            throw new NullPointerException(mContext.getClass().getName() + " içinde PeriodListQueries#init() metodu çalıştırılmalı.");
        return mAllPeriodData;
    }

    public Context getmContext() {
        if (mContext == null)
            throw new NullPointerException("Context is null");
        return mContext;
    }

    /**
     * Returns this for chaining; this is how an instance from the no-argument constructor gets its
     * context.
     */
    public PeriodListQueries setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }
}
