// Stand-in for Adapty's paywall view configuration (io.adapty:android-sdk is not served).
package com.adapty.models;

public class AdaptyViewConfiguration {
    private final String id;

    public AdaptyViewConfiguration(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
