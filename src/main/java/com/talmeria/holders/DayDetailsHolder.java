package com.talmeria.holders;

/**
 * One row of a day's details or of the daily messages: a title and, for two-line rows, a content.
 * An empty content makes a one-line row.
 */
public class DayDetailsHolder {

    private String title = "";
    private String content = "";

    public DayDetailsHolder() {
    }

    public DayDetailsHolder(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
