package com.talmeria.ui.auth;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Field injection for AuthActivity; DaggerAppComponent calls these after the BaseActivity ones.
 */
public final class AuthActivity_MembersInjector {
  public static void injectDataSource(AuthActivity instance, TalmeRiaDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectNewDataSource(AuthActivity instance, TalmeriaNewDataSource newDataSource) {
    instance.newDataSource = newDataSource;
  }

  public static void injectAuthSharedPrefs(AuthActivity instance, AuthSharedPrefs authSharedPrefs) {
    instance.authSharedPrefs = authSharedPrefs;
  }

  public static void injectTranslateSharedPref(AuthActivity instance, TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }
}
