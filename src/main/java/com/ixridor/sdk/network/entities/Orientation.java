/*
 * Portrait and landscape orientations with integer codes. parseType maps 0 and 1 to them and any
 * other code, including -1, to UNDEFINED.
 */
package com.ixridor.sdk.network.entities;

public enum Orientation {
    UNDEFINED(-1),
    PORTRAIT(0),
    LANDSCAPE(1);

    private int value;

    Orientation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Orientation parseType(int type) {
        switch (type) {
            case 0:
                return PORTRAIT;
            case 1:
                return LANDSCAPE;
            default:
                return UNDEFINED;
        }
    }
}
