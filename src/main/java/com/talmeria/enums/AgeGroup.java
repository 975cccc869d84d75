/*
 * Age groups paired with their API strings. valueof maps an API string back to a constant and
 * returns ALL for unknown or null input.
 */
package com.talmeria.enums;

public enum AgeGroup {
    ALL("all"),
    BETWEEN_13_18("13-18"),
    ABOVE_18("18+");
    private String mApiValue;

    AgeGroup(String apiValue) {
        mApiValue = apiValue;
    }

    /**
     * Named valueof, apart from the built-in valueOf, which matches constant names and throws on
     * unknown input.
     */
    public static AgeGroup valueof(String apiValue) {
        for (AgeGroup ageGroup : AgeGroup.values()) {
            if (ageGroup.getApiValue().equals(apiValue)) {
                return ageGroup;
            }
        }
        return ALL;
    }

    public String getApiValue() {
        return mApiValue;
    }
}
