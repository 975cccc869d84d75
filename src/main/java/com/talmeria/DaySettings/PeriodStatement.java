/*
 * Works out where the stored day falls relative to the period before it (lower_period) and the
 * next period (bigger_period), and encodes that as one number. It then turns that number into four
 * hide flags for the start, end, remove and exceed actions. All callers share one instance. They
 * set the day, the default period length and both periods through the chained setters, then pass
 * the result of getPeriodStatement to getConditionals. getConditionals resets the flags before it
 * applies a code, so flags from an earlier call do not carry over.
 */
package com.talmeria.DaySettings;

import com.talmeria.holders.PeriodListHolder;

import java.util.HashMap;

public class PeriodStatement {

    /**
     * Creates the instance on the first call and returns that same object afterwards, so values
     * set by one caller are still present for the next one.
     */
    public static PeriodStatement getInstance(){
        if(periodStatement == null){
            periodStatement = new PeriodStatement();
        }
        return periodStatement;
    }

    private static PeriodStatement periodStatement;

    private boolean hidePeriodStart = true;
    private boolean hidePeriodEnd = true;
    private boolean hidePeriodRemove = true;
    private boolean hidePeriodExceed = true;
    private int date;
    private int defaultPeriodLength;
    private PeriodListHolder bigger_period,lower_period;

    /**
     * Builds the code by adding values, so the possible results are 0, 2, 4, 8, 16, 32, 40, 48, 64
     * and 128. For example, lower_period ends at 100, bigger_period starts at 106, the date is 102
     * and the default length is 5. Then 102 > 100, 2 days have elapsed so 8 is added, 4 < 5+3 so
     * 32 is added, and the result is 40.
     */
    public int getPeriodStatement(){
        int period_statement = 0;
        if(getLower_period()!=null){
            // Only the previous period's end is compared, so any date up to and including
            // period_end takes this branch, even one before period_start.
            if(getDate()<=getLower_period().getPeriod_end()){
                if(getDate()==getLower_period().getPeriod_start()){
                    period_statement+=2;
                }else{
                    period_statement+=4;
                }
            }else{
                // The else-if means 16 is added only when more than 3 and at most 10 days have
                // passed since the previous period's end.
                if(isElapsedMinDays()){
                    period_statement+=8;
                }else if(isElapsedMaxDays()){
                    period_statement+=16;
                }
                // This check is independent of the two above, so 32 can combine with 8 or 16 to
                // give 40 or 48.
                if(isElapsedNextDay()){
                    period_statement+=32;
                }
            }
        }else{
            // With no previous period, exactly one of 128 or 64 is returned, chosen by whether the
            // next period is near.
            if(isElapsedNextDay()){
                period_statement+=128;
            }else{
                period_statement+=64;
            }
        }
        return period_statement;
    }

    /**
     * Only clears flags and never sets them back to hidden. A code with no case here, such as 40,
     * leaves every flag unchanged.
     */
    public void runConditionals(int statement){
        switch (statement){
            case 0:
            case 32:
            case 48:
            case 64:
            case 128:
                setHidePeriodStart(false);
                break;
            case 2:
                setHidePeriodRemove(false);
                break;
            case 4:
                setHidePeriodEnd(false);
                setHidePeriodRemove(false);
                break;
            case 8:
                setHidePeriodExceed(false);
                break;
            case 16:
                setHidePeriodStart(false);
                setHidePeriodExceed(false);
                break;
        }
    }

    /**
     * Sets every flag back to hidden, then runs runConditionals. A true value in the map means
     * that action stays hidden.
     */
    public HashMap<String, Boolean> getConditionals(int statement){
        // The shared instance keeps the flags from the last call, so they are all set to hidden
        // before the new code is applied.
        setHidePeriodStart(true).setHidePeriodEnd(true).setHidePeriodRemove(true).setHidePeriodExceed(true);
        runConditionals(statement);
        HashMap<String,Boolean> conditionals = new HashMap<>(4);
        conditionals.put("talmeriaStart",isHidePeriodStart());
        conditionals.put("talmeriaEnd",isHidePeriodEnd());
        conditionals.put("talmeriaRemove",isHidePeriodRemove());
        conditionals.put("talmeriaExceed",isHidePeriodExceed());
        return conditionals;
    }

    public int elapsedPreviousPeriod(){
        // Returns -1 when there is no previous period. getPeriodStatement only checks this after
        // date > period_end, where the difference is at least 1.
        return  getLower_period()!=null ? getDate()-getLower_period().getPeriod_end() : -1;
    }

    public int elapsedNextPeriod(){
        return  getBigger_period()!=null ? getBigger_period().getPeriod_start()-getDate():-1;
    }

    private boolean isElapsedMinDays() {
        // The -1 sentinel is excluded first, so a missing period never counts as being within 3
        // days.
        return elapsedPreviousPeriod()!=-1 && elapsedPreviousPeriod() <= 3;
    }

    private boolean isElapsedMaxDays() {
        return elapsedPreviousPeriod()!=-1 && elapsedPreviousPeriod() <= 10;
    }

    private boolean isElapsedNextDay() {
        // A value of 0 (the date is the next start) counts as near, while -1 and past starts do
        // not. With a default length of 5, a start 7 days away passes because 7 < 8.
        return elapsedNextPeriod() > -1 && elapsedNextPeriod() < getDefaultPeriodLength()+3;
    }

    public int getDate() {
        return date;
    }

    public PeriodStatement setDate(int date) {
        this.date = date;
        return this;
    }

    public int getDefaultPeriodLength() {
        return defaultPeriodLength;
    }

    public PeriodStatement setDefaultPeriodLength(int defaultPeriodLength) {
        this.defaultPeriodLength = defaultPeriodLength;
        return this;
    }

    public PeriodListHolder getBigger_period() {
        return bigger_period;
    }

    public PeriodStatement setBigger_period(PeriodListHolder bigger_period) {
        this.bigger_period = bigger_period;
        return this;
    }

    public PeriodListHolder getLower_period() {
        return lower_period;
    }

    public PeriodStatement setLower_period(PeriodListHolder lower_period) {
        this.lower_period = lower_period;
        return this;
    }

    public boolean isHidePeriodStart() {
        return hidePeriodStart;
    }

    public PeriodStatement setHidePeriodStart(boolean hidePeriodStart) {
        this.hidePeriodStart = hidePeriodStart;
        return this;
    }

    public boolean isHidePeriodEnd() {
        return hidePeriodEnd;
    }

    public PeriodStatement setHidePeriodEnd(boolean hidePeriodEnd) {
        this.hidePeriodEnd = hidePeriodEnd;
        return this;
    }

    public boolean isHidePeriodExceed() {
        return hidePeriodExceed;
    }

    public PeriodStatement setHidePeriodExceed(boolean hidePeriodExceed) {
        this.hidePeriodExceed = hidePeriodExceed;
        return this;
    }

    public boolean isHidePeriodRemove() {
        return hidePeriodRemove;
    }

    public PeriodStatement setHidePeriodRemove(boolean hidePeriodRemove) {
        this.hidePeriodRemove = hidePeriodRemove;
        return this;
    }
}
