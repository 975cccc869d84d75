/*
 * Ad placement kinds with integer codes and lowercase string names. parseType maps 0 to 2 to their
 * constants and any other code to UNKNOWN.
 */
package com.ixridor.sdk.network.entities;

public enum PlacementType {
    UNKNOWN(-1),
    INLINE(0),
    INTERSTITIAL(1),
    VIDEO(2);

    private int value;

    PlacementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static PlacementType parseType(int value) {
        switch (value) {
            case 0:
                return INLINE;

            case 1:
                return INTERSTITIAL;

            case 2:
                return VIDEO;
        }
        return UNKNOWN;
    }

    /**
     * Gives the lowercase name for each constant. A null argument throws NullPointerException,
     * because a Java switch on a null enum value does.
     */
    public static String getPlacementString(PlacementType type) {
        switch (type) {
            case INLINE:
                return "inline";
            case INTERSTITIAL:
                return "interstitial";
            case VIDEO:
                return "video";
            case UNKNOWN:
                return "unknown";
        }
        return null;
    }
}
