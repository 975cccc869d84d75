package com.talmeria.ui.intro.fragments;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Field setters for PregnancyDecisionFragment. Each one assigns directly, so the target fields
 * must stay visible to this package.
 */
public final class PregnancyDecisionFragment_MembersInjector implements t.a<PregnancyDecisionFragment> {
    public static void injectAuthPrefs(PregnancyDecisionFragment pregnancyDecisionFragment, AuthSharedPrefs authSharedPrefs) {
        pregnancyDecisionFragment.authPrefs = authSharedPrefs;
    }

    public static void injectDataSource(PregnancyDecisionFragment pregnancyDecisionFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pregnancyDecisionFragment.dataSource = talmeriaNewDataSource;
    }

    public static void injectTranslatePrefs(PregnancyDecisionFragment pregnancyDecisionFragment, TranslateSharedPref translateSharedPref) {
        pregnancyDecisionFragment.translatePrefs = translateSharedPref;
    }

  public static void injectAuthSharedPrefs(PregnancyDecisionFragment instance, AuthSharedPrefs value) {
    instance.authPrefs9 = value;
  }

  public static void injectNewDataSource(PregnancyDecisionFragment instance, TalmeriaNewDataSource value) {
    instance.dataSource = value;
  }

  public static void injectTranslateSharedPref(PregnancyDecisionFragment instance, TranslateSharedPref value) {
    instance.translatePrefs9 = value;
  }
}
