package com.talmeria.Interfaces;

/**
 * Notifier for authorization token expire cases.
 */
public interface IAuthorizeErrorListener {
    /**
     * Receives the result content string that the error dialog shows.
     */
    public void showErrorDialogWindow(String content_result);
}
