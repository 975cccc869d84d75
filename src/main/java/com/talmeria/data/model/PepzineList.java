/*
 * Keeps a featured list and a regular list, appends fixed entries to the regular list, and sorts
 * each list in place every time it is read.
 */
package com.talmeria.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PepzineList implements Serializable {

    private List<PepzineMain> featured;
    private List<PepzineMain> list;

    public void addBannerItem() {

        if (list == null) {
            list = new ArrayList<>();
        }

        list.add(PepzineMain.getBannerItem());

    }

    /**
     * Adds the category item only when featured is non-null. Because getFeatured creates featured
     * when it is null, calling getFeatured first always lets this method add the item.
     */
    public void addCategoryItem() {

        if (list == null) {
            list = new ArrayList<>();
        }

        if (featured != null) {
            list.add(PepzineMain.getCategoryItem());
        }

    }

    public void addShuffleItem() {

        if (list == null) {
            list = new ArrayList<>();
        }

        list.add(PepzineMain.getShuffleItem());

    }

    public List<PepzineMain> getFeatured() {

        if (featured == null) {
            featured = new ArrayList<>();
        }

        // Sorts by ascending priority on every call. Collections.sort is stable, so entries with
        // equal priority keep their current order.
        Collections.sort(featured, new Comparator<PepzineMain>() {
            @Override
            public int compare(PepzineMain o1, PepzineMain o2) {
                return Integer.compare(o1.getPriority(), o2.getPriority());
            }
        });

        return featured;

    } 

    public List<PepzineMain> getList() {

        if (list == null) {
            list = new ArrayList<>();
        }

        // Sorts through PepzineMain.compareTo, which orders by pepzine_order, so the category and
        // shuffle items fall after any entry with a smaller order.
        Collections.sort(list);

        return list;

    }

}
