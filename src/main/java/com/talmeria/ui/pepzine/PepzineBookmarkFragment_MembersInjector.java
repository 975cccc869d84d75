package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.translate.TranslateSharedPref;

import com.talmeria.helpers.AnalyticsTracker;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Assigns fields directly, which requires them to stay package-visible in PepzineBookmarkFragment.
 */
public final class PepzineBookmarkFragment_MembersInjector implements t.a<PepzineBookmarkFragment> {
    public static void injectAuthPrefs(PepzineBookmarkFragment pepzineBookmarkFragment, AuthSharedPrefs authSharedPrefs) {
        pepzineBookmarkFragment.authSharedPrefs = authSharedPrefs;
    }

    public static void injectDataSource(PepzineBookmarkFragment pepzineBookmarkFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pepzineBookmarkFragment.dataSource = talmeriaNewDataSource;
    }

  public static void injectAnalyticsTracker(PepzineBookmarkFragment instance, AnalyticsTracker value) {
    instance.tracker = value;
  }

  public static void injectAuthSharedPrefs(PepzineBookmarkFragment instance, AuthSharedPrefs value) {
    instance.authSharedPrefs = value;
  }

  public static void injectNewDataSource(PepzineBookmarkFragment instance, TalmeriaNewDataSource value) {
    instance.dataSource = value;
  }

  public static void injectTranslateSharedPref(PepzineBookmarkFragment instance, TranslateSharedPref value) {
    instance.translatePrefs = value;
  }
}
