/*
 * Classifies the date held in today, in milliseconds, into a cycle state: period, expected period,
 * PMS, ovulation, fertile or free. A caller sets today (and optionally injects the ordering,
 * preference and query objects), then calls init(), which caches the elapsed period day, the next
 * recorded period start, the last cycle and the default lengths. calculateCircleStatement and
 * getInformations then work only on those cached fields.
 */
package com.talmeria.helpers;

import android.content.Context;

import com.talmeria.database.CycleDateList;
import com.talmeria.database.PeriodListOrdering;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.holders.CircleInformations;

public class DefineCircleStatements {
    /**
     * State codes returned by calculateCircleStatement.
     */
    public static final byte PERIOD = 1;
    public static final byte PMS = 2;
    public static final byte OVULATION = 3;
    public static final byte FERTILE = 4;
    public static final byte FREE = 5;
    public static final byte EXPECTED_PERIOD = 6;

    private Context context;

    public long today;
    private CycleDateList mCycleDateList;
    private int day_of_regl;
    private long higher_period_day;
    private int default_cycle_length;
    private int default_period_length;

    private PeriodListQueries periodListQueries;
    private PeriodListOrdering periodListOrdering;
    private SharedPrefencesHelper mSharedPrefencesHelper;
    private int date;

    public DefineCircleStatements(){}

    public DefineCircleStatements(Context ctx){
        context = ctx;
    }

    /**
     * setToday must come first, because each lookup here is keyed on today.
     */
    public DefineCircleStatements init(){
        day_of_regl = getPeriodListOrdering().findPeriodElapsedDay(today);
        higher_period_day = getPeriodListOrdering().getHigherPeriodBeginDay(today);
        mCycleDateList = getPeriodListOrdering().getLastPeriodObject();
        default_cycle_length = getSharedPrefencesHelper().getDefaultCycleLength();
        default_period_length = getSharedPrefencesHelper().getDefaultPeriodLength();
        return this;
    }

    public byte calculateCircleStatement(){
        // A non-negative isPeriod result wins. Otherwise the state depends on the distance to the
        // next period.
        return (isPeriod() > -1)?isPeriod():getOtherStatement(getNextPeriod());
    }

    public CircleInformations getInformations(){
        CircleInformations mCircleInformations = new CircleInformations();
        mCircleInformations.setmLastPeriodDay(mCycleDateList);
        mCircleInformations.setDayOfRegl(day_of_regl);
        mCircleInformations.setHigherPeriodDay(higher_period_day);
        mCircleInformations.setCircleStatement(calculateCircleStatement());
        return mCircleInformations;
    }

    public byte isPeriod(){
        byte result = -1;

        if(day_of_regl > 0){
            result = PERIOD;
        }else if(mCycleDateList != null && today >= (mCycleDateList.getBegin_of_cycyle() + default_cycle_length * 86400000L)){
            // Example: cycle 28, period 5, today 58 days after the begin: 58 % 28 = 2, which is
            // below 5, so EXPECTED_PERIOD.
            int estimate_cycle = (int) (((today - mCycleDateList.getBegin_of_cycyle()) / 86400000L) % default_cycle_length);
            if(estimate_cycle >= 0 && estimate_cycle < default_period_length){
                result = EXPECTED_PERIOD;
            }
        }

        return result;
    }

    public long getExpectedPeriodStartDay(){
        // Needs a non-null mCycleDateList. Example: 40 days since the begin with a cycle of 28
        // gives 12, so the result is today plus 16 days.
        int period_leap_time = (int) (((today - mCycleDateList.getBegin_of_cycyle()) / 86400000L) % default_cycle_length);
        return today +((default_cycle_length - period_leap_time) * 86400000L);
    }

    public byte getOtherStatement(long next_period){
        // Days until the next period, truncated. The value 14 is checked before the 12..19 range,
        // so it becomes OVULATION rather than FERTILE.
        int leap_time = (int)((next_period - today) / 86400000L);

        if(leap_time <= 0)return PMS;
        else if(leap_time ==  14)return OVULATION;
        else if(leap_time <= 19 && leap_time >= 12)return FERTILE;
        else return FREE;
    }

    public long getNextPeriod(){
        // -1 in higher_period_day means no recorded later period, so the start is estimated
        // instead.
        return (higher_period_day > -1)?higher_period_day:getExpectedPeriodStartDay();
    }

    public PeriodListOrdering getPeriodListOrdering() {
        // Without an injected object, getInstance is called again on each access. The result is
        // not stored.
        return (periodListOrdering == null) ? PeriodListOrdering.getInstance(context) : periodListOrdering;
    }

    public DefineCircleStatements setPeriodListOrdering(PeriodListOrdering periodListOrdering) {
        this.periodListOrdering = periodListOrdering;
        return this;
    }

    public long getToday() {
        return today;
    }

    public DefineCircleStatements setToday(long today) {
        this.today = today;
        return this;
    }

    public SharedPrefencesHelper getSharedPrefencesHelper() {
        return (mSharedPrefencesHelper == null) ? SharedPrefencesHelper.sharedPrefencesHelper(context) : mSharedPrefencesHelper;
    }

    public DefineCircleStatements setSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }

    public int getDate() {
        return date;
    }

    public DefineCircleStatements setDate(int date) {
        this.date = date;
        return this;
    }

    public PeriodListQueries getPeriodListQueries() {
        // The fallback instance is init()-ed on every access.
        return (periodListQueries == null) ? PeriodListQueries.getInstance(context).init() : periodListQueries;
    }

    public DefineCircleStatements setPeriodListQueries(PeriodListQueries periodListQueries) {
        this.periodListQueries = periodListQueries;
        return this;
    }
}
