package com.talmeria.ui.pepforum;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Static setters that assign each dependency straight into a ForumDetailFragment field, so those
 * fields need at least package access.
 */
public final class PostDetailInjector implements t.a<ForumDetailFragment> {
  public static void injectAuthPrefs(ForumDetailFragment instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs14 = authPrefs;
  }

  public static void injectTranslatePrefs(ForumDetailFragment instance,
      TranslateSharedPref translatePrefs) {
    instance.translations = translatePrefs;
  }

  public static void injectDataSource(ForumDetailFragment instance,
      TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
