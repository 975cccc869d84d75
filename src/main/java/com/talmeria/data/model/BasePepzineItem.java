package com.talmeria.data.model;

import java.io.Serializable;

/**
 * An entry of a magazine list. Subclasses inherit Serializable from it; an entry with no image
 * or link (an ad) returns null.
 */
public class BasePepzineItem implements Serializable {

    public String geTItemImageThumbnailUrl() {
        return null;
    }

    public String getItemImageURL() {
        return null;
    }

    public String getItemPostURL() {
        return null;
    }
}
