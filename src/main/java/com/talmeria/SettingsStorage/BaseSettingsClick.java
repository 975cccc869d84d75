/*
 * Abstract click handler that carries an ISettingsAlterationsListener, set through a setter that
 * returns the handler for chaining.
 */
package com.talmeria.SettingsStorage;

import android.view.View;

public abstract class BaseSettingsClick implements View.OnClickListener {

    private ISettingsAlterationsListener iSettingsAlterations;

    public ISettingsAlterationsListener getiSettingsAlterations() {
        return iSettingsAlterations;
    }

    public BaseSettingsClick setiSettingsAlterations(ISettingsAlterationsListener iSettingsAlterations) {
        this.iSettingsAlterations = iSettingsAlterations;
        return this;
    }
}
