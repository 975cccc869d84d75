/*
 * Maps list positions to Day items and Day items back to positions over a range with a known
 * count.
 */
package com.talmeria.ui.widgets.pepcalendar;

import com.talmeria.data.model.Day;

public interface DateRangeIndex {
    int getCount();

    Day getItem(int position);

    int indexOf(Day day);
}
