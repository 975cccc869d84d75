package com.talmeria.data.model;

/**
 * One block of a pill-reminder day's detail list: a title, a text or a video.
 */
public class ReminderDayDetail {
    private String title;
    private String text;
    private String youtubeId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }
}
