package com.talmeria.mvp;

/**
 * Interface defining base functions for views in MVP pattern.
 *
 */
public interface MvpView {

    /**
     * Shows a message to the user.
     * @param message - which message to show to user.
     */
    void showMessage(String message);

    /**
     * Shows a dialog to the user.
     * @param title - title to show to user.
     * @param content - content to show to user.
     */
    void showDialog(String title, String content);

    /**
     * Shows a message together with its type.
     * @param messageType - type of message
     * @param message - message to show to user.
     */
    void showStatus(MessageType messageType, String message);

    /**
     * Should hide loading screen.
     */
    void hideLoading();

    /**
     * Types of possible messages: error, default or success
     */
    enum MessageType {
        /**
         * Used by showStatus to classify a message; DEFAULT covers messages that are neither
         * errors nor successes.
         */
        ERROR, DEFAULT, SUCCESS
    }

}
