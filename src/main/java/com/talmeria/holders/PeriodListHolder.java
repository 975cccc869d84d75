/*
 * Holds one period record as four ints (an id, a start, an end and an elapsed count) and offers
 * setters that return this for chaining.
 */
package com.talmeria.holders;

public class PeriodListHolder {
    private int period_id;
    private int period_start;
    private int period_end;
    private int elapsed;

    public PeriodListHolder() {
    }

    /**
     * Leaves period_id and elapsed at 0.
     */
    public PeriodListHolder(int period_start, int period_end) {
        this.period_start = period_start;
        this.period_end = period_end;
    }

    /**
     * Sets all four fields at once; the order of the arguments matches the order of the fields.
     */
    public PeriodListHolder(int period_id, int period_start, int period_end, int elapsed) {
        this.period_id = period_id;
        this.period_start = period_start;
        this.period_end = period_end;
        this.elapsed = elapsed;
    }

    public int getElapsed() {
        return elapsed;
    }

    public PeriodListHolder setElapsed(int elapsed) {
        this.elapsed = elapsed;
        return this;
    }

    public int getPeriod_end() {
        return period_end;
    }

    public PeriodListHolder setPeriod_end(int period_end) {
        this.period_end = period_end;
        return this;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public PeriodListHolder setPeriod_id(int period_id) {
        this.period_id = period_id;
        return this;
    }

    public int getPeriod_start() {
        return period_start;
    }

    public PeriodListHolder setPeriod_start(int period_start) {
        this.period_start = period_start;
        return this;
    }

    /**
     * Prints only start and end and leaves out id and elapsed, so two holders that differ only in
     * those print the same text.
     */
    @Override
    public String toString() {
        return "PeriodListHolder{" +
                "period_start=" + period_start +
                ", period_end=" + period_end +
                '}';
    }
}
