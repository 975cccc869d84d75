package com.talmeria.data.model;

import java.io.Serializable;

/**
 * An entry of the forum inbox. url carries assetId and commentId as query parameters.
 */
public class PepForumNotification implements Serializable {
    private int id;
    private String url;
    private String text;
    private String message;
    private String user_name;
    private String user_avatar;
    private String created_at;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public String getMessage() {
        return message;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getCreated_at() {
        return created_at;
    }
}
