/*
 * Holds a country: a numeric id, a string id named moyra_id, a name and a display order. It is
 * Serializable like City.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class Country implements Serializable {
    /**
     * An int, so it defaults to 0 when unset. This class does no sorting of its own.
     */
    private int display_order;
    private int id;
    /**
     * A String kept apart from the int id, in the same way City keeps its two ids.
     */
    private String moyra_id;
    private String name;

    public int getDisplay_order() {
        return this.display_order;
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

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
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
