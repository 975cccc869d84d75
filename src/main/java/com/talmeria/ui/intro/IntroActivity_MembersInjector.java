package com.talmeria.ui.intro;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.helpers.AnalyticsTracker;

/**
 * Static setters that fill IntroActivity's injected fields. They must be called before the fields
 * are used, for example authPrefs in finishIntro.
 */
public final class IntroActivity_MembersInjector {
  public static void injectAnalyticsTracker(IntroActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAuthSharedPrefs(IntroActivity instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectDataSource(IntroActivity instance,
      TalmeRiaDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectTranslateSharedPref(IntroActivity instance,
      TranslateSharedPref translatePrefs) {
    instance.translatePrefs = translatePrefs;
  }

}
