package com.talmeria.data.model;

import java.io.Serializable;

/**
 * A forum category; the sort options of the category dialog reuse it with ids 100, 200, 300.
 */
public class PepForumCategory implements Serializable {
    private int id;
    private String name;

    public PepForumCategory() {
    }

    public PepForumCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
