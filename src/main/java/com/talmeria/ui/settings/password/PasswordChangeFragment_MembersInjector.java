/*
 * Static setters that assign the fragment's package-private dependency fields, one dependency per
 * method, with no checks on the values passed.
 */
package com.talmeria.ui.settings.password;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;


public final class PasswordChangeFragment_MembersInjector {
  public static void injectDataSource(PasswordChangeFragment instance,
      TalmeRiaDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectNewDataSource(PasswordChangeFragment instance,
      TalmeriaNewDataSource newDataSource) {
    instance.newDataSource = newDataSource;
  }

  /**
   * Sets the translation source that savePassword, validatePasswords and onSuccess read their
   * messages from.
   */
  public static void injectTranslateSharedPref(PasswordChangeFragment instance, TranslateSharedPref prefs) {
    instance.translatePrefs = prefs;
  }
}
