/*
 * Describes one settings row as flags and values: a title and subtitle, a day text, an item value
 * and an arrow id, plus switches for the checkbox, rating bar, passive and related-to-period
 * states with their values. No field here depends on another; the code that reads them decides
 * what to show. Most setters return void, but the two switch setters return this so they can be
 * chained.
 */
package com.talmeria.holders;

public class SettingsPageHolder {

    private String title, subtitle, daysVal;
    private int itemVal, rightArrow;
    /**
     * All start false. checkbox_checked is stored separately from checkbox, and ratingbar_value
     * separately from ratingbar, so setting one does not change the other.
     */
    private boolean added, checkbox, checkbox_checked, ratingbar, passive, related_period;
    private float ratingbar_value;
    /**
     * The name has three s letters, and getPasssive_text and setPasssive_text spell it the same
     * way.
     */
    private String passsive_text;
    private boolean switchKey, switchKeyState;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDaysVal() {
        return daysVal;
    }

    public void setDaysVal(String daysVal) {
        this.daysVal = daysVal;
    }

    public int getItemVal() {
        return itemVal;
    }

    public void setItemVal(int itemVal) {
        this.itemVal = itemVal;
    }

    public int getRightArrow() {
        return rightArrow;
    }

    public void setRightArrow(int rightArrow) {
        this.rightArrow = rightArrow;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }

    public boolean isCheckbox_checked() {
        return checkbox_checked;
    }

    public void setCheckbox_checked(boolean checkbox_checked) {
        this.checkbox_checked = checkbox_checked;
    }

    public boolean isRatingbar() {
        return ratingbar;
    }

    public void setRatingbar(boolean ratingbar) {
        this.ratingbar = ratingbar;
    }

    public float getRatingbar_value() {
        return ratingbar_value;
    }

    public void setRatingbar_value(float ratingbar_value) {
        this.ratingbar_value = ratingbar_value;
    }

    public boolean isPassive() {
        return passive;
    }

    public void setPassive(boolean passive) {
        this.passive = passive;
    }

    public String getPasssive_text() {
        return passsive_text;
    }

    public void setPasssive_text(String passsive_text) {
        this.passsive_text = passsive_text;
    }

    public boolean isRelated_period() {
        return related_period;
    }

    public void setRelated_period(boolean related_period) {
        this.related_period = related_period;
    }

    public boolean isSwitchKey() {
        return switchKey;
    }

    /**
     * Unlike the setters above, returns this so setSwitchKey and setSwitchKeyState can be chained.
     */
    public SettingsPageHolder setSwitchKey(boolean switchKey) {
        this.switchKey = switchKey;
        return this;
    }

    public boolean isSwitchKeyState() {
        return switchKeyState;
    }

    public SettingsPageHolder setSwitchKeyState(boolean switchKeyState) {
        this.switchKeyState = switchKeyState;
        return this;
    }
}
