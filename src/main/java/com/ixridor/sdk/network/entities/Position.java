/*
 * Top and bottom positions. parseType lowercases its input first, so "TOP" and "Top" both give
 * TOP, while null or any other text gives UNKNOWN.
 */
package com.ixridor.sdk.network.entities;

public enum Position {
    UNKNOWN(-1),
    TOP(0),
    BOTTOM(1);

    private int value;

    Position(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Position parseType(String type) {
        if (type == null) {
            return UNKNOWN;
        }
        if (type.toLowerCase().equals("top")) {
            return TOP;
        } else if (type.toLowerCase().equals("bottom")) {
            return BOTTOM;
        } else {
            return UNKNOWN;
        }
    }
}
