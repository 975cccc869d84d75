/*
 * Describes a gift offer with a name, type, locale, start and end dates, coupon counts, links and
 * a hide limit. The coupon flag is kept as an int. isHas_coupon reads it as true only when it
 * equals 1. The two setHas_coupon overloads write it either from a boolean, as 1 or 0, or as a raw
 * int.
 */
package com.talmeria.data.model;

import java.util.Date;

public class Gift {
    /**
     * Unlike the other fields this one is package-private, so code in this package can read or
     * write it without the accessors.
     */
    int id;
    private String name;
    private String type;
    private String locale;
    private Date start_date;
    private Date end_date;
    private int gift_area_coupons_count;
    private int has_coupon;
    private String item_url;
    private String cta_url;
    private int hide_limit;

    public String getCta_url() {
        return cta_url;
    }

    public Date getEnd_date() {
        return end_date;
    }

    public int getGift_area_coupons_count() {
        return gift_area_coupons_count;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public int getHide_limit() {
        return hide_limit;
    }

    public int getId() {
        return id;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public Date getStart_date() {
        return start_date;
    }

    public String getType() {
        return type;
    }

    /**
     * Only the exact value 1 counts as true. A raw value such as 2 set through setHas_coupon(int)
     * reads as false here, while getHas_coupon still returns 2.
     */
    public boolean isHas_coupon() {
        return has_coupon == 1;
    }

    public void setCta_url(String cta_url) {
        this.cta_url = cta_url;
    }

    public void setEnd_date(Date end_date) {
        this.end_date = end_date;
    }

    public void setGift_area_coupons_count(int gift_area_coupons_count) {
        this.gift_area_coupons_count = gift_area_coupons_count;
    }

    public void setHas_coupon(boolean has_coupon) {
        if (has_coupon) {
            this.has_coupon = 1;
        } else {
            this.has_coupon = 0;
        }
    }

    public void setHide_limit(int hide_limit) {
        this.hide_limit = hide_limit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the raw value without normalising it to 0 or 1, so it can disagree with what the
     * boolean overload would write.
     */
    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }
}
