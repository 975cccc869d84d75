/*
 * Pairs each constant with a string value that getAdviceType returns.
 */
package com.talmeria.data.model;

public enum AssistantAdviceType {
    period("period"),
    ovulation("ovulation"),
    fun("fun"),
    pms("pms"),
    free("free"),
    /**
     * Its value is "yes", not the constant's name, so a lookup by value must compare
     * getAdviceType(), not name().
     */
    pregnancy("yes"),

    ASTROPEP("ASTROPEP"),
    PEPART_ADVICE("PEPART_ADVICE"),
    PEPTALK_QUESTION("PEPTALK_QUESTION"),
    PREGNANCY_ADVICE_MOTHER("PREGNANCY_ADVICE_MOTHER"),
    PREGNANCY_ADVICE_BABY("PREGNANCY_ADVICE_BABY");

    private String adviceType;

    AssistantAdviceType(String adviceType) {
        this.adviceType = adviceType;
    }

    public String getAdviceType() {
        return adviceType;
    }
}
