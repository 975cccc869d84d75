/*
 * Button row for day settings that, after the parent's own click handling, reports its active
 * value to a day-settings listener. The listener is supplied through a chaining setter.
 */
package com.talmeria.SettingsStorage;

import android.content.Context;
import android.view.View;

import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.ADaySettingsLayoutWithButtonsListener;
import com.talmeria.customlayouts.CustomSettingsLayoutWithButtons;

public class DaySettingsLayoutWithButtons extends CustomSettingsLayoutWithButtons {

    private ADaySettingsLayoutWithButtonsListener listener;

    public DaySettingsLayoutWithButtons(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // The parent handles the click first, so getActive() reflects that handling; a listener
        // must be set before any click, as getListener() is used without a null check.
        super.onClick(v);
        getListener().prepare(getActive());
    }

    public ADaySettingsLayoutWithButtonsListener getListener() {
        return listener;
    }

    public DaySettingsLayoutWithButtons setListener(ADaySettingsLayoutWithButtonsListener listener) {
        this.listener = listener;
        return this;
    }
}
