/*
 * Carries a CalendarPagerView reference as an event payload; the constructor sets it, and the
 * getter and setter read or replace that one mutable field.
 */
package com.talmeria.events;

import com.talmeria.ui.widgets.pepcalendar.view.CalendarPagerView;

/**
 * Event passing the information about currently changed CalendarPagerView
 *
 */
public class MonthChangedEvent {

    CalendarPagerView monthView;

    public MonthChangedEvent(CalendarPagerView monthView){

        this.monthView = monthView;
    }

    public CalendarPagerView getMonthView() {
        return monthView;
    }

    public void setMonthView(CalendarPagerView monthView) {
        this.monthView = monthView;
    }
}
