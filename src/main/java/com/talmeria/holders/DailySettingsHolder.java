/*
 * Holds one day's recorded entries: an id and value as longs, a flow level, several text fields
 * and a weight flag. The getters for adding_note, havesex, symptoms and pregnancy_possibility turn
 * null into an empty string, while moods and day_val can return null. Only setDay_val returns the
 * holder for chaining.
 */
package com.talmeria.holders;

public class DailySettingsHolder {

    private long day_id;
    private long day_value;
    private float flow_level;
    private String adding_note;
    private String symptoms;
    private String moods;
    /**
     * Starts as an empty string, but setHavesex can still store null; the getter then returns an
     * empty string again.
     */
    private String havesex = "";
    private boolean current_weight;
    /**
     * Starts as an empty string, yet getPill_in_day has no null guard, so it returns null after
     * setPill_in_day(null).
     */
    private String pill_in_day = "";
    private String pregnancy_possibility;
    private String day_val;

    public long getDay_id() {
        return day_id;
    }

    public void setDay_id(long day_id) {
        this.day_id = day_id;
    }

    public long getDay_value() {
        return day_value;
    }

    public void setDay_value(long day_value) {
        this.day_value = day_value;
    }

    public float getFlow_level() {
        return flow_level;
    }

    public void setFlow_level(float flow_level) {
        this.flow_level = flow_level;
    }

    public String getAdding_note() {
        return adding_note == null ? "" : adding_note;
    }

    public void setAdding_note(String adding_note) {
        this.adding_note = adding_note;
    }

    public String getHavesex() {
        return havesex == null ? "" : havesex;
    }

    public void setHavesex(String havesex) {
        this.havesex = havesex;
    }

    public boolean isCurrent_weight() {
        return current_weight;
    }

    public void setCurrent_weight(boolean current_weight) {
        this.current_weight = current_weight;
    }

    public String getPill_in_day() {
        return pill_in_day;
    }

    public void setPill_in_day(String pill_in_day) {
        this.pill_in_day = pill_in_day;
    }

    public String getSymptoms() {
        return symptoms == null ? "" : symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getMoods() {
        return moods;
    }

    public void setMoods(String moods) {
        this.moods = moods;
    }

    public String getPregnancy_possibility() {
        return pregnancy_possibility == null ? "" : pregnancy_possibility;
    }

    public void setPregnancy_possibility(String pregnancy_possibility) {
        this.pregnancy_possibility = pregnancy_possibility;
    }

    public String getDay_val() {
        return day_val;
    }

    public DailySettingsHolder setDay_val(String day_val) {
        this.day_val = day_val;
        return this;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null text shows as null rather than the empty string the
        // getters give; pregnancy_possibility and day_val are left out.
        return "DailySettingsHolder{" +
                "day_id=" + day_id +
                ", day_value=" + day_value +
                ", flow_level=" + flow_level +
                ", adding_note='" + adding_note + '\'' +
                ", symptoms='" + symptoms + '\'' +
                ", moods='" + moods + '\'' +
                ", havesex='" + havesex + '\'' +
                ", current_weight=" + current_weight +
                ", pill_in_day='" + pill_in_day + '\'' +
                '}';
    }
}
