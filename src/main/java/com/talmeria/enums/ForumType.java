/*
 * Two forum kinds, each with a display title and a VIP marker held as the int 0 or 1 rather than a
 * boolean.
 */
package com.talmeria.enums;

public enum ForumType {
    BASIC_FORUM("PepForum", 0),
    VIP_FORUM("V.I.P Club", 1);

    private String mTitle;
    private int mIsVip;

    ForumType(String title, int isVip) {
        mTitle = title;
        mIsVip = isVip;
    }

    public int getIsVip() {
        return mIsVip;
    }

    public String getTitle() {
        return mTitle;
    }
}
