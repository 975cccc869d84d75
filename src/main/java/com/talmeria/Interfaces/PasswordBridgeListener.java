package com.talmeria.Interfaces;

/**
 * Extended Register Operation interface
 */
public interface PasswordBridgeListener {
    /**
     * @param password New user password
     */
    public void setNewPasswordOne(String password);

    /**
     * @return User password one.
     */
    public String getNewPasswordOne();


}
