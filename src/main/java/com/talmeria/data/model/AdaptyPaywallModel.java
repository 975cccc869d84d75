/*
 * Gson-mapped content for a paywall screen: lists of features and reviews, a title and
 * description, a header image URL, texts for the continue button, a promoted product id, an end
 * marker and two optional flags. Most fields use explicit snake_case keys through @SerializedName.
 * features, reviews, title, desc and endedAt have no annotation, so under Gson's default naming
 * their JSON keys equal the field names. Every field is an object type and stays null when its key
 * is missing.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdaptyPaywallModel {

    /**
     * Stays null when the key is missing; there is no lazy empty list here.
     */
    private ArrayList<AdaptyPaywallFeature> features;

    private ArrayList<AdaptyPaywallReview> reviews;

    private String title;
    private String desc;
    @SerializedName("header_image_url")
    private String headerImageUrl;

    /**
     * A Boolean wrapper, so a missing key stays null rather than false; unboxing it without a null
     * check throws.
     */
    @SerializedName("has_more_options")
    private Boolean hasMoreOptions;

    @SerializedName("android_promoted_product_id")
    private String promotedProductId;

    @SerializedName("continue_button_title")
    private String continueButtonTitle;

    @SerializedName("continue_button_subtitle")
    private String continueButtonSubtitle;

    /**
     * Unannotated, so the key is the camel-case endedAt, unlike its snake_case neighbours; it is
     * kept as a raw string with no parsing.
     */
    private String endedAt;

    /**
     * A nullable Boolean like hasMoreOptions, with the same null check needed before unboxing.
     */
    @SerializedName("penguin_is_hidden")
    private Boolean penguinIsHidden;

    public ArrayList<AdaptyPaywallFeature> getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<AdaptyPaywallFeature> features) {
        this.features = features;
    }

    public ArrayList<AdaptyPaywallReview> getReviews() {
        return reviews;
    }

    public void setReviews(ArrayList<AdaptyPaywallReview> reviews) {
        this.reviews = reviews;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    public Boolean getHasMoreOptions() {
        return hasMoreOptions;
    }

    public void setHasMoreOptions(Boolean hasMoreOptions) {
        this.hasMoreOptions = hasMoreOptions;
    }

    public String getPromotedProductId() {
        return promotedProductId;
    }

    public void setPromotedProductId(String promotedProductId) {
        this.promotedProductId = promotedProductId;
    }

    public String getContinueButtonTitle() {
        return continueButtonTitle;
    }

    public void setContinueButtonTitle(String continueButtonTitle) {
        this.continueButtonTitle = continueButtonTitle;
    }

    public String getContinueButtonSubtitle() {
        return continueButtonSubtitle;
    }

    public void setContinueButtonSubtitle(String continueButtonSubtitle) {
        this.continueButtonSubtitle = continueButtonSubtitle;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public Boolean getPenguinIsHidden() {
        return penguinIsHidden;
    }

    public void setPenguinIsHidden(Boolean penguinIsHidden) {
        this.penguinIsHidden = penguinIsHidden;
    }
}
