/*
 * Maps ad formats to integer codes. parseType returns BANNER only for 0 and VIDEO for every other
 * value, so 5 gives VIDEO.
 */
package com.ixridor.sdk.network.entities;

public enum AdFormat {
    BANNER(0),
    VIDEO(1);

    private int value;

    AdFormat(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AdFormat parseType(final int value) {
        switch (value) {
            case 0:
                return BANNER;
            default:
                return VIDEO;
        }
    }

}
