package com.talmeria.data.model;

public class FeedAllDataIsLoaded {
    private String message;

    public String getMessage() {
        return message;
    }
}
