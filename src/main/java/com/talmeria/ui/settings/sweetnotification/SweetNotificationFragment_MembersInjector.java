package com.talmeria.ui.settings.sweetnotification;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Static setters that assign each dependency directly to the fragment's fields. Those fields must
 * stay non-private for these assignments to compile.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SweetNotificationFragment_MembersInjector
    {
  public static void injectAuthSharedPrefs(SweetNotificationFragment instance,
      AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectDataSource(SweetNotificationFragment instance,
      TalmeRiaDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectNewDataSource(SweetNotificationFragment instance,
      TalmeriaNewDataSource newDataSource) {
    instance.newDataSource = newDataSource;
  }

  public static void injectTranslateSharedPref(SweetNotificationFragment instance,
      TranslateSharedPref translatePrefs) {
    instance.translatePrefs = translatePrefs;
  }
}
