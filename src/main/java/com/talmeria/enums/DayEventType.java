/*
 * Day event types, each with an API string and a numeric index. valueof maps an API string to its
 * type and returns UNDEFINED when nothing matches or the input is null.
 */
package com.talmeria.enums;

public enum DayEventType {
    UNDEFINED("", 0),
    PERIOD("day.period", 1),
    PERIOD_DELAY("day.delay", 2),
    PREGNANCY_TIPS("pregnancy.yes", 3),
    OVULATION("day.ovulation", 4),
    PMS("day.pms", 5),
    FREE("day.free", 6),
    /**
     * FUN and the six constants after it all share index 7, so getIndex cannot tell them apart.
     * Only the API string is unique across constants.
     */
    FUN("fun", 7),
    SEX_AND_RELATIONSHIP("sex", 7),
    SELF_IMPROVEMENT("personal.development", 7),
    SEXUAL_HEALTH("sexualhealth", 7),
    VAGINA_HEALTH("vaginalhealth", 7),
    MAKE_ME_LAUGH("laugh", 7),
    ORGASM("orgasm",7);

    private String mApiValue;
    private int mIndex;

    DayEventType(String apiValue, int index) {
        mApiValue = apiValue;
        mIndex = index;
    }

    public static DayEventType valueof(String apiValue) {
        // Constants are checked in declaration order, and the comparison is exact and
        // case-sensitive.
        for (DayEventType eventType : DayEventType.values()) {
            if (eventType.getApiValue().equals(apiValue)) {
                return eventType;
            }
        }
        return UNDEFINED;
    }

    public String getApiValue() {
        return mApiValue;
    }

    public int getIndex() {
        return mIndex;
    }
}
