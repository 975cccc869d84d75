package com.talmeria.ui.pepforum;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Static setters that assign each dependency straight into a ForumDetailFragment field, so those
 * fields need at least package access.
 */
public final class ForumDetailFragment_MembersInjector {
  public static void injectAuthSharedPrefs(ForumDetailFragment instance, AuthSharedPrefs authPrefs) {
    instance.authSharedPrefs = authPrefs;
  }

  public static void injectTranslateSharedPref(ForumDetailFragment instance,
      TranslateSharedPref translatePrefs) {
    instance.translations = translatePrefs;
  }

  public static void injectNewDataSource(ForumDetailFragment instance,
      TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
