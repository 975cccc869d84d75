/*
 * Holds a city: a numeric id, a numeric country id, a name and a string id named moyra_id. It is
 * Serializable so that instances can be passed as a whole.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class City implements Serializable {
    /**
     * An int, so it defaults to 0 when never set. Nothing here checks that it names an existing
     * Country.
     */
    private int country_id;
    private int id;
    /**
     * A String, unlike the int id, so the two ids are kept and compared separately.
     */
    private String moyra_id;
    private String name;

    public int getCountry_id() {
        return this.country_id;
    }

    public int getId() {
        return this.id;
    }

    public String getMoyra_id() {
        return this.moyra_id;
    }

    public String getName() {
        return this.name;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoyra_id(String moyra_id) {
        this.moyra_id = moyra_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
