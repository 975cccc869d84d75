package com.talmeria.SettingsStorage;

/**
 * One-method callback from a button row to its layout.
 */
public interface IBridgeToLayoutWithButtons {

    /**
     * tell layout it need to update the operation code
     */
    public void setOperation();
}
