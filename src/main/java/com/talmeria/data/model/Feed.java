/*
 * Generic feed entry that wraps a feedable payload of type T with its id, creation time, type
 * string and like/dislike state. Like and dislike are stored as 0/1 ints and exposed as booleans.
 * The setters write 1 or 0, and the getters return true only for exactly 1, so any other stored
 * value, such as 2, reads as false. clone delegates to the superclass and casts the result to
 * Feed.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class Feed<T> extends BaseAssistantItem implements Serializable, Cloneable {

    public Feed() {

    }

    public Feed(T feedable) {
        this.feedable = feedable;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (Feed) super.clone();
    }

    private int id;

    private String created_at;

    private int is_like;

    private int is_dislike;

    private T feedable;

    private String feedable_type;

    public String getCreated_at() {
        return created_at;
    }

    public T getFeedable() {
        return feedable;
    }

    public String getFeedable_type() {
        return feedable_type;
    }

    public int getId() {
        return id;
    }

    public boolean isIs_dislike() {
        return is_dislike == 1;
    }

    public boolean isIs_like() {
        return is_like == 1;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFeedable(T feedable) {
        this.feedable = feedable;
    }

    public void setFeedableType(String feedable_type) {
        this.feedable_type = feedable_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_dislike(boolean is_dislike) {
        this.is_dislike = is_dislike ? 1 : 0;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like ? 1 : 0;
    }
}
