/*
 * Holds one forum message as a mutable value object: author details, topic, an optional parent
 * message, text, counters, a like marker held as an int and a list of replies. Each reply is
 * itself a ForumMessage, so a thread forms a tree. The constructor sets every field except
 * reply_to_user and reply_to_user_id, which stay null until their setters are called. Field names
 * use snake_case, and the getter and setter names are built from them.
 */
package com.talmeria.data.model;

import java.util.ArrayList;

public class ForumMessage {
    private int id;
    private String user_id;
    private int forum_topic_id;
    /**
     * This id is boxed, so unlike the other ids it can hold null. getReply_to_id() must be
     * null-checked before it is unboxed into an int.
     */
    private Integer reply_to_id;
    private String message;
    private int like_count;
    private String created_at;
    private int report_count;
    private int reply_count;
    /**
     * Kept as an int rather than a boolean and returned unchanged by getIs_liked, so how to read
     * its values is left to callers.
     */
    private int is_liked;
    private String user_name;
    private boolean user_is_premium;
    private boolean user_is_verified;
    private String user_avatar;
    private boolean is_deleted;
    /**
     * Child messages are held by reference: the constructor and setReplies store the given list
     * itself, so later changes made through the caller's list show here too.
     */
    private ArrayList<ForumMessage> replies;

    /**
     * Neither field is set by the constructor; each stays null until setReply_to_user or
     * setReply_to_user_id is called.
     */
    private String reply_to_user;
    private String reply_to_user_id;

    /**
     * Stores each argument as given, with no null or range checks, so reply_to_id and replies may
     * be null.
     */
    public ForumMessage(int id, String user_id, int forum_topic_id, Integer reply_to_id, String message, int like_count, String created_at, int report_count, int reply_count, int is_liked, String user_name, boolean user_is_premium, boolean user_is_verified, String user_avatar, boolean is_deleted, ArrayList<ForumMessage> replies) {
        this.id = id;
        this.user_id = user_id;
        this.forum_topic_id = forum_topic_id;
        this.reply_to_id = reply_to_id;
        this.message = message;
        this.like_count = like_count;
        this.created_at = created_at;
        this.report_count = report_count;
        this.reply_count = reply_count;
        this.is_liked = is_liked;
        this.user_name = user_name;
        this.user_is_premium = user_is_premium;
        this.user_is_verified = user_is_verified;
        this.user_avatar = user_avatar;
        this.is_deleted = is_deleted;
        this.replies = replies;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getForum_topic_id() {
        return forum_topic_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ForumMessage> getReplies() {
        return replies;
    }

    public int getReply_count() {
        return reply_count;
    }

    public Integer getReply_to_id() {
        return reply_to_id;
    }

    public String getReply_to_user() {
        return reply_to_user;
    }

    public String getReply_to_user_id() {
        return reply_to_user_id;
    }

    public int getReport_count() {
        return report_count;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * The getter name follows the field name, which is why the is prefix appears twice.
     */
    public boolean isIs_deleted() {
        return is_deleted;
    }

    public boolean isUser_is_premium() {
        return user_is_premium;
    }

    public boolean isUser_is_verified() {
        return user_is_verified;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setForum_topic_id(int forum_topic_id) {
        this.forum_topic_id = forum_topic_id;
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

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReplies(ArrayList<ForumMessage> replies) {
        this.replies = replies;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_to_id(Integer reply_to_id) {
        this.reply_to_id = reply_to_id;
    }

    public void setReply_to_user(String reply_to_user) {
        this.reply_to_user = reply_to_user;
    }

    public void setReply_to_user_id(String reply_to_user_id) {
        this.reply_to_user_id = reply_to_user_id;
    }

    public void setReport_count(int report_count) {
        this.report_count = report_count;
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

    public void setUser_is_verified(boolean user_is_verified) {
        this.user_is_verified = user_is_verified;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
