package com.talmeria.ui.intro.fragments;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Field setters for ChangePregnancyFragment. Each one assigns directly, so the target fields must
 * stay visible to this package.
 */
public final class ChangePregnancyFragment_MembersInjector implements t.a<ChangePregnancyFragment> {
    public static void injectAuthPrefs(ChangePregnancyFragment changePregnancyFragment, AuthSharedPrefs authSharedPrefs) {
        changePregnancyFragment.authPrefs = authSharedPrefs;
    }

    public static void injectDataSource(ChangePregnancyFragment changePregnancyFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        changePregnancyFragment.dataSource = talmeriaNewDataSource;
    }

    public static void injectTranslatePrefs(ChangePregnancyFragment changePregnancyFragment, TranslateSharedPref translateSharedPref) {
        changePregnancyFragment.translatePrefs = translateSharedPref;
    }

  public static void injectAuthSharedPrefs(ChangePregnancyFragment instance, AuthSharedPrefs value) {
    instance.authPrefs7 = value;
  }

  public static void injectNewDataSource(ChangePregnancyFragment instance, TalmeriaNewDataSource value) {
    instance.dataSource = value;
  }

  public static void injectTranslateSharedPref(ChangePregnancyFragment instance, TranslateSharedPref value) {
    instance.translatePrefs7 = value;
  }
}
