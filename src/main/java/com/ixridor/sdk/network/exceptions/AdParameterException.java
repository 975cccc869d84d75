package com.ixridor.sdk.network.exceptions;

/**
 * A command or layout parameter that is missing or cannot be read.
 */
public class AdParameterException extends Exception {
    public AdParameterException(String message) {
        super(message);
    }
}
