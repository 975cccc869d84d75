package com.talmeria.data.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The user's delivery address for store prizes.
 */
public class Address implements Serializable {
    private int id;
    private String name;
    private String phone;
    private String address;
    private String city;
    private String county;

    /**
     * The form fields sent to create or update the address.
     */
    public HashMap<String, String> asHashMap() {
        HashMap<String, String> props = new HashMap<>();
        props.put("name", name);
        props.put("phone", phone);
        props.put("address", address);
        props.put("city", city);
        props.put("county", county);
        return props;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
