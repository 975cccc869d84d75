/*
 * Names the forced screen orientations and converts strings or integer codes into them. The string
 * form matches exactly and is case-sensitive, so "Portrait" yields UNKNOWN, as does null.
 */
package com.ixridor.sdk.network.entities;

public enum ForcedOrientation {
    UNKNOWN(-1),
    NONE(0),
    LANDSCAPE(1),
    PORTRAIT(2);

    private int value;

    ForcedOrientation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ForcedOrientation parseType(String type) {
        if (type == null) return UNKNOWN;
        if (type.equals("portrait")) return ForcedOrientation.PORTRAIT;
        else if (type.equals("landscape")) return ForcedOrientation.LANDSCAPE;
        else if (type.equals("none")) return ForcedOrientation.NONE;
        else return ForcedOrientation.UNKNOWN;
    }

    /**
     * Mirrors getValue for codes 0 to 2; -1 and every other code give UNKNOWN.
     */
    public static ForcedOrientation parseType(int type) {
        switch (type) {
            case 0:
                return NONE;
            case 1:
                return LANDSCAPE;
            case 2:
                return PORTRAIT;
            default:
                return UNKNOWN;
        }
    }
}
