package com.talmeria.Interfaces;

/**
 * Extended Register Operation interface
 */
public interface PasswordBridgeListener {
    /**
     * @param x New user password
     */
    public void setNewPasswordOne(String x);

    /**
     * @return User password one.
     */
    public String getNewPasswordOne();


}
