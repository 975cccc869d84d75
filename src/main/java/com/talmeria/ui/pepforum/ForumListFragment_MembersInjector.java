package com.talmeria.ui.pepforum;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Field injection for ForumListFragment; DaggerAppComponent calls these when it injects the fragment.
 */
public final class ForumListFragment_MembersInjector {
  public static void injectAuthSharedPrefs(ForumListFragment instance, AuthSharedPrefs value) {
    instance.authPrefs15 = value;
  }

  public static void injectNewDataSource(ForumListFragment instance, TalmeriaNewDataSource value) {
    instance.dataSource = value;
  }

  public static void injectTranslateSharedPref(ForumListFragment instance, TranslateSharedPref value) {
    instance.translatePrefs12 = value;
  }
}
