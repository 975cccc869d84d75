/*
 * One-part and two-part modes with integer codes. parseType maps -1 to UNDEFINED but maps any
 * unlisted code, such as 7, to ONE_PART.
 */
package com.ixridor.sdk.network.entities;

public enum PartMode {
    UNDEFINED(-1),

    ONE_PART(0),
    TWO_PART(1);

    private int value;

    PartMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static PartMode parseType(int type) {
        switch (type) {
            case -1:
                return UNDEFINED;
            case 0:
                return ONE_PART;
            case 1:
                return TWO_PART;
            default:
                return ONE_PART;
        }
    }
}
