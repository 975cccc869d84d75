package com.talmeria.ui.pepland.pepstore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talmeria.ui.BaseFragment;

import java.util.ArrayList;

/**
 * The Pepstore's three list pages: active, completed and won stores, under the given titles.
 */
public class PepStorePagerAdapter extends FragmentPagerAdapter {
    private static final String[] TYPES = {"active", "completed", "winnings"};

    private final ArrayList<String> titles;
    private final PepStoreListFragment[] pages = new PepStoreListFragment[TYPES.length];

    public PepStorePagerAdapter(BaseFragment parent, FragmentManager fm, ArrayList<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        for (int i = 0; i < TYPES.length; i++) {
            pages[i] = PepStoreListFragment.newInstance(parent, TYPES[i]);
        }
    }

    public ArrayList<String> getTitles() {
        return titles;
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
        return titles.get(position);
    }

    /**
     * Reloads each page that has its view from its first page, and the watch-ad row with it.
     */
    public void refresh() {
        for (PepStoreListFragment page : pages) {
            if (page.getView() != null) {
                page.loadStores(1);
                page.refreshAds();
            }
        }
    }
}
