/*
 * Holds the state of one calendar day. It has ids and date numbers, a name, and eight flags for
 * today, active, period, fertile and ovulation, where the last three each have an estimate
 * variant. It also holds note, symptom and sex text, and flow, pain and mood levels. Setters store
 * values as given and return this for chaining. The string getters turn null into an empty string
 * so callers can use the result without a null check, while toString prints the raw fields.
 */
package com.talmeria.holders;

public class TalmeriaDaySettingsHolder {

    private long id;
    private int day;
    private int date;
    private String name;
    /**
     * Spelled out as false even though that is already the boolean default, so a fresh day has all
     * eight flags off.
     */
    private boolean active_day = false, today = false, period = false, estimate_period = false, fertile = false, estimate_fertile = false,
            ovulation = false, estimate_ovulation = false;
    private String note, symptoms, sex, standart_day_content;
    /**
     * flow, pain and mood start at -1 and their getters return it unchanged. Code that reads them
     * must treat -1 as a possible result, distinct from 0.
     */
    private float flow = -1;
    private int pain = -1, mood = -1;

    public long getId() {
        return id;
    }

    public TalmeriaDaySettingsHolder setId(long id) {
        this.id = id;
        return this;
    }

    public int getDay() {
        return day;
    }

    public TalmeriaDaySettingsHolder setDay(int day) {
        this.day = day;
        return this;
    }

    public String getName() {
        return name;
    }

    public TalmeriaDaySettingsHolder setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isToday() {
        return today;
    }

    public TalmeriaDaySettingsHolder setToday(boolean today) {
        this.today = today;
        return this;
    }

    public boolean isPeriod() {
        return period;
    }

    public TalmeriaDaySettingsHolder setPeriod(boolean period) {
        this.period = period;
        return this;
    }

    public boolean isEstimate_period() {
        return estimate_period;
    }

    public TalmeriaDaySettingsHolder setEstimate_period(boolean estimate_period) {
        this.estimate_period = estimate_period;
        return this;
    }

    public boolean isFertile() {
        return fertile;
    }

    public TalmeriaDaySettingsHolder setFertile(boolean fertile) {
        this.fertile = fertile;
        return this;
    }

    public boolean isEstimate_fertile() {
        return estimate_fertile;
    }

    public TalmeriaDaySettingsHolder setEstimate_fertile(boolean estimate_fertile) {
        this.estimate_fertile = estimate_fertile;
        return this;
    }

    public boolean isEstimate_ovulation() {
        return estimate_ovulation;
    }

    public TalmeriaDaySettingsHolder setEstimate_ovulation(boolean estimate_ovulation) {
        this.estimate_ovulation = estimate_ovulation;
        return this;
    }

    public boolean isOvulation() {
        return ovulation;
    }

    public TalmeriaDaySettingsHolder setOvulation(boolean ovulation) {
        this.ovulation = ovulation;
        return this;
    }

    public boolean isActive_day() {
        return active_day;
    }

    public TalmeriaDaySettingsHolder setActive_day(boolean active_day) {
        this.active_day = active_day;
        return this;
    }

    public int getDate() {
        return date;
    }

    public TalmeriaDaySettingsHolder setDate(int date) {
        this.date = date;
        return this;
    }

    public float getFlow() {
        return flow;
    }

    public TalmeriaDaySettingsHolder setFlow(float flow) {
        this.flow = flow;
        return this;
    }

    public String getNote() {
        // A null note and an empty note both come back as "". setNote(null) is accepted and then
        // read back as "".
        return note == null ? "" : note;
    }

    public TalmeriaDaySettingsHolder setNote(String note) {
        this.note = note;
        return this;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public TalmeriaDaySettingsHolder setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public String getSymptoms() {
        return symptoms == null ? "" : symptoms;
    }

    public TalmeriaDaySettingsHolder setSymptoms(String symptoms) {
        this.symptoms = symptoms;
        return this;
    }

    /**
     * Follows the same null-to-empty rule as the other text getters.
     */
    public String getStandart_day_content() {
        return standart_day_content == null ? "" : standart_day_content;
    }

    public TalmeriaDaySettingsHolder setStandart_day_content(String standart_day_content) {
        this.standart_day_content = standart_day_content;
        return this;
    }


    public int getPain() {
        return pain;
    }

    public TalmeriaDaySettingsHolder setPain(int pain) {
        this.pain = pain;
        return this;
    }

    public int getMood() {
        return mood;
    }

    public TalmeriaDaySettingsHolder setMood(int mood) {
        this.mood = mood;
        return this;
    }

    /**
     * Prints the fields directly rather than through the getters, so an unset note shows as null
     * here while getNote returns "".
     */
    @Override
    public String toString() {
        return "TalmeriaDaySettingsHolder{" +
                "active_day=" + active_day +
                ", id=" + id +
                ", day=" + day +
                ", date=" + date +
                ", name='" + name + '\'' +
                ", today=" + today +
                ", period=" + period +
                ", estimate_period=" + estimate_period +
                ", fertile=" + fertile +
                ", estimate_fertile=" + estimate_fertile +
                ", ovulation=" + ovulation +
                ", estimate_ovulation=" + estimate_ovulation +
                ", flow=" + flow +
                ", note='" + note + '\'' +
                ", symptoms='" + symptoms + '\'' +
                ", sex='" + sex + '\'' +
                ", pain=" + pain +
                ", mood=" + mood +
                ", standart_day_content='" + standart_day_content + '\'' +
                '}';
    }
}
