package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Assigns fields directly, which requires them to stay package-visible in PepzineBookmarkFragment.
 */
public final class PepzineBookmarkFragment_MembersInjector {
    public static void injectAuthSharedPrefs(PepzineBookmarkFragment pepzineBookmarkFragment, AuthSharedPrefs authSharedPrefs) {
        pepzineBookmarkFragment.authSharedPrefs = authSharedPrefs;
    }

    public static void injectNewDataSource(PepzineBookmarkFragment pepzineBookmarkFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pepzineBookmarkFragment.dataSource = talmeriaNewDataSource;
    }
}
