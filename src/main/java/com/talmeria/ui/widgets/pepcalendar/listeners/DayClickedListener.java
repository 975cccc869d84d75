package com.talmeria.ui.widgets.pepcalendar.listeners;

import com.talmeria.ui.widgets.pepcalendar.view.PepDayView;

/**
 * Told when a day cell of the month grid is tapped.
 */
public interface DayClickedListener {
    void onDayClicked(PepDayView view);
}
