/*
 * Gson fills this item through the @SerializedName keys. isAdvertisement decides its kind solely
 * from whether displayName is present.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

public class PepzineSuggestion {

    @SerializedName("postId")
    private int postId;

    @SerializedName("title")
    private String title;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("url")
    private String url;

    @SerializedName("thumbnail_path")
    private String thumbnailPath;

    @SerializedName("clickUrl")
    private String clickUrl;


    /**
     * Arguments are stored as given. Passing null for displayName makes isAdvertisement return
     * false.
     */
    public PepzineSuggestion(int postId, String title, String displayName, String url, String thumbnailPath, String clickUrl) {

        this.postId = postId;
        this.title = title;
        this.displayName = displayName;
        this.url = url;
        this.thumbnailPath = thumbnailPath;
        this.clickUrl = clickUrl;

    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getPostId() {
        return postId;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns false only for a null displayName. Any non-null value returns true, and title, url
     * and the other fields play no part.
     */
    public boolean isAdvertisement() {

        if (displayName != null) {
            return true;
        } else {
            return false;
        }

    }

}
