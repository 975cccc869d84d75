package com.talmeria.ui.assistant;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import t.a;

/**
 * Writes the fragment's package-visible fields. authPrefs3 and translateSharedPref must be set
 * before onViewCreated and the pickers use them.
 */
public final class WaterIntakeSettingInjector implements a<WaterIntakeSettingFragment> {
  public static void injectAuthPrefs(WaterIntakeSettingFragment instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs3 = authPrefs;
  }

  public static void injectTranslateSharedPref(WaterIntakeSettingFragment instance,
      TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectDataSource(WaterIntakeSettingFragment instance,
      TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
