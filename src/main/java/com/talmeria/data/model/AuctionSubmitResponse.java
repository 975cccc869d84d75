/*
 * Holds the reply to an auction submission: whether the auction is active, the latest bids and a
 * coin count.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuctionSubmitResponse {

    /**
     * Maps the JSON key is_active onto isActive. The other two fields match by their Java names.
     */
    @SerializedName("is_active")
    private boolean isActive;

    /**
     * Stays null when the reply has no bid list, so callers must check it before iterating.
     */
    private ArrayList<Bid> lastBids;

    private int pepcoin;

    public ArrayList<Bid> getLastBids() {
        return lastBids;
    }

    public int getPepcoin() {
        return pepcoin;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setLastBids(ArrayList<Bid> lastBids) {
        this.lastBids = lastBids;
    }

    public void setPepcoin(int pepcoin) {
        this.pepcoin = pepcoin;
    }
}
