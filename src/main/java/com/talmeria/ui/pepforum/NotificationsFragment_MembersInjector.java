package com.talmeria.ui.pepforum;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Each method writes one dependency straight into a package-private field. They must run before
 * the view is created, since the adapter needs both preference objects.
 */
public final class NotificationsFragment_MembersInjector {
  public static void injectAuthSharedPrefs(NotificationsFragment instance,
      AuthSharedPrefs authSharedPrefs) {
    instance.authSharedPrefs = authSharedPrefs;
  }

  public static void injectTranslateSharedPref(NotificationsFragment instance,
      TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectNewDataSource(NotificationsFragment instance,
      TalmeriaNewDataSource talmeriaNewDataSource) {
    instance.dataSource = talmeriaNewDataSource;
  }
}
