package com.talmeria.ui.auth.register;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Field injection for RegisterFragment; DaggerAppComponent calls these when it injects the fragment.
 */
public final class RegisterFragment_MembersInjector {

  public static void injectNewDataSource(RegisterFragment instance, TalmeriaNewDataSource value) {
    instance.newDataSource = value;
  }

  public static void injectTranslateSharedPref(RegisterFragment instance, TranslateSharedPref value) {
    instance.translateSharedPref = value;
  }
}
