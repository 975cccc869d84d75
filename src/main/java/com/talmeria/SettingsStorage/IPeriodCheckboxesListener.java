package com.talmeria.SettingsStorage;

/**
 * bridge between custom lay out with checkbox and fragment
 */
public interface IPeriodCheckboxesListener {

    /**
     * reset all checkboxes
     */
    void resetAll();

    /**
     * update operation value in main fragment
     * @param operation
     */
    void setOperationValue(String operation);
}
