package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;

/**
 * Assigns the fragment's package-private dependencies. This must happen before onCreate, because
 * loadCategories uses dataSource there and category taps use analytics.
 */
public final class PepzineCategoryListFragment_MembersInjector {

  public static void injectAnalyticsTracker(PepzineCategoryListFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAuthSharedPrefs(PepzineCategoryListFragment instance, AuthSharedPrefs authSharedPrefs) {
    instance.authSharedPrefs = authSharedPrefs;
  }

  public static void injectTranslateSharedPref(PepzineCategoryListFragment instance, TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectNewDataSource(PepzineCategoryListFragment instance, TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }

}
