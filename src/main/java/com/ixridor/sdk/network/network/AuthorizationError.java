/*
 * Checked exception whose getter returns a private description string.
 */
package com.ixridor.sdk.network.network;

public class AuthorizationError extends Exception{
    private String description;

    public String getDescription() {
        return description;
    }
}
