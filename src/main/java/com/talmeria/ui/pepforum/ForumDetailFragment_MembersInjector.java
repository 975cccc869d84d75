package com.talmeria.ui.pepforum;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Field injection for ForumDetailFragment; DaggerAppComponent calls these when it injects the fragment.
 */
public final class ForumDetailFragment_MembersInjector {
  public static void injectAuthSharedPrefs(ForumDetailFragment instance, AuthSharedPrefs value) {
    instance.authSharedPrefs = value;
  }

  public static void injectNewDataSource(ForumDetailFragment instance, TalmeriaNewDataSource value) {
    instance.dataSource = value;
  }

  public static void injectTranslateSharedPref(ForumDetailFragment instance, TranslateSharedPref value) {
    instance.translations = value;
  }
}
