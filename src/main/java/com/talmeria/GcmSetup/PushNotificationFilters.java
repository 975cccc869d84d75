/*
 * Holds two string filters read from a push payload. The getters return "" instead of null, so
 * callers can call equals on the result without checking for null.
 */
package com.talmeria.GcmSetup;

public class PushNotificationFilters {

    private String pregnancyDecision;
    private String isNotificationActive;

    public PushNotificationFilters() {
    }

    public String getPregnancyDecision() {
        return pregnancyDecision == null ? "" : pregnancyDecision;
    }

    public PushNotificationFilters setPregnancyDecision(String pregnancyDecision) {
        this.pregnancyDecision = pregnancyDecision;
        return this;
    }

    public String getIsNotificationActive() {
        return isNotificationActive == null ? "" : isNotificationActive;
    }

    public PushNotificationFilters setIsNotificationActive(String isNotificationActive) {
        this.isNotificationActive = isNotificationActive;
        return this;
    }
}
