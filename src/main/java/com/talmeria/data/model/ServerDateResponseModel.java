package com.talmeria.data.model;

public class ServerDateResponseModel {
    private String date;

    public String getDate() {
        return date;
    }
}
