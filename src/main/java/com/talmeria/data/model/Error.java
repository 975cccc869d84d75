package com.talmeria.data.model;

/**
 * An error reply's message, as ErrorParser reads it.
 */
public class Error {
    private String code;
    private String message;

    public Error(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
