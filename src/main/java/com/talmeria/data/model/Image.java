package com.talmeria.data.model;

import java.io.Serializable;

/**
 * An image of the API: its address, a smaller thumbnail and its size in pixels.
 */
public class Image implements Serializable, Cloneable {
    private String url;
    private String thumbnail_url;
    private int width;
    private int height;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
