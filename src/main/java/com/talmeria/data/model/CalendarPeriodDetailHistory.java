package com.talmeria.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Holds one year's list of period-history entries, read from the JSON key period_history. Both
 * getters replace missing values with empty ones, so callers never receive null.
 */
public class CalendarPeriodDetailHistory {
    @SerializedName("period_history")
    private ArrayList<PeriodHistory> periodHistories;
    private String year;

    public ArrayList<PeriodHistory> getPeriodHistories() {
        // The new empty list is stored in the field, so items a caller adds to the returned list
        // stay in this object.
        if (this.periodHistories == null) {
            this.periodHistories = new ArrayList<>();
        }
        return this.periodHistories;
    }

    public String getYear() {
        // TextUtils.isEmpty is true for both null and "", so a null year becomes "" and a blank
        // one stays "".
        if (TextUtils.isEmpty(this.year)) {
            this.year = "";
        }
        return this.year;
    }

    public void setPeriodHistories(ArrayList<PeriodHistory> periodHistories) {
        this.periodHistories = periodHistories;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
