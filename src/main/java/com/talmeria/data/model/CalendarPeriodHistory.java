package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Holds period-history entries and a summary, read from the JSON keys period_history and summary.
 * Both getters create and store an empty value when one is missing, so they never return null.
 */
public class CalendarPeriodHistory {
    @SerializedName("period_history")
    private ArrayList<PeriodHistory> periodHistories;
    @SerializedName("summary")
    private PeriodSummary summary;

    public ArrayList<PeriodHistory> getPeriodHistories() {
        if (this.periodHistories == null) {
            this.periodHistories = new ArrayList<>();
        }
        return this.periodHistories;
    }

    public PeriodSummary getSummary() {
        // Creates and stores a default PeriodSummary when none is set. No setter exists, so the
        // summary otherwise comes only from deserialization.
        if (this.summary == null) {
            this.summary = new PeriodSummary();
        }
        return this.summary;
    }

    public void setPeriodHistories(ArrayList<PeriodHistory> periodHistories) {
        this.periodHistories = periodHistories;
    }
}
