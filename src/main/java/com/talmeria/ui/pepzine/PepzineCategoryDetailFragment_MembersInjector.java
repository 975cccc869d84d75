package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;

/**
 * Assigns fields directly, so they must stay package-visible in PepzineCategoryDetailFragment. The
 * AnalyticsTracker goes into the field named appSettings.
 */
public final class PepzineCategoryDetailFragment_MembersInjector implements t.a<PepzineCategoryDetailFragment> {
    public static void injectAppSettings(PepzineCategoryDetailFragment pepzineCategoryDetailFragment, AnalyticsTracker analyticsTracker) {
        pepzineCategoryDetailFragment.appSettings = analyticsTracker;
    }

    public static void injectAuthPrefs(PepzineCategoryDetailFragment pepzineCategoryDetailFragment, AuthSharedPrefs authSharedPrefs) {
        pepzineCategoryDetailFragment.authSharedPrefs = authSharedPrefs;
    }

    public static void injectTranslatePrefs(PepzineCategoryDetailFragment pepzineCategoryDetailFragment, TranslateSharedPref translateSharedPref) {
        pepzineCategoryDetailFragment.translateSharedPref = translateSharedPref;
    }

    public static void injectDataSource(PepzineCategoryDetailFragment pepzineCategoryDetailFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pepzineCategoryDetailFragment.dataSource = talmeriaNewDataSource;
    }

  public static void injectAnalyticsTracker(PepzineCategoryDetailFragment instance, AnalyticsTracker value) {
    instance.appSettings = value;
  }

  public static void injectAuthSharedPrefs(PepzineCategoryDetailFragment instance, AuthSharedPrefs value) {
    instance.authSharedPrefs = value;
  }

  public static void injectNewDataSource(PepzineCategoryDetailFragment instance, TalmeriaNewDataSource value) {
    instance.dataSource = value;
  }

  public static void injectTranslateSharedPref(PepzineCategoryDetailFragment instance, TranslateSharedPref value) {
    instance.translateSharedPref = value;
  }
}
