/*
 * Callback steps for logout: dismissing the progress dialog, opening the login activity and
 * logging out of Facebook.
 */
package com.talmeria.Interfaces;

public interface LogoutListener {
    public void dismissProgressDialog();

    public void intentLoginactivity();

    public void logoutFromFacebook();
}
