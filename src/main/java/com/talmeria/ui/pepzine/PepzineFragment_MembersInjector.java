package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;

/**
 * Field injection for PepzineFragment; DaggerAppComponent calls these when it injects the fragment.
 */
public final class PepzineFragment_MembersInjector {
  public static void injectAnalyticsTracker(PepzineFragment instance, AnalyticsTracker value) {
    instance.analytics = value;
  }

  public static void injectAuthSharedPrefs(PepzineFragment instance, AuthSharedPrefs value) {
    instance.authSharedPrefs = value;
  }

  public static void injectNewDataSource(PepzineFragment instance, TalmeriaNewDataSource value) {
    instance.talmeriaDataSource = value;
  }

  public static void injectTranslateSharedPref(PepzineFragment instance, TranslateSharedPref value) {
    instance.translateSharedPref = value;
  }
}
