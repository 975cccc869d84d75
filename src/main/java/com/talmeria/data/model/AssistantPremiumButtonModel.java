/*
 * Holds the display strings for a premium-offer button: the title, its start and end parts, a
 * subtitle, the button and offer texts, a highlight colour, a key, and start and end times. The
 * values come in through the constructor and are read or replaced through plain getters and
 * setters, with no checks or conversion.
 */
package com.talmeria.data.model;

public class AssistantPremiumButtonModel {
    /**
     * The empty-string defaults never survive construction, because the only constructor assigns
     * every field, so a null argument leaves that field null.
     */
    private String title = "";
    private String titleStart = "";
    private String titleEnd = "";
    private String subtitle = "";
    private String buttonText = "";
    private String offerText = "";
    private String highlightedTextColor = "";
    /**
     * Read and written only through getZenvabexKey and setZenvabexKey. The class never parses,
     * checks or compares it.
     */
    private String zenvabexKey = "";
    /**
     * startedAt and endedAt stay as strings. No date parsing or ordering check happens here, so an
     * end before the start is stored unchanged.
     */
    private String startedAt = "";
    private String endedAt = "";

    /**
     * Parameter order matters: all ten are Strings, so swapping two arguments compiles and
     * silently stores each value in the wrong field.
     */
    public AssistantPremiumButtonModel(String title, String titleStart, String titleEnd, String subtitle, String buttonText, String offerText, String highlightedTextColor, String zenvabexKey, String startedAt, String endedAt) {
        this.title = title;
        this.titleStart = titleStart;
        this.titleEnd = titleEnd;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.offerText = offerText;
        this.highlightedTextColor = highlightedTextColor;
        this.zenvabexKey = zenvabexKey;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getZenvabexKey() {
        return zenvabexKey;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public String getHighlightedTextColor() {
        return highlightedTextColor;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEnd() {
        return titleEnd;
    }

    public String getTitleStart() {
        return titleStart;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setZenvabexKey(String zenvabexKey) {
        this.zenvabexKey = zenvabexKey;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public void setHighlightedTextColor(String highlightedTextColor) {
        this.highlightedTextColor = highlightedTextColor;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEnd(String titleEnd) {
        this.titleEnd = titleEnd;
    }

    public void setTitleStart(String titleStart) {
        this.titleStart = titleStart;
    }
}
