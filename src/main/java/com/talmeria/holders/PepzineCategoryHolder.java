package com.talmeria.holders;

/**
 * One magazine category: its id and its title, as the category list of the magazine gives them.
 */
public class PepzineCategoryHolder {

    private int categoryID;
    private String categoryTitle;

    public PepzineCategoryHolder(int categoryID, String categoryTitle) {
        this.categoryID = categoryID;
        this.categoryTitle = categoryTitle;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }
}
