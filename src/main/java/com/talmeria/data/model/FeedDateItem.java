package com.talmeria.data.model;

public class FeedDateItem extends BaseAssistantItem {
    private String date;

    public String getDate() {
        return date;
    }
}
