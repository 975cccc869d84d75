package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.translate.TranslateSharedPref;

import com.talmeria.helpers.AnalyticsTracker;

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

  public static void injectAnalyticsTracker(PepzineBookmarkFragment instance, AnalyticsTracker value) {
    instance.tracker = value;
  }

  public static void injectTranslateSharedPref(PepzineBookmarkFragment instance, TranslateSharedPref value) {
    instance.translatePrefs = value;
  }
}
