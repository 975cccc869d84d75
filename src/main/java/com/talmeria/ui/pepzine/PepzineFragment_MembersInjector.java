package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;

/**
 * Static setters that each assign one dependency to a field of PepzineFragment. No call reads
 * another field, so they can run in any order.
 */
public final class PepzineFragment_MembersInjector {
  public static void injectAnalyticsTracker(PepzineFragment instance, AnalyticsTracker presenter) {
    // The AnalyticsTracker passed as presenter is stored in the analytics field.
    instance.analytics = presenter;
  }

  public static void injectAuthSharedPrefs(PepzineFragment instance,
      AuthSharedPrefs authSharedPrefs) {
    instance.authSharedPrefs = authSharedPrefs;
  }

  public static void injectTranslateSharedPref(PepzineFragment instance,
      TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectNewDataSource(PepzineFragment instance,
      TalmeriaNewDataSource talmeriaDataSource) {
    instance.talmeriaDataSource = talmeriaDataSource;
  }
}
