/*
 * Contract an intro host gives its pages: snackbar messages, moving between fragments, swiping to
 * the login or register page, a stored period-start value, and sign-in or sign-up by mail, social
 * token or Google.
 */
package com.talmeria.Interfaces;

public interface IntroPageMethods {
    public void showSnackBar(String data);
    public void nextFragment();
    public void previousFragment();

    public void returnToMainPage();
    public void startLoginProcess();
    public void swipeRegisterPage();
    public void swipeLoginPage();
    public int getPeriodStart();
    public void setPeriodStart(int periodStart);

    public void registerViaMail(String userMail,String userName, int userAge, String userPassword);
    public void loginViaMail(String userMail, String userPassword);
    public void loginViaSocial(String fbAccessToken);
    public void registerViaSocial(String userMail, String userName, String facebookId);
    public void googleConnect();

}
