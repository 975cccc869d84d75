/*
 * Four content stages keyed by API type strings. getByApiValue returns the matching stage, or
 * FIRST for an unknown or null value.
 */
package com.talmeria.enums;

public enum ContentStage {
    FIRST("type1"),
    SECOND("type2"),
    THIRD("type3"),
    FOURTH("type4");
    private String type;

    ContentStage(String type) {
        this.type = type;
    }

    public static ContentStage getByApiValue(String value){
        for (ContentStage stage : ContentStage.values()) {
            if(stage.getType().equals(value)){
                return stage;
            }
        }
        return FIRST;
    }

    public String getType() {
        return type;
    }
}
