package com.talmeria.data.model;

import java.io.Serializable;

/**
 * The daily talk: a video when youtube_id is set, else an image.
 */
public class PeptalkDaily implements Serializable {
    private String title;
    private Image image;
    private String youtube_id;

    public String getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }

    public String getYoutube_id() {
        return youtube_id;
    }
}
