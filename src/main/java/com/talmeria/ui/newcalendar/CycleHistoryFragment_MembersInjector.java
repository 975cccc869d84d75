package com.talmeria.ui.newcalendar;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;


public final class CycleHistoryFragment_MembersInjector {
  public static void injectAnalyticsTracker(CycleHistoryFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAuthSharedPrefs(CycleHistoryFragment instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectTranslateSharedPref(CycleHistoryFragment instance, TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectNewDataSource(CycleHistoryFragment instance, TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
