/*
 * Button row for general settings that, after the parent's click handling, reports its active
 * value to a settings listener set through a chaining setter.
 */
package com.talmeria.SettingsStorage;

import android.content.Context;
import android.view.View;

import com.talmeria.SettingsStorage.SettingsLayoutClickListener.ASettingsLayoutWithButtonsListener;
import com.talmeria.customlayouts.CustomSettingsLayoutWithButtons;

public class SettingsLayoutWithButtons extends CustomSettingsLayoutWithButtons {

    private ASettingsLayoutWithButtonsListener listener;

    public SettingsLayoutWithButtons(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // The parent runs first; the listener must be set before any click, since it is used
        // without a null check.
        super.onClick(v);
        getListener().prepare(getActive());
    }

    public ASettingsLayoutWithButtonsListener getListener() {
        return listener;
    }

    public SettingsLayoutWithButtons setListener(ASettingsLayoutWithButtonsListener listener) {
        this.listener = listener;
        return this;
    }

}
