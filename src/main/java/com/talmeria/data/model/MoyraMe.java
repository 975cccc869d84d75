/*
 * Holds one profile record as a serializable bean. It keeps the full name, the profile id, the
 * birth date and birth time as plain strings, and the place of birth both as City and Country
 * objects and as separate id strings. Nothing links the objects to the ids, so setting one does
 * not update the other.
 */
package com.talmeria.data.model;

import java.io.Serializable;

/**
 * Java serialization also writes the City and Country objects, so any non-null value of either
 * must itself be serializable, or writing fails with NotSerializableException.
 */
public class MoyraMe implements Serializable {

    private String birth_date;
    private String birth_time;
    private City city;
    private String city_id;
    private Country country;
    private String country_id;
    private String full_name;
    private String profile_id;

    public String getBirth_date() {
        return birth_date;
    }

    public String getBirth_time() {
        return birth_time;
    }

    public City getCity() {
        return city;
    }

    public String getCity_id() {
        return city_id;
    }

    public Country getCountry() {
        return country;
    }


    public String getCountry_id() {
        return country_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public void setBirth_time(String birth_time) {
        this.birth_time = birth_time;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

}
