package com.talmeria.ui.assistant;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;


/**
 * Writes the fragment's package-visible fields. authSharedPrefs and translateSharedPref must be set
 * before onViewCreated and the pickers use them.
 */
public final class WaterIntakeSettingFragment_MembersInjector {
  public static void injectAuthSharedPrefs(WaterIntakeSettingFragment instance, AuthSharedPrefs authPrefs) {
    instance.authSharedPrefs = authPrefs;
  }

  public static void injectTranslateSharedPref(WaterIntakeSettingFragment instance,
      TranslateSharedPref translateSharedPref) {
    instance.translateSharedPref = translateSharedPref;
  }

  public static void injectNewDataSource(WaterIntakeSettingFragment instance,
      TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
