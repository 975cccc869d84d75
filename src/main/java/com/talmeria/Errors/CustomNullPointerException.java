/*
 * A checked exception with an optional message, so callers must catch or declare it.
 */
package com.talmeria.Errors;

public class CustomNullPointerException extends Exception {
    public CustomNullPointerException() {
    }

    public CustomNullPointerException(String detailMessage) {
        super(detailMessage);
    }
}
