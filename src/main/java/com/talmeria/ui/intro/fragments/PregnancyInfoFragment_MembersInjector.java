package com.talmeria.ui.intro.fragments;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.dialog.DialogHelper;

/**
 * Field setters for PregnancyInfoFragment. Note that injectCallback stores its DialogHelper in the
 * trackingHelper field.
 */
public final class PregnancyInfoFragment_MembersInjector implements t.a<PregnancyInfoFragment> {
    public static void injectCallback(PregnancyInfoFragment pregnancyInfoFragment, DialogHelper dialogHelper) {
        pregnancyInfoFragment.trackingHelper = dialogHelper;
    }

    public static void injectDataSource(PregnancyInfoFragment pregnancyInfoFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pregnancyInfoFragment.dataSource = talmeriaNewDataSource;
    }

    public static void injectTranslatePrefs(PregnancyInfoFragment pregnancyInfoFragment, TranslateSharedPref translateSharedPref) {
        pregnancyInfoFragment.translatePrefs = translateSharedPref;
    }

  public static void injectDialogHelper(PregnancyInfoFragment instance, DialogHelper value) {
    instance.trackingHelper = value;
  }

  public static void injectNewDataSource(PregnancyInfoFragment instance, TalmeriaNewDataSource value) {
    instance.dataSource = value;
  }

  public static void injectTranslateSharedPref(PregnancyInfoFragment instance, TranslateSharedPref value) {
    instance.translatePrefs10 = value;
  }
}
