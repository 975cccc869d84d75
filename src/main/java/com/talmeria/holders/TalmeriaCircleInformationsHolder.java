/*
 * Groups the values behind one circle view: a first expected period, a day count, a status byte
 * and three PeriodListHolder references. Setters store what they receive and return this for
 * chaining.
 */
package com.talmeria.holders;

public class TalmeriaCircleInformationsHolder {
    /**
     * These fields are package-private, so other classes in this package can read and write them
     * without going through the accessors.
     */
    int firstExpectedPeriod, dayOfRegl;
    byte circleStatement;
    PeriodListHolder mLastPeriod, mBiggerPeriod, mLowerPeriod;

    public int getFirstExpectedPeriod() {
        return firstExpectedPeriod;
    }

    public TalmeriaCircleInformationsHolder setFirstExpectedPeriod(int firstExpectedPeriod) {
        this.firstExpectedPeriod = firstExpectedPeriod;
        return this;
    }

    public byte getCircleStatement() {
        return circleStatement;
    }

    public TalmeriaCircleInformationsHolder setCircleStatement(byte circleStatement) {
        this.circleStatement = circleStatement;
        return this;
    }

    public int getDayOfRegl() {
        return dayOfRegl;
    }

    public TalmeriaCircleInformationsHolder setDayOfRegl(int dayOfRegl) {
        this.dayOfRegl = dayOfRegl;
        return this;
    }

    public PeriodListHolder getmBiggerPeriod() {
        return mBiggerPeriod;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to that PeriodListHolder show
     * through the getter. The other two period setters work the same way.
     */
    public TalmeriaCircleInformationsHolder setmBiggerPeriod(PeriodListHolder mBiggerPeriod) {
        this.mBiggerPeriod = mBiggerPeriod;
        return this;
    }

    public PeriodListHolder getmLastPeriod() {
        return mLastPeriod;
    }

    public TalmeriaCircleInformationsHolder setmLastPeriod(PeriodListHolder mLastPeriod) {
        this.mLastPeriod = mLastPeriod;
        return this;
    }

    public PeriodListHolder getmLowerPeriod() {
        return mLowerPeriod;
    }

    public TalmeriaCircleInformationsHolder setmLowerPeriod(PeriodListHolder mLowerPeriod) {
        this.mLowerPeriod = mLowerPeriod;
        return this;
    }
}
