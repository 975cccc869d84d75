/*
 * Groups a byte circleStatement, an int dayOfRegl, a long higherPeriodDay and a CycleDateList for
 * the last period day. Unlike most holders here, its setters return nothing. Its fields are
 * package-private, so classes in this package can read them directly.
 */
package com.talmeria.holders;

import com.talmeria.database.CycleDateList;

public class CircleInformations {

    byte circleStatement;
    int dayOfRegl;
    long higherPeriodDay;
    CycleDateList mLastPeriodDay;

    public byte getCircleStatement() {
        return circleStatement;
    }

    public void setCircleStatement(byte circleStatements) {
        this.circleStatement = circleStatements;
    }

    public int getDayOfRegl() {
        return dayOfRegl;
    }

    public void setDayOfRegl(int dayOfRegl) {
        this.dayOfRegl = dayOfRegl;
    }

    public long getHigherPeriodDay() {
        return higherPeriodDay;
    }

    public void setHigherPeriodDay(long higherPeriodDay) {
        this.higherPeriodDay = higherPeriodDay;
    }

    public CycleDateList getmLastPeriodDay() {
        return mLastPeriodDay;
    }

    public void setmLastPeriodDay(CycleDateList mLastPeriodDay) {
        this.mLastPeriodDay = mLastPeriodDay;
    }
}
