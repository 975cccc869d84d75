/*
 * Static setters that fill a PregnancyInfoFragment's dialog helper, data source and translation
 * preferences fields. Unlike the other intro fragments, it gets no auth preferences. Each method
 * only assigns its argument, so call order does not matter.
 */
package com.talmeria.ui.intro.fragments;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.dialog.DialogHelper;

/**
 * Field setters for PregnancyInfoFragment.
 */
public final class PregnancyInfoFragment_MembersInjector {
    public static void injectDialogHelper(PregnancyInfoFragment pregnancyInfoFragment, DialogHelper dialogHelper) {
        pregnancyInfoFragment.dialogHelper = dialogHelper;
    }

    public static void injectNewDataSource(PregnancyInfoFragment pregnancyInfoFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pregnancyInfoFragment.dataSource = talmeriaNewDataSource;
    }

    public static void injectTranslateSharedPref(PregnancyInfoFragment pregnancyInfoFragment, TranslateSharedPref translateSharedPref) {
        pregnancyInfoFragment.translatePrefs = translateSharedPref;
    }
}
