/*
 * A mutable holder for one push notification's fields: id, operation start and end times, title,
 * description, push type, both button texts, the positive button URL and an active flag. Each
 * setter returns this, so values can be chained, as in new
 * PushNotificationHandler().setId(3).setTitle(t). Nothing in this class validates or converts the
 * values.
 */
package com.talmeria.GcmSetup;

public class PushNotificationHandler{

    /**
     * Defaults to 0 until set.
     */
    private int id;
    /**
     * Both operation times are kept as raw strings; this class does no parsing or comparison.
     */
    private String operationStartTime;
    private String operationEndtime;
    private String title;
    private String description;
    private String pushType;
    private String buttonPozitiveText;
    private String buttonNegativeText;
    private String buttonPozitiveURL;
    /**
     * Stored as a boolean here, whereas the messaging service records the same state as the
     * strings "OK" and "END"; any conversion happens outside this class.
     */
    private boolean pushActive;

    public PushNotificationHandler() {
    }

    public String getButtonNegativeText() {
        return buttonNegativeText;
    }

    public PushNotificationHandler setButtonNegativeText(String buttonNegativeText) {
        this.buttonNegativeText = buttonNegativeText;
        return this;
    }

    public String getButtonPozitiveText() {
        return buttonPozitiveText;
    }

    public PushNotificationHandler setButtonPozitiveText(String buttonPozitiveText) {
        this.buttonPozitiveText = buttonPozitiveText;
        return this;
    }

    public String getButtonPozitiveURL() {
        return buttonPozitiveURL;
    }

    public PushNotificationHandler setButtonPozitiveURL(String buttonPozitiveURL) {
        this.buttonPozitiveURL = buttonPozitiveURL;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PushNotificationHandler setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getId() {
        return id;
    }

    public PushNotificationHandler setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * The getter and setter for the end time use the spelling operationEndtime, unlike
     * OPERATION_END_TIME and the start-time accessors.
     */
    public String getOperationEndtime() {
        return operationEndtime;
    }

    public PushNotificationHandler setOperationEndtime(String operationEndtime) {
        this.operationEndtime = operationEndtime;
        return this;
    }

    public String getOperationStartTime() {
        return operationStartTime;
    }

    public PushNotificationHandler setOperationStartTime(String operationStartTime) {
        this.operationStartTime = operationStartTime;
        return this;
    }

    public boolean isPushActive() {
        return pushActive;
    }

    public PushNotificationHandler setPushActive(boolean pushActive) {
        this.pushActive = pushActive;
        return this;
    }

    public String getPushType() {
        return pushType;
    }

    public PushNotificationHandler setPushType(String pushType) {
        this.pushType = pushType;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PushNotificationHandler setTitle(String title) {
        this.title = title;
        return this;
    }
}
