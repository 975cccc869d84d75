/*
 * Maps feed scope API strings to constants, falling back to ALL.
 */
package com.talmeria.enums;

/**
 * type of feed
 */
public enum FeedScope {
    FEED("feed"),
    CALENDAR("calendar"),

    ALL("all");

    private String mApiValue = "";

    FeedScope(String apiValue) {
        mApiValue = apiValue;
    }

    public static FeedScope valueof(String apiValue) {

        for (FeedScope scope: values()) {
            // Null or unmatched input, such as "Calendar", returns ALL; the comparison is
            // case-sensitive and does not throw on null.
            if (scope.getApiValue().equals(apiValue)) {
                return scope;
            }
        }

        return ALL;
    }

    public String getApiValue() {
        return mApiValue;
    }
}
