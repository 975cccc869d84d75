/*
 * Holds one bid: the bidder's email, an id and the amount, which is read from the JSON key
 * last_bid.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

public class Bid {

    private String email;
    private String id;
    /**
     * The int default of 0 stays in place when last_bid is missing, so a zero amount and an absent
     * amount look the same.
     */
    @SerializedName("last_bid")
    private int lastBid;


    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public int getLastBid() {
        return lastBid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastBid(int lastBid) {
        this.lastBid = lastBid;
    }
}
