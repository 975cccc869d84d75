/*
 * Holds one item with an id, title, content, image, coupon code and like and join flags. It is
 * built either by the full constructor or by the empty one, which leaves all defaults.
 * HasUniqueCoupon pairs its two constants with the ints 1 and 0, which match the int stored in
 * has_unique_coupon.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class Pepclub implements Serializable{

    private String id;
    /**
     * Stored as an int rather than the enum, so values other than 0 and 1 are kept as given and
     * match neither constant.
     */
    private int has_unique_coupon;
    private boolean is_like;
    private boolean is_join; 
    private String title;
    private String coupon_code;
    private String content;
    /**
     * Serialization writes the image as well, so a non-null Image must be serializable.
     */
    private Image image;


    public Pepclub(String id, int has_unique_coupon, boolean is_like, boolean is_join, String title, String coupon_code, String content, Image image) {
        this.id = id;
        this.has_unique_coupon = has_unique_coupon;
        this.is_like = is_like;
        this.is_join = is_join;
        this.title = title;
        this.coupon_code = coupon_code;
        this.content = content;
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public int getHas_unique_coupon() {
        return has_unique_coupon;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_join() {
        return is_join;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setHas_unique_coupon(int has_unique_coupon) {
        this.has_unique_coupon = has_unique_coupon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves every field at its default: null strings and image, a zero coupon flag and false
     * booleans.
     */
    public Pepclub() {

    }

    /**
     * Compare through getType. For example, getHas_unique_coupon() ==
     * HasUniqueCoupon.HAS_UNIQUE_COUPON.getType() is true only when the stored int is 1.
     */
    public enum HasUniqueCoupon {

        HAS_UNIQUE_COUPON(1),
        HAS_NOT_UNIQUE_COUPON(0);

        private int type;

        HasUniqueCoupon(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

    }

}
