/*
 * Pairs an error category with a message; the code and description arguments are accepted but not
 * stored.
 */
package com.ixridor.sdk.network.network;

import app.adform.utils.StringUtils;

public class NetworkError {
    public static enum ErrorType {
        NETWORK, AUTH, SERVER, USER;
    }

    private ErrorType type;
    private String message;

    public NetworkError(ErrorType type, int code, String message, String desription) {
        this.type = type;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getSafeMessage() {
        // Maps a null or empty message to an empty string; any other message is returned
        // unchanged.
        return !StringUtils.isEmpty(message) ? message : "";
    }

    public ErrorType getType() {
        return type;
    }

    public NetworkError(ErrorType type, int code, String message) {
        this.type = type;
        this.message = message;
    }
}
