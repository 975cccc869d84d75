/*
 * Gson-mapped record of one used advice and the day it was used, with setters that return this so
 * calls can be chained.
 */
package com.talmeria.Advices;

import com.google.gson.annotations.SerializedName;

public class UsingAdvicesHolder {
    @SerializedName("advice")
    private String advice;

    /**
     * Holds an int day number, as SaveAdvice fills it from LocalDateHelper.getToday.
     */
    @SerializedName("date")
    private int usingDate;

    public String getAdvice() {
        return advice;
    }

    public UsingAdvicesHolder setAdvice(String advice) {
        this.advice = advice;
        return this;
    }

    public int getUsingDate() {
        return usingDate;
    }

    public UsingAdvicesHolder setUsingDate(int usingDate) {
        this.usingDate = usingDate;
        return this;
    }
}
