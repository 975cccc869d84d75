/*
 * Wraps a single string value, read back through getValue.
 */
package com.ixridor.sdk.network.entities;

public class NamedValue {

    private String value;

    public NamedValue(String value, String name) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
