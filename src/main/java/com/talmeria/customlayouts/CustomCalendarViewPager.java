/*
 * A ViewPager offering the two standard constructors, so it can be created in code or inflated
 * from XML, with no added behaviour.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

public class CustomCalendarViewPager extends ViewPager {

    public CustomCalendarViewPager(Context context) {
        super(context);
    }

    public CustomCalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
