/*
 * Works like DefineCircleStatements but on int day values compared directly with record period
 * starts. A caller sets date and optionally injects queries and preferences, then calls init(),
 * which caches the elapsed period day, the last, next-higher and next-lower records, the first
 * expected period and the default lengths. calculateCircleStatement and getInformations read only
 * those cached fields.
 */
package com.talmeria.helpers;

import android.content.Context;

import com.talmeria.database.PeriodListQueries;
import com.talmeria.holders.TalmeriaCircleInformationsHolder;
import com.talmeria.holders.PeriodListHolder;

public class DefineTalmeriaCircleStatements {
    public static final byte PERIOD = 1;
    public static final byte PMS = 2;
    public static final byte OVULATION = 3;
    public static final byte FERTILE = 4;
    public static final byte FREE = 5;
    public static final byte EXPECTED_PERIOD = 6;

    private Context mContext;

    /**
     * Day value in the same unit as getPeriod_start.
     */
    private int date;

    private int dayOfRegl;
    private int firstExpectedPeriod;
    private PeriodListHolder mLastPeriodObject;
    private PeriodListHolder mBiggerPeriodObject;
    private PeriodListHolder mLowerPeriodObject;

    private int defaultCycleLength;
    private int defaultPeriodLength;

    private PeriodListQueries mPeriodListQueries;
    private SharedPrefencesHelper mSharedPrefencesHelper;

    public DefineTalmeriaCircleStatements(Context context){
        mContext = context;
    }

    /**
     * setDate must come first, because every query here uses getDate().
     */
    public DefineTalmeriaCircleStatements init(){
        dayOfRegl = getPeriodListQueries().getPeriodElasedDay(getDate());
        mLastPeriodObject = getPeriodListQueries().getLastPeriod();
        mBiggerPeriodObject = getPeriodListQueries().getHigherPeriodThanGivenDay(getDate());
        mLowerPeriodObject = getPeriodListQueries().getLowerPeriodThanGivenDay(getDate());
        firstExpectedPeriod = getPeriodListQueries().getFirstExpectedPeriod();
        defaultCycleLength = getmSharedPrefencesHelper().getDefaultCycleLength();
        defaultPeriodLength = getmSharedPrefencesHelper().getDefaultPeriodLength();
        return this;
    }

    public TalmeriaCircleInformationsHolder getInformations(){
        TalmeriaCircleInformationsHolder mTalmeriaCircleInformationsHolder = new TalmeriaCircleInformationsHolder();
        mTalmeriaCircleInformationsHolder.setmLastPeriod(mLastPeriodObject);
        mTalmeriaCircleInformationsHolder.setmLowerPeriod(mLowerPeriodObject);
        mTalmeriaCircleInformationsHolder.setmBiggerPeriod(mBiggerPeriodObject);
        mTalmeriaCircleInformationsHolder.setDayOfRegl(dayOfRegl);
        mTalmeriaCircleInformationsHolder.setFirstExpectedPeriod(firstExpectedPeriod);
        mTalmeriaCircleInformationsHolder.setCircleStatement(calculateCircleStatement());
        return mTalmeriaCircleInformationsHolder;
    }

    public byte calculateCircleStatement(){
        return (isPeriod() > -1)?isPeriod():getOtherStatement(getNextPeriod());
    }

    public byte isPeriod(){
        byte result = -1;

        if(dayOfRegl > 0){
            result = PERIOD;
        }else if(mLastPeriodObject != null && getDate() >= (mLastPeriodObject.getPeriod_start() + defaultCycleLength)) {
            // Example: date 92, start 60, cycle 28, period 5: 32 % 28 = 4, which is below 5, so
            // EXPECTED_PERIOD.
            int estimate_cycle = (getDate() - mLastPeriodObject.getPeriod_start()) % defaultCycleLength;
            if (estimate_cycle >= 0 && estimate_cycle < defaultPeriodLength) {
                result = EXPECTED_PERIOD;
            }
        }

        return result;
    }

    public byte getOtherStatement(int next_period){
        // Days until the next period. As in getOtherStatement of the other class, 14 gives
        // OVULATION before the 12..19 FERTILE range is tested.
        int leap_time = next_period - getDate();

        if(leap_time <= 0)return PMS;
        else if(leap_time ==  14)return OVULATION;
        else if(leap_time <= 19 && leap_time >= 12)return FERTILE;
        else return FREE;
    }


    public int getExpectedPeriodStartDay(){
        // Needs a non-null mLastPeriodObject. Example: date 100, start 60, cycle 28: 40 % 28 = 12,
        // so 116 is returned, which is 16 days away and therefore FERTILE.
        int period_leap_time = (getDate() - mLastPeriodObject.getPeriod_start()) % defaultCycleLength;
        return getDate() +(defaultCycleLength - period_leap_time);
    }


    public int getNextPeriod(){
        // A recorded later period takes priority over the estimate.
        return (mBiggerPeriodObject != null)?mBiggerPeriodObject.getPeriod_start():getExpectedPeriodStartDay();
    }

    public int getDate() {
        return date;
    }

    public DefineTalmeriaCircleStatements setDate(int date) {
        this.date = date;
        return this;
    }

    public PeriodListQueries getPeriodListQueries() {
        // The fallback instance is fetched and init()-ed on every access.
        return (mPeriodListQueries == null) ? PeriodListQueries.getInstance(mContext).init() : mPeriodListQueries;
    }

    public DefineTalmeriaCircleStatements setPeriodListQueries(PeriodListQueries periodListQueries) {
        this.mPeriodListQueries = periodListQueries;
        return this;
    }

    public SharedPrefencesHelper getmSharedPrefencesHelper() {
        return (mSharedPrefencesHelper == null) ? SharedPrefencesHelper.sharedPrefencesHelper(mContext) : mSharedPrefencesHelper;
    }

    public DefineTalmeriaCircleStatements setmSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }
}
