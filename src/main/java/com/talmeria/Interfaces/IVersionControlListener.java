/*
 * Callback with two dialogs to show, one for the last version and one for the minimum version.
 */
package com.talmeria.Interfaces;

public interface IVersionControlListener {

    public void showLastVersionDialogWindow();

    public void showMinVersionDialogWindow();
}
