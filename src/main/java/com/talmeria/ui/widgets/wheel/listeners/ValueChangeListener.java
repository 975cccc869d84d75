/*
 * Callback for a changed setting value, with one method for text values and one for numbers.
 */
package com.talmeria.ui.widgets.wheel.listeners;

import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

public interface ValueChangeListener {
    void onStringValueChanged(String value, SettingsReminderItemView.Type type);

    void onIntValueChanged(int value, String type);
}
