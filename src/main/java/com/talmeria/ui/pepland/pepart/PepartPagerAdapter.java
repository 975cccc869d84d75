package com.talmeria.ui.pepland.pepart;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talmeria.enums.PepartCategory;

/**
 * One list page per Pepart type, in PepartCategory's order. A page's title is its type's key, as
 * Pepland shows the type label.
 */
public class PepartPagerAdapter extends FragmentPagerAdapter {
    private final PepartListFragment[] pages = new PepartListFragment[PepartCategory.values().length];

    public PepartPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (int i = 0; i < pages.length; i++) {
            pages[i] = PepartListFragment.newInstance(PepartCategory.values()[i].getCategory());
        }
    }

    public PepartListFragment[] getPages() {
        return pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return PepartCategory.values()[position].getCategoryKey();
    }
}
