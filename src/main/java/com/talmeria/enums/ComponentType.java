/*
 * Maps component type strings to enum constants: getByType scans values() for an exact match and
 * falls back to COMP_SLIDER.
 */
package com.talmeria.enums;

public enum ComponentType {

    COMP_SLIDER("comp_slider"),
    COMP_TYPE_1("comp_type1"),
    COMP_TYPE_2("comp_type2"),
    COMP_TYPE_3("comp_type3"),
    COMP_TYPE_4("comp_type4"),
    COMP_TYPE_5("comp_type5"),
    COMP_TYPE_6("comp_banner"),
    COMP_SHUFFLE("comp_shuffle");

    private String mType;

    ComponentType(String mType) {
        this.mType = mType;
    }

    public static ComponentType getByType(String key) {

        for (ComponentType comp: values()) {
            // Matching is case-sensitive and a null key matches nothing; for example,
            // "comp_banner" gives COMP_TYPE_6, but "COMP_BANNER" or null gives COMP_SLIDER.
            if (comp.mType.equals(key)) {
                return comp;
            }
        }

        return COMP_SLIDER;
    }

    public String getKey() {
        return mType;
    }
}
