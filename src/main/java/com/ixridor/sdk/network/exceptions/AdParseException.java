package com.ixridor.sdk.network.exceptions;

/**
 * An ad server answer that cannot be parsed, or that carries the server's error message.
 */
public class AdParseException extends Exception {
    public AdParseException(String message) {
        super(message);
    }
}
