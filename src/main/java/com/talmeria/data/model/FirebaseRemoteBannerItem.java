/*
 * Plain holder of five strings keyed by screen area (assistant, pepzine, pepzine post detail,
 * forum post detail and calendar), each with a getter and setter and no validation or defaults.
 */
package com.talmeria.data.model;

public class FirebaseRemoteBannerItem {
    /**
     * Fields are package-private, so other classes in this package can read or write them without
     * the accessors; all start as null.
     */
    String assistant;
    String pepzine;
    String pepzinePostDetail;
    String forumPostDetail;
    String calendar;


    public String getAssistant() {
        return assistant;
    }

    public String getCalendar() {
        return calendar;
    }

    public String getForumPostDetail() {
        return forumPostDetail;
    }

    public String getPepzine() {
        return pepzine;
    }

    public String getPepzinePostDetail() {
        return pepzinePostDetail;
    }

    public void setAssistant(String assistant) {
        this.assistant = assistant;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setForumPostDetail(String forumPostDetail) {
        this.forumPostDetail = forumPostDetail;
    }

    public void setPepzine(String pepzine) {
        this.pepzine = pepzine;
    }

    public void setPepzinePostDetail(String pepzinePostDetail) {
        this.pepzinePostDetail = pepzinePostDetail;
    }


}
