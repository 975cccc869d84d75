/*
 * Callback contract to set an operation's string value and int id, and to read the string value
 * back.
 */
package com.talmeria.Interfaces;

public interface DaySettingsListener {
    public void setOperationValue(String res);
    public void setOperationID(int res);
    public String getOperationValue();
}
