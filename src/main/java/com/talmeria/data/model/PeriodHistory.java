/*
 * Gson reads one past cycle into this record through the @SerializedName keys. The class has no
 * setters, so an instance made with the no-arg constructor keeps zeros and nulls. The string and
 * list getters swap null for "" or an empty list and store it, so later reads return that same
 * object.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PeriodHistory implements Serializable {

    @SerializedName("cycle_end")
    private String cycleEndDate;

    @SerializedName("cycle_length")
    private int cycleLength;

    @SerializedName("cycle_start")
    private String cycleStartDate;

    /**
     * The elements are not interpreted here. getNotes hands out the stored list, so anything a
     * caller adds stays in the record.
     */
    @SerializedName("notes")
    private ArrayList<Integer> notes;

    @SerializedName("ovulation_length")
    private int ovulationLength;

    @SerializedName("ovulation_start")
    private int ovulationStart;

    @SerializedName("period_length")
    private int periodLength;

    public PeriodHistory() {

    }

    public String getCycleEndDate() {
        // TextUtils.isEmpty is true for both null and zero length, so either case ends as "".
        if (TextUtils.isEmpty(cycleEndDate)) {
            cycleEndDate = "";
        }
        return cycleEndDate;
    }

    public int getCycleLength() {
        return cycleLength;
    }

    public String getCycleStartDate() {
        if (TextUtils.isEmpty(cycleStartDate)) {
            cycleStartDate = "";
        }
        return cycleStartDate;
    }

    public ArrayList<Integer> getNotes() {
        if (notes == null) {
            notes = new ArrayList<>();
        }
        return notes;
    }

    public int getOvulationLength() {
        return ovulationLength;
    }

    public int getOvulationStart() {
        return ovulationStart;
    }

    public int getPeriodLength() {
        return periodLength;
    }

}
