package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Assigns fields directly, which requires them to stay package-visible in PepzineBookmarkFragment.
 */
public final class PepzineBookmarkFragmentInjector implements t.a<PepzineBookmarkFragment> {
    public static void injectAuthPrefs(PepzineBookmarkFragment pepzineBookmarkFragment, AuthSharedPrefs authSharedPrefs) {
        pepzineBookmarkFragment.authSharedPrefs = authSharedPrefs;
    }

    public static void injectDataSource(PepzineBookmarkFragment pepzineBookmarkFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pepzineBookmarkFragment.dataSource = talmeriaNewDataSource;
    }
}
