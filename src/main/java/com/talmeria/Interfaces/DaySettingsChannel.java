/*
 * Single-method callback that hands the implementer a new float rating value.
 */
package com.talmeria.Interfaces;

public interface DaySettingsChannel {
    public void changeRatingValue(float new_rating_value);
}
