/*
 * Two layout modes with integer codes. parseType returns null, not a constant, for any code other
 * than 0 and 1, so callers must check for null.
 */
package com.ixridor.sdk.network.entities;

public enum LayoutMode {
    DEFAULT(0),
    MINIMAL(1);

    private int value;

    LayoutMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static LayoutMode parseType(int type) {
        if (type == 0) {
            return DEFAULT;
        } else if (type == 1) {
            return MINIMAL;
        }
        return null;
    }


}
