/*
 * Feeds a fragment pager with month pages: each page position goes to
 * MonthFragmentInCalendar.newInstance, and the count is fixed at 1000 pages.
 */
package com.talmeria.NewCalendar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TalmeriaCalendarPagerAdapter extends FragmentStatePagerAdapter {

    public TalmeriaCalendarPagerAdapter(final FragmentManager mFragmentManager) {
        super(mFragmentManager);
    }

    @Override
    public MonthFragmentInCalendar getItem(int position) {
        return MonthFragmentInCalendar.newInstance(position);
    }

    @Override
    public int getCount() {
        return 1000;
    }
}
