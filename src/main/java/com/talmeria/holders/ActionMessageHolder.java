/*
 * Holds one message string; the setter returns the holder so calls can be chained.
 */
package com.talmeria.holders;

public class ActionMessageHolder {

    private String message;

    public String getMessage() {
        return message;
    }

    public ActionMessageHolder setMessage(String message) {
        this.message = message;
        return this;
    }
}
