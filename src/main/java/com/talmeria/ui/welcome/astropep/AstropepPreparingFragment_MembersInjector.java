package com.talmeria.ui.welcome.astropep;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Static field setters. authPrefs and translator are read in onViewCreated, so both must be set
 * before it runs.
 */
public final class AstropepPreparingFragment_MembersInjector {

    public static void injectAuthSharedPrefs(AstropepPreparingFragment instance, AuthSharedPrefs authPrefs) {
        instance.authPrefs = authPrefs;
    }

    public static void injectNewDataSource(AstropepPreparingFragment instance, TalmeriaNewDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectTranslateSharedPref(AstropepPreparingFragment instance, TranslateSharedPref translator) {
        instance.translator = translator;
    }
}
