package com.talmeria.ui.newcalendar;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;

import t.a;

public final class CycleHistoryFragmentInjector implements a<CycleHistoryFragment> {
  public static void injectAnalytics(CycleHistoryFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAuthPrefs(CycleHistoryFragment instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectTranslateSharedPref(CycleHistoryFragment instance, TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectDataSource(CycleHistoryFragment instance, TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
