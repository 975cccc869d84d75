// Stand-in for Adapty's paywall model (io.adapty:android-sdk is not served).
package com.adapty.models;

public class AdaptyPaywall {
    private final String placementId;
    private final String locale;

    public AdaptyPaywall(String placementId, String locale) {
        this.placementId = placementId;
        this.locale = locale;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getLocale() {
        return locale;
    }
}
