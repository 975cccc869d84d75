package com.talmeria.ui.pepzine;

import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Assigns the field directly, which requires it to stay package-visible in PepzineBookmarksFragment.
 */
public final class PepzineBookmarksFragment_MembersInjector {
    public static void injectNewDataSource(PepzineBookmarksFragment instance, TalmeriaNewDataSource talmeriaNewDataSource) {
        instance.newDataSource = talmeriaNewDataSource;
    }
}
