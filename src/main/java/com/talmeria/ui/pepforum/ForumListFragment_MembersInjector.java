package com.talmeria.ui.pepforum;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Static setters that assign each dependency straight into a ForumListFragment field. They rely on
 * those fields having package access.
 */
public final class ForumListFragment_MembersInjector {
  public static void injectAuthSharedPrefs(ForumListFragment instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs15 = authPrefs;
  }

  public static void injectTranslateSharedPref(ForumListFragment instance,
      TranslateSharedPref translatePrefs) {
    instance.translatePrefs12 = translatePrefs;
  }

  public static void injectNewDataSource(ForumListFragment instance, TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
