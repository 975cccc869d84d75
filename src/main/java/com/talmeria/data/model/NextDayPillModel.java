package com.talmeria.data.model;

public class NextDayPillModel {
    private String date;

    public String getDate() {
        return date;
    }
}
