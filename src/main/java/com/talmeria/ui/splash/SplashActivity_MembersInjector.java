package com.talmeria.ui.splash;

import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;


/**
 * Writes each dependency straight into SplashActivity's package-visible fields. authPrefs is read
 * in onCreate, so it has to be set before then.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SplashActivity_MembersInjector {
  public static void injectNewDataSource(SplashActivity instance, TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectAuthSharedPrefs(SplashActivity instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectAnalyticsTracker(SplashActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectTranslateSharedPref(SplashActivity instance,
      TranslateSharedPref translationPrefs) {
    instance.translationPrefs = translationPrefs;
  }

  public static void injectRemoteConstantsSharedPref(SplashActivity instance,
      RemoteConstantsSharedPref remoteConstantsPref) {
    instance.remoteConstantsPref = remoteConstantsPref;
  }
}
