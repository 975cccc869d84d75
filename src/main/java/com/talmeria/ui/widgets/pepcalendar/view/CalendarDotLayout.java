package com.talmeria.ui.widgets.pepcalendar.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row of coloured dots at the bottom of a pregnancy day cell.
 */
public class CalendarDotLayout extends LinearLayout {

    public CalendarDotLayout(Context context) {
        super(context);
    }
}
