/*
 * Single-method callback a login flow calls to show its FB dialog window.
 */
package com.talmeria.Interfaces;

public interface ILoginErrorListener {
    public void showFBDialogWindow();
}
