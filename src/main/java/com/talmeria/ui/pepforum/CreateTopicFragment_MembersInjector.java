package com.talmeria.ui.pepforum;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Each method writes one dependency straight into a package-private field. They must run before
 * onCreate, which already uses dataSource.
 */
public final class CreateTopicFragment_MembersInjector {
  public static void injectAuthSharedPrefs(CreateTopicFragment instance,
      AuthSharedPrefs authSharedPrefs) {
    instance.authSharedPrefs = authSharedPrefs;
  }

  public static void injectTranslateSharedPref(CreateTopicFragment instance,
      TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectNewDataSource(CreateTopicFragment instance,
      TalmeriaNewDataSource talmeriaNewDataSource) {
    instance.dataSource = talmeriaNewDataSource;
  }
}
