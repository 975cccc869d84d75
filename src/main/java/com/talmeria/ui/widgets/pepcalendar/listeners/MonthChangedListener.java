package com.talmeria.ui.widgets.pepcalendar.listeners;

import com.talmeria.ui.widgets.pepcalendar.view.PepMonthView;

/**
 * Told when a month page is shown with its days loaded.
 */
public interface MonthChangedListener {
    void onMonthChanged(PepMonthView monthView);
}
