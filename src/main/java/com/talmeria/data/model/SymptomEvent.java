package com.talmeria.data.model;

/**
 * One selected symptom as an analytics pair: the category's key and the value's key.
 */
public class SymptomEvent {
    private final String key;
    private final String value;

    public SymptomEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
