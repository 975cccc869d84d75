/*
 * Gson-mapped record of ad views for a date string, holding a view count, a pepcoin count and a
 * premium flag under the JSON keys date, view, pepcoin and premium.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

public class AdView {
    @SerializedName("date")
    private String date;

    @SerializedName("view")
    private int view;

    @SerializedName("pepcoin")
    private int pepcoin;

    @SerializedName("premium")
    private boolean premium;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public int getPepcoin() {
        return pepcoin;
    }

    public void setPepcoin(int pepcoin) {
        this.pepcoin = pepcoin;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
