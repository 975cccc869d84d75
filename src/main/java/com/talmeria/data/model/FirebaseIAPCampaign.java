/*
 * Serializable holder for an in-app purchase campaign, with an image URL, a title, campaign and
 * active flags, and a list of product strings, each with plain accessors.
 */
package com.talmeria.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirebaseIAPCampaign implements Serializable {


    private String imageUrl;
    private boolean isCampaign;
    private String title;
    private List<String> products = null;
    private boolean isActive;

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Replaces a null list with an empty ArrayList and stores it, so callers never get null and
     * items they add stay in the campaign; setProducts(null) brings back this lazy state.
     */
    public List<String> getProducts() {
        if (products == null) {
            products = new ArrayList<>();
        }

        return products;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isCampaign() {
        return isCampaign;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCampaign(boolean campaign) {
        isCampaign = campaign;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
