/*
 * Static setters that fill MainActivity's dependency fields: auth preferences, two data sources of
 * different types, remote constants preferences and translation preferences. Each method assigns
 * its argument straight to one field and does nothing else, so call order does not matter.
 */
package com.talmeria.ui.main;

import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

public final class MainActivity_MembersInjector {
    public static void injectAuthSharedPrefs(MainActivity mainActivity, AuthSharedPrefs authSharedPrefs) {
        mainActivity.authPrefs = authSharedPrefs;
    }

    /**
     * Writes talmeRiaDataSource, whose type is TalmeRiaDataSource, with a capital R.
     */
    public static void injectDataSource(MainActivity mainActivity, TalmeRiaDataSource talmeRiaDataSource) {
        mainActivity.talmeRiaDataSource = talmeRiaDataSource;
    }

    /**
     * Fills talmeriaNewDataSource, which is a separate field from talmeRiaDataSource and has a
     * different type.
     */
    public static void injectNewDataSource(MainActivity mainActivity, TalmeriaNewDataSource talmeriaNewDataSource) {
        mainActivity.talmeriaNewDataSource = talmeriaNewDataSource;
    }

    /**
     * The method name says SharedPref, but the field it writes is remoteConstantsPrefs.
     */
    public static void injectRemoteConstantsSharedPref(MainActivity mainActivity, RemoteConstantsSharedPref remoteConstantsSharedPref) {
        mainActivity.remoteConstantsPrefs = remoteConstantsSharedPref;
    }

    public static void injectTranslateSharedPref(MainActivity mainActivity, TranslateSharedPref translateSharedPref) {
        mainActivity.translatePrefs = translateSharedPref;
    }
}
