package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import com.talmeria.helpers.SharedPrefencesHelper;

/**
 * Class that defines the abstracts method for
 * receiving a new value and saving it
 */
public abstract class ASettingsLayoutWithButtonsListener {
    /**
     * Settings variant backed by shared preferences instead of the per-day database. prepare and
     * save take Object, so each subclass casts to its own type.
     */
    private SharedPrefencesHelper shpHelper;

    public ASettingsLayoutWithButtonsListener(SharedPrefencesHelper shpHelper) {
        this.shpHelper = shpHelper;
    }

    /**
     * New value has been added
     *
     * @param active
     */
    public abstract void prepare(Object active);

    /**
     * Save the value
     *
     * @param active
     */
    protected abstract void save(Object active);


    public SharedPrefencesHelper getShpHelper() {
        return shpHelper;
    }
}
