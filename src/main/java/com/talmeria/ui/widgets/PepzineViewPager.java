package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the Pepstore and Pepart tab screens.
 */
public class PepzineViewPager extends ViewPager {
    public PepzineViewPager(Context context) {
        super(context);
    }

    public PepzineViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
