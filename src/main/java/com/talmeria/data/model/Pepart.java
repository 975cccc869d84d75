package com.talmeria.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A film, song or book tip; type is "movie", "music" or "book".
 */
public class Pepart implements Serializable {
    private String title;
    private String type;
    private String text;
    private String author;
    private Image image;
    private String video_url;
    private String music_url;
    private ArrayList<String> categories;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getAuthor() {
        return author;
    }

    public Image getImage() {
        return image;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getMusic_url() {
        return music_url;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }
}
