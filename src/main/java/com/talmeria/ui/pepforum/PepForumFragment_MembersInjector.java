package com.talmeria.ui.pepforum;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Sets package-private fields directly. dataSource and authSharedPrefs must be set before
 * onCreate, because the requests started there, and their callbacks, use them.
 */
public final class PepForumFragment_MembersInjector {
    public static void injectAuthSharedPrefs(PepForumFragment pepForumFragment, AuthSharedPrefs authSharedPrefs) {
        pepForumFragment.authSharedPrefs = authSharedPrefs;
    }

    public static void injectTranslateSharedPref(PepForumFragment pepForumFragment, TranslateSharedPref translateSharedPref) {
        pepForumFragment.translateSharedPref = translateSharedPref;
    }

    public static void injectNewDataSource(PepForumFragment pepForumFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pepForumFragment.dataSource = talmeriaNewDataSource;
    }
}
