package com.talmeria.ui.intro.fragments;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Field setters for GenericGetInfoFragment. Each one assigns directly, so the target fields must
 * stay visible to this package.
 */
public final class GenericGetInfoFragment_MembersInjector implements t.a<GenericGetInfoFragment> {
    public static void injectAuthPrefs(GenericGetInfoFragment genericGetInfoFragment, AuthSharedPrefs authSharedPrefs) {
        genericGetInfoFragment.authPrefs = authSharedPrefs;
    }

    public static void injectDataSource(GenericGetInfoFragment genericGetInfoFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        genericGetInfoFragment.dataSource = talmeriaNewDataSource;
    }

    public static void injectTranslatePrefs(GenericGetInfoFragment genericGetInfoFragment, TranslateSharedPref translateSharedPref) {
        genericGetInfoFragment.translatePrefs = translateSharedPref;
    }

  public static void injectAuthSharedPrefs(GenericGetInfoFragment instance, AuthSharedPrefs value) {
    instance.authPrefs8 = value;
  }

  public static void injectNewDataSource(GenericGetInfoFragment instance, TalmeriaNewDataSource value) {
    instance.dataSource = value;
  }

  public static void injectTranslateSharedPref(GenericGetInfoFragment instance, TranslateSharedPref value) {
    instance.translatePrefs8 = value;
  }
}
