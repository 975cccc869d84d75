/*
 * Gson maps JSON onto this serializable record through the @SerializedName keys. It stores an
 * Auction under the key pepstore, plus a coupon code, start and end dates, a completion flag and a
 * pepcoin count. The unannotated fields, id and remainingTime, are matched by their own names
 * under Gson's default naming.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PepStore implements Serializable {

    @SerializedName("pepstore")
    private Auction auction;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("end_date")
    private String endDate;

    private int id;

    @SerializedName("is_completed")
    private boolean isCompleted;

    @SerializedName("pepcoin")
    private int pepcoin;

    /**
     * Unless the JSON carries a key named remainingTime, this value is set only through
     * setRemainingTime. The date fields also stay as strings, with no parsing here.
     */
    private String remainingTime;

    @SerializedName("start_date")
    private String startDate;


    public Auction getAuction() {
        return auction;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public int getPepcoin() {
        return pepcoin;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setAuction(Auction auction) {
        this.auction = auction;
    }

    /**
     * The completed parameter writes isCompleted, which is read back through isCompleted().
     */
    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPepcoin(int pepcoin) {
        this.pepcoin = pepcoin;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }


}
