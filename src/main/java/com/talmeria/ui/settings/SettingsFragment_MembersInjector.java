package com.talmeria.ui.settings;

import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.dialog.DialogHelper;


/**
 * Setters for SettingsFragment's injected members. Each writes the field directly, so those fields
 * must stay non-private.
 */
public final class SettingsFragment_MembersInjector {

  public static void injectAuthSharedPrefs(SettingsFragment instance,
      AuthSharedPrefs authPrefs) {
    instance.authSharedPrefs = authPrefs;
  }

  public static void injectTranslateSharedPref(
      SettingsFragment instance, TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectDataSource(SettingsFragment instance,
      TalmeRiaDataSource dataSource) {
    instance.talmeRiaDataSource = dataSource;
  }

  public static void injectNewDataSource(SettingsFragment instance,
      TalmeriaNewDataSource newDataSource) {
    instance.talmeriaNewDataSource = newDataSource;
  }

  /**
   * The navigator parameter is stored in the datePickerHelper field.
   */
  public static void injectDialogHelper(SettingsFragment instance,
      DialogHelper navigator) {
    instance.datePickerHelper = navigator;
  }

  public static void injectRemoteConstantsSharedPref(
      SettingsFragment instance, RemoteConstantsSharedPref remoteConstants) {
    instance.remoteConstantsSharedPref = remoteConstants;
  }
}
