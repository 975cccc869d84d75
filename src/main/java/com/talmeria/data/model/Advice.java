/*
 * Holds one advice text together with its targeting data: age bounds, cycle and period length
 * ranges, city, country, locale, premium and device type, period type, publish and expiry strings,
 * a linked person, and a category. Fields are package-private and keep snake_case names, so code
 * in this package can read them directly. The getters and setters pass values through unchanged.
 * The one derived value is getCategoryType, which turns the category string into a DayEventType.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.talmeria.enums.DayEventType;

/**
 * Suppresses every compiler and lint warning for the class.
 */
@SuppressWarnings("ALL")
public class Advice {
    int id;
    int max_age;
    /**
     * A String, while max_age is an int, so comparing the two age bounds needs a parse.
     */
    String min_age;
    int pin_setted;
    int min_cycle_length;
    int max_cycle_length;
    int min_period_length;
    int max_period_length;
    int city;
    int country;
    String locale;
    /**
     * Stored as an int, not a boolean, so callers decide what each value means.
     */
    int premium;
    int period_type;
    /**
     * publish_at and expire_at are raw strings; nothing here parses or compares them.
     */
    String publish_at;
    String expire_at;
    User person;
    String text;
    String category;
    int device_type;

    public String getCategory() {
        return category;
    }

    /**
     * A null or empty category is overwritten with "" in the field itself before the lookup, so
     * getCategory returns "" rather than null afterwards. There is no category setter, so this is
     * the only write to that field.
     */
    public DayEventType getCategoryType() {
        if(TextUtils.isEmpty(category)) {
            category = "";
        }
        return DayEventType.valueof(category);
    }

    public int getCity() {
        return city;
    }

    public int getCountry() {
        return country;
    }

    public int getDevice_type() {
        return device_type;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public int getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    public int getMax_age() {
        return max_age;
    }

    public int getMax_cycle_length() {
        return max_cycle_length;
    }

    public int getMax_period_length() {
        return max_period_length;
    }

    public String getMin_age() {
        return min_age;
    }

    public int getMin_cycle_length() {
        return min_cycle_length;
    }

    public int getMin_period_length() {
        return min_period_length;
    }

    public int getPeriod_type() {
        return period_type;
    }

    public User getPerson() {
        return person;
    }

    public int getPin_setted() {
        return pin_setted;
    }

    public int getPremium() {
        return premium;
    }

    public String getPublish_at() {
        return publish_at;
    }

    public String getText() {
        return text;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public void setMax_cycle_length(int max_cycle_length) {
        this.max_cycle_length = max_cycle_length;
    }

    public void setMax_period_length(int max_period_length) {
        this.max_period_length = max_period_length;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public void setMin_cycle_length(int min_cycle_length) {
        this.min_cycle_length = min_cycle_length;
    }

    public void setMin_period_length(int min_period_length) {
        this.min_period_length = min_period_length;
    }

    public void setPeriod_type(int period_type) {
        this.period_type = period_type;
    }

    public void setPerson(User person) {
        this.person = person;
    }

    public void setPin_setted(int pin_setted) {
        this.pin_setted = pin_setted;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public void setPublish_at(String publish_at) {
        this.publish_at = publish_at;
    }

    public void setText(String text) {
        this.text = text;
    }
}
