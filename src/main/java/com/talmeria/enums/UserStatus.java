/*
 * Maps the integer status indexes 0 to 2 to constants, with PERIOD_TRACK as the fallback.
 */
package com.talmeria.enums;

public enum UserStatus {

    PERIOD_TRACK(0),
    WANT_TO_GET_PREGNANT(1),
    PREGNANT(2);

    private int mIndex;

    UserStatus(int index) {
        mIndex = index;
    }

    public static UserStatus valueof(int key) {

        for (UserStatus pregnancyStatus: UserStatus.values()) {
            // Linear scan over values(); any index outside 0 to 2, for example 5 or -1, falls back
            // to PERIOD_TRACK.
            if (pregnancyStatus.getIndex() == key) {
                return pregnancyStatus;
            }
        }

        return PERIOD_TRACK;
    }

    public int getIndex() {
        return mIndex;
    }
}
