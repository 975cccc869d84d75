/*
 * Maps API access strings to enum constants, returning ALL for unknown input.
 */
package com.talmeria.enums;

public enum ContentAccess {

    ALL("all"),
    PREMIUM("premium"),
    FREE("free");

    private String type;

    ContentAccess(String type) {

        this.type = type;
    }

    public static ContentAccess getByApiValue(String apiValue) {

        for (ContentAccess contentAccess: ContentAccess.values()) {
            // equals is called on the constant's string, so a null apiValue returns ALL without
            // throwing; "Premium" also gives ALL because matching is case-sensitive.
            if (contentAccess.getType().equals(apiValue)) {
                return contentAccess;
            }
        }

        return ALL;
    }


    public String getType() {
        return type;
    }
}
