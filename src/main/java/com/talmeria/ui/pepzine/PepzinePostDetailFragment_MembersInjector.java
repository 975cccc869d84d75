package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;

/**
 * Same setter pattern for PepzinePostDetailFragment. Field names differ from parameter names: the
 * AnalyticsTracker goes into stringResources and the prefs into authPrefs16 and translatePrefs13.
 */
public final class PepzinePostDetailFragment_MembersInjector {
  public static void injectAnalyticsTracker(PepzinePostDetailFragment instance,
      AnalyticsTracker presenter) {
    instance.stringResources = presenter;
  }

  public static void injectAuthSharedPrefs(PepzinePostDetailFragment instance,
      AuthSharedPrefs authSharedPrefs) {
    instance.authSharedPrefs = authSharedPrefs;
  }

  public static void injectTranslateSharedPref(PepzinePostDetailFragment instance,
      TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectNewDataSource(PepzinePostDetailFragment instance,
      TalmeriaNewDataSource remoteDataSource) {
    instance.remoteDataSource = remoteDataSource;
  }
}
