package com.talmeria.enums;

public enum PregnancyStatus2 {

    PERIOD_TRACK(0),
    WANT_TO_GET_PREGNANT(1),
    PREGNANT(2);

    private int mIndex;

    PregnancyStatus2(int index) {
        mIndex = index;
    }

    /**
     * Looks up by the stored index, not the ordinal. An unmatched key such as 3 returns
     * PERIOD_TRACK.
     */
    public static PregnancyStatus2 valueof(int key) {

        for (PregnancyStatus2 pregnancyStatus: PregnancyStatus2.values()) {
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
