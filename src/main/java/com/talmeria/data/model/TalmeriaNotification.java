/*
 * Plain holder for a notification's content, locale, ulr string and a created_at java.util.Date,
 * with no checks.
 */
package com.talmeria.data.model;

import java.util.Date;

public class TalmeriaNotification {

    private String content;
    private Date created_at;
    private String locale;
    private String ulr;

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it with setTime also changes this
     * notification.
     */
    public Date getCreated_at() {
        return created_at;
    }

    public String getLocale() {
        return locale;
    }

    public String getUlr() {
        return ulr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setUlr(String ulr) {
        this.ulr = ulr;
    }

}
