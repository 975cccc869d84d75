/*
 * Static setters that fill a ChangePregnancyFragment's auth preferences, translation preferences
 * and data source fields. Each method only assigns its argument to one field, so call order does
 * not matter and a null argument leaves that field null.
 */
package com.talmeria.ui.intro.fragments;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

public final class ChangePregnancyFragment_MembersInjector {
    public static void injectAuthSharedPrefs(ChangePregnancyFragment changePregnancyFragment, AuthSharedPrefs authSharedPrefs) {
        changePregnancyFragment.authPrefs = authSharedPrefs;
    }

    /**
     * The method name says NewDataSource, but the field it writes is dataSource.
     */
    public static void injectNewDataSource(ChangePregnancyFragment changePregnancyFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        changePregnancyFragment.dataSource = talmeriaNewDataSource;
    }

    public static void injectTranslateSharedPref(ChangePregnancyFragment changePregnancyFragment, TranslateSharedPref translateSharedPref) {
        changePregnancyFragment.translatePrefs = translateSharedPref;
    }
}
