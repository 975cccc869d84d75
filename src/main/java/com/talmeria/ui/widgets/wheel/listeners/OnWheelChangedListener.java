package com.talmeria.ui.widgets.wheel.listeners;

import com.talmeria.ui.widgets.wheel.AbstractWheel;

/**
 * Reports a change of the wheel's current item, giving both values.
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
