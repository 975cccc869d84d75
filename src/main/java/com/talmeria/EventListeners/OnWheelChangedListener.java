/*
 * Callback fired when a wheel's value changes, given both the old and new values.
 */
package com.talmeria.EventListeners;

import com.talmeria.customlayouts.AbstractWheel;

public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
