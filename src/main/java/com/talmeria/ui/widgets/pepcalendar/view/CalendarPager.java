package com.talmeria.ui.widgets.pepcalendar.view;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that holds one month page per position.
 */
public class CalendarPager extends ViewPager {

    public CalendarPager(Context context) {
        super(context);
    }
}
