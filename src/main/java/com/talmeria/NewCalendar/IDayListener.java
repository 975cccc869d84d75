/*
 * Single-method callback that receives a calendar day's settings holder.
 */
package com.talmeria.NewCalendar;

import com.talmeria.holders.TalmeriaDaySettingsHolder;

public interface IDayListener {
    void trigger(TalmeriaDaySettingsHolder day);
}
