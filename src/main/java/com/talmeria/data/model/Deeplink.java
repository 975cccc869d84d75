/*
 * Carries a navigation target, typically from a notification. It holds a Type, a data payload, an
 * optional notification id, host, comment id, title, body and extra local data, plus a flag for
 * opening in an external browser. String-typed constructors map through Type.fromString, so
 * unknown or null strings become BASIC, while the other constructors take a Type directly. Each
 * constructor fills a different subset and leaves the rest null or false. The LOCAL_ constants
 * expose the payload strings of the local reminder and birthday types.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class Deeplink implements Serializable {

    /**
     * Initialised from the enum's value strings, so they always match what Type.fromString accepts
     * for these types.
     */
    public static final String LOCAL_PILL_REMINDER = Type.PILL_REMINDER.getValue();
    public static final String LOCAL_PERIOD_REMINDER = Type.PERIOD_REMINDER.getValue();
    public static final String LOCAL_BIRTHDAY = Type.BIRTHDAY.getValue();

    private Type type;
    private String data;
    private String notificationId;
    private String host;
    private String commentId;
    private String title;
    private String body;
    private String extraLocalData;
    private boolean openInExternalBrowser;
    private String actionKey;
    private String url;

    public Deeplink(String type) {
    }

    /**
     * openInExternalBrowser is set only by this constructor and the next one; every other path
     * leaves it false.
     */
    public Deeplink(String notificationId, String type, String title, String body, String data, boolean openInExternalBrowser) {
        this.notificationId = notificationId;
        this.type = Type.fromString(type);
        this.title = title;
        this.body = body;
        this.data = data;
        this.openInExternalBrowser = openInExternalBrowser;
    }

    public Deeplink(String type, String title, String body, String data, boolean openInExternalBrowser) {
        this.type = Type.fromString(type);
        this.title = title;
        this.body = body;
        this.data = data;
        this.openInExternalBrowser = openInExternalBrowser;
    }

    public Deeplink(String notificationId, Type type, String title, String body, String data) {
        this.notificationId = notificationId;
        this.type = type;
        this.title = title;
        this.body = body;
        this.data = data;
    }

    /**
     * Title and body are set to empty strings rather than left null.
     */
    public Deeplink(String host, Type type, String data, String commentId) {
        this.type = type;
        this.title = "";
        this.body = "";
        this.data = data;
        this.commentId = commentId;
        this.host = host;
    }

    public Deeplink(Type type, String title, String body, String data) {
        this.type = type;
        this.title = title;
        this.body = body;
        this.data = data;
    }

    public Deeplink(Type type, String title, String body, String data, String extraLocalData) {
        this.type = type;
        this.title = title;
        this.body = body;
        this.data = data;
        this.extraLocalData = extraLocalData;
    }

    public Deeplink(String type, String title, String body, String data) {
        this.type = Type.fromString(type);
        this.title = title;
        this.body = body;
        this.data = data;
    }

    public String getBody() {
        return body;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getData() {
        return data;
    }

    public String getExtraLocalData() {
        return extraLocalData;
    }

    public String getHost() {
        return host;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isOpenInExternalBrowser() {
        return openInExternalBrowser;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExtraLocalData(String extraLocalData) {
        this.extraLocalData = extraLocalData;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * url is filled only through this setter; no constructor sets it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each constant maps to its payload string, and SETTING and SETTINGS share "settings".
     */
    public enum Type {
        BASIC("basic"),
        CALENDAR("calendar"),
        SETTING("settings"),
        PEPZINE("pepzine"),
        FORUM("forum"),
        CAMPAIGN_URL("campaignURL"),
        PERIOD_REMINDER("periodreminder"),
        BIRTHDAY("birthday"),
        PILL_REMINDER("pillreminderlist"),
        SETTINGS("settings"),
        SWEETNOTIFICATION("sweetNotification"),
        PREMIUM("premium"),
        LOG_SYMPTOMS("logSymptoms"),
        CARD("card"),
        COMMENT("comment");

        private String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Matches linearly and case-insensitively over values(), returning the first hit. So
         * "settings" resolves to SETTING, which is declared before SETTINGS, and "CAMPAIGNURL"
         * resolves to CAMPAIGN_URL. A null or unknown value matches nothing and falls back to
         * BASIC.
         */
        public static Type fromString(String value) {
            for (Type type : Type.values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return BASIC;
        }

        public String getValue() {
            return value;
        }
    }
}
