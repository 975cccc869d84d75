/*
 * Holds one comment on a post with its author, like state, deletion flag and nested replies.
 * Replies are Comment objects too, so a thread forms a tree through getReplies. The constructor
 * sets most fields, and the others are changed only through setters.
 */
package com.talmeria.data.model;

import java.util.ArrayList;

public class Comment {
    private String comment;
    private String created_at;
    private int id;
    /**
     * An int rather than a boolean, so callers read the liked state from its numeric value.
     */
    private int is_liked;
    private boolean is_deleted;
    private boolean user_is_premium;
    private boolean user_is_verified;
    private int like_count;
    private String locale;
    private int post_id;
    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up in getReplies.
     */
    private ArrayList<Comment> replies;
    /**
     * Declared as Integer but set from an int in both the constructor and setReply_to_id, so those
     * paths always store a value.
     */
    private Integer reply_to_id;
    private String reply_to_user;
    private String user_avatar;
    private String user_id;
    private String user_name;

    /**
     * created_at is filled from the last parameter, text. locale, user_is_premium and
     * user_is_verified are not set here, so they stay null, false and false until their setters
     * run.
     */
    public Comment(int id, String user_id, int post_id, String comment, String user_name, String user_avatar, int like_count, int is_liked, ArrayList<Comment> replies, String reply_to_user, int reply_to_id, boolean is_deleted, String text) {
        this.id = id;
        this.post_id = post_id;
        this.comment = comment;
        this.user_name = user_name;
        this.user_avatar = user_avatar;
        this.like_count = like_count;
        this.created_at = text;
        this.is_liked = is_liked;
        this.replies = replies;
        this.reply_to_user = reply_to_user;
        // Auto-boxes the int into the Integer field.
        this.reply_to_id = reply_to_id;
        this.is_deleted = is_deleted;
        this.user_id = user_id;
    }

    public String getComment() {
        return this.comment;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public int getId() {
        return this.id;
    }

    public int getIs_liked() {
        return this.is_liked;
    }

    public int getLike_count() {
        return this.like_count;
    }

    public String getLocale() {
        return this.locale;
    }

    public int getPost_id() {
        return this.post_id;
    }

    public ArrayList<Comment> getReplies() {
        return this.replies;
    }

    public Integer getReply_to_id() {
        return this.reply_to_id;
    }

    public String getReply_to_user() {
        return this.reply_to_user;
    }

    public String getUser_avatar() {
        return this.user_avatar;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public boolean isIs_deleted() {
        return this.is_deleted;
    }

    /**
     * Reads user_is_verified despite the accessor's name. setIs_verified writes the same field.
     */
    public boolean isIs_verified() {
        return this.user_is_verified;
    }

    public boolean isUser_is_premium() {
        return this.user_is_premium;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public void setIs_verified(boolean user_is_verified) {
        this.user_is_verified = user_is_verified;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public void setReplies(ArrayList<Comment> replies) {
        this.replies = replies;
    }

    public void setReply_to_id(int reply_to_id) {
        this.reply_to_id = reply_to_id;
    }

    public void setReply_to_user(String reply_to_user) {
        this.reply_to_user = reply_to_user;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_is_premium(boolean user_is_premium) {
        this.user_is_premium = user_is_premium;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
