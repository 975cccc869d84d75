/*
 * Static setters that fill a PregnancyDecisionFragment's auth preferences, translation preferences
 * and data source fields. Each method only assigns its argument to one field, so call order does
 * not matter and a null argument leaves that field null.
 */
package com.talmeria.ui.intro.fragments;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

public final class PregnancyDecisionFragment_MembersInjector {
    public static void injectAuthSharedPrefs(PregnancyDecisionFragment pregnancyDecisionFragment, AuthSharedPrefs authSharedPrefs) {
        pregnancyDecisionFragment.authPrefs = authSharedPrefs;
    }

    /**
     * The method name says NewDataSource, but the field it writes is dataSource.
     */
    public static void injectNewDataSource(PregnancyDecisionFragment pregnancyDecisionFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pregnancyDecisionFragment.dataSource = talmeriaNewDataSource;
    }

    public static void injectTranslateSharedPref(PregnancyDecisionFragment pregnancyDecisionFragment, TranslateSharedPref translateSharedPref) {
        pregnancyDecisionFragment.translatePrefs = translateSharedPref;
    }
}
