package com.talmeria.ui.auth.login;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Field injection for LoginFragment; DaggerAppComponent calls these when it injects the fragment.
 */
public final class LoginFragment_MembersInjector {

  public static void injectNewDataSource(LoginFragment instance, TalmeriaNewDataSource value) {
    instance.newDataSource = value;
  }

  public static void injectTranslateSharedPref(LoginFragment instance, TranslateSharedPref value) {
    instance.translateSharedPref = value;
  }
}
