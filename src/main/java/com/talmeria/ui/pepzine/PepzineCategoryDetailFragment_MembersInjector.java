package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;

/**
 * Assigns fields directly, so they must stay package-visible in PepzineCategoryDetailFragment. The
 * AnalyticsTracker goes into the field named appSettings.
 */
public final class PepzineCategoryDetailFragment_MembersInjector {
    public static void injectAnalyticsTracker(PepzineCategoryDetailFragment pepzineCategoryDetailFragment, AnalyticsTracker analyticsTracker) {
        pepzineCategoryDetailFragment.appSettings = analyticsTracker;
    }

    public static void injectAuthSharedPrefs(PepzineCategoryDetailFragment pepzineCategoryDetailFragment, AuthSharedPrefs authSharedPrefs) {
        pepzineCategoryDetailFragment.authSharedPrefs = authSharedPrefs;
    }

    public static void injectTranslateSharedPref(PepzineCategoryDetailFragment pepzineCategoryDetailFragment, TranslateSharedPref translateSharedPref) {
        pepzineCategoryDetailFragment.translateSharedPref = translateSharedPref;
    }

    public static void injectNewDataSource(PepzineCategoryDetailFragment pepzineCategoryDetailFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pepzineCategoryDetailFragment.dataSource = talmeriaNewDataSource;
    }
}
