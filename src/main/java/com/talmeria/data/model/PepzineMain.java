/*
 * Represents one entry: an id, name, image, type string, posts and ordering values. Static
 * factories build banner, category and shuffle entries that carry only a type and, for two of
 * them, an order. Several getters replace null with an empty value and store it, so reading can
 * change the object.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.talmeria.enums.ComponentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PepzineMain implements Serializable, Comparable<Object>, Cloneable {

    private int id;
    private Image image;
    private int is_featured;
    private int is_online;
    private String name;
    private int pepzine_order;
    private String pepzine_type;
    private List<Post> posts;
    private int priority;
    private int show_in_pepzine;
    private String subtitle;

    public PepzineMain() {

    }

    /**
     * Sets only the type, so pepzine_order stays 0 and the banner sorts before any entry with a
     * positive order.
     */
    public static PepzineMain getBannerItem() {

        PepzineMain pepzineMain = new PepzineMain();
        pepzineMain.setPepzine_type(ComponentType.COMP_TYPE_6.getKey());

        return pepzineMain;

    }

    public static PepzineMain getCategoryItem() {

        PepzineMain pepzineMain = new PepzineMain();
        pepzineMain.setPepzine_type(ComponentType.COMP_TYPE_5.getKey());
        // 9999998 is one below the shuffle item's 9999999, so after sorting the category item
        // comes just before it.
        pepzineMain.setPepzineOrder(9999998);

        return pepzineMain;

    }

    public static PepzineMain getShuffleItem() {

        PepzineMain pepzineMain = new PepzineMain();
        pepzineMain.setPepzine_type(ComponentType.COMP_SHUFFLE.getKey());
        pepzineMain.setPepzineOrder(9999999);

        return pepzineMain;

    }

    @Override
    public Object clone() throws CloneNotSupportedException {

        // super.clone copies every field shallowly. image and posts are then replaced with copies
        // made by their own clone methods, so filtering the copy's posts leaves the original's
        // list untouched.
        PepzineMain pepzine = (PepzineMain) super.clone();

        if (image != null) {
            pepzine.setImage((Image) image.clone());
        }

        if (posts != null) {

            List<Post> list = new ArrayList<>();

            for (Post post : posts) {
                list.add((Post) post.clone());
            }

            pepzine.setPosts(list);

        }

        return pepzine;

    }

    @Override
    public int compareTo(Object other) {

        PepzineMain main = (PepzineMain) other;
        // The result is negative when this order is smaller; for example, 9999998 - 9999999 = -1
        // puts the category item first. other must be a PepzineMain, or the cast throws
        // ClassCastException.
        return getPepzineOrder() - main.getPepzineOrder();

    }

    public int getId() {
        return id;
    }

    public Image getImage() {

        if (image == null) {
            image = new Image();
        }

        return image;

    }

    public String getName() {

        if (TextUtils.isEmpty(name)) {
            name = "";
        }

        return name;

    }

    public int getPepzineOrder() {
        return pepzine_order;
    }

    public ComponentType getPepzineType() {

        if (TextUtils.isEmpty(pepzine_type)) {
            pepzine_type = "";
        }

        return ComponentType.getByType(pepzine_type);

    }

    /**
     * Removes posts from the stored list itself. A post is removed if it fails isValidPostForAge,
     * or if it is a pregnancy post and the user is not pregnant. The removals persist for later
     * calls and for any other holder of the list. user.isPregnant is called only for posts that
     * pass the age check.
     */
    public List<Post> getPosts(User user) {

        if (posts == null) {
            posts = new ArrayList<>();
        }

        Iterator<Post> iterator = posts.iterator();

        while (iterator.hasNext()) {

            Post post = iterator.next();

            if (post.isValidPostForAge(user)) {

                if (!user.isPregnant() && post.isIs_pregnancy()) {
                    iterator.remove();
                }

            } else {
                iterator.remove();
            }

        }

        return posts;

    }

    public int getPriority() {
        return priority;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isFeatured() {
        // Only the value 1 counts as true; 0, 2 and -1 all give false.
        return is_featured == 1;
    }

    public boolean isOnline() {
        return is_online == 1;
    }

    public boolean isShowInPepzine() {
        return show_in_pepzine == 1;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setPepzineOrder(int pepzineOrder) {
        this.pepzine_order = pepzineOrder;
    }

    public void setPepzine_type(String pepzine_type) {
        this.pepzine_type = pepzine_type;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

}
