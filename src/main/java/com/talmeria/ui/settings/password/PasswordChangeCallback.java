/*
 * Receives the result of a password change: success, or failure with a message.
 */
package com.talmeria.ui.settings.password;

public interface PasswordChangeCallback {
    void onSuccess();
    void onFail(String message);
}
