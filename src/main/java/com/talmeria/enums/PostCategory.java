/*
 * Forum post categories, each with an index, an API query, a title and two optional icon ids.
 * Lookups work by query or by index, and a title list comes back in declaration order. Every field
 * has a public setter, so the constants are mutable shared state: a set call changes the value for
 * every reader in the process, including the lookups.
 */
package com.talmeria.enums;

import java.util.ArrayList;

/**
 * Module : PepForum
 */

public enum PostCategory {

    /**
     * ALL has null icons, so getmIconDrawable and getmIconDrawableDark can return null and callers
     * must check before using them.
     */
    ALL(0, "","All",null,null),
    QUESTION(1, "question", "Question", 2131231392, 2131231393),
    SURVEY(2, "survey", "Survey", 2131231396, 2131231397),
    ADMISSION(3, "admission", "Admission", 2131231390, 2131231391);

    private int mIndex;
    private String mApiQuery;
    private String mTitle;
    private Integer mIconDrawable;
    private Integer mIconDrawableDark;

    PostCategory(int index, String apiQuery,String title,Integer iconDrawable,Integer iconDrawableDark) {
        mApiQuery = apiQuery;
        mTitle = title;
        mIndex = index;
        mIconDrawable = iconDrawable;
        mIconDrawableDark = iconDrawableDark;
    }

    /**
     * Returns null when no query matches, including for a null argument, so callers must check the
     * result.
     */
    public static PostCategory getByApiQuery(String query) {
        for (PostCategory post : PostCategory.values()) {
            if (post.getmApiQuery().equals(query)) {
                return post;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call, for example ["All", "Question", "Survey", "Admission"]. It
     * reads the current titles, so it reflects any earlier setmTitle call.
     */
    public static ArrayList<String> getPepForumTitles() {
        ArrayList<String> titles = new ArrayList<>();
        for (PostCategory postCategory : PostCategory.values()) {
            titles.add(postCategory.mTitle);
        }
        return titles;
    }

    /**
     * The fallback is QUESTION, not ALL, so valueof(7) returns QUESTION. If setmIndex gives two
     * constants the same index, the one declared first wins.
     */
    public static PostCategory valueof(int index){
        for (PostCategory postCategory : PostCategory.values()) {
            if(postCategory.getmIndex() == index){
                return postCategory;
            }
        }
        return QUESTION;
    }

    public String getmApiQuery() {
        return mApiQuery;
    }

    public Integer getmIconDrawable() {
        return mIconDrawable;
    }

    public Integer getmIconDrawableDark() {
        return mIconDrawableDark;
    }

    public int getmIndex() {
        return mIndex;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmApiQuery(String mApiQuery) {
        this.mApiQuery = mApiQuery;
    }

    public void setmIconDrawable(Integer mIconDrawable) {
        this.mIconDrawable = mIconDrawable;
    }

    public void setmIconDrawableDark(Integer mIconDrawableDark) {
        this.mIconDrawableDark = mIconDrawableDark;
    }

    /**
     * Changes what valueof finds for every caller, because the constant is shared across the
     * process.
     */
    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
