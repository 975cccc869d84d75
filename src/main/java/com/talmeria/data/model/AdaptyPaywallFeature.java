package com.talmeria.data.model;

public class AdaptyPaywallFeature {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
