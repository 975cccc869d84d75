/*
 * Static injectors that write a TranslateSharedPref and a TalmeriaNewDataSource straight into an
 * AuthStepF's package-visible fields, one field per method.
 */
package com.talmeria.ui.auth.login;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;


public final class SignInFragment_MembersInjector {
    public static void injectTranslations(AuthStepF instance, TranslateSharedPref translations) {
        instance.translations = translations;
    }

    public static void injectDataSource(AuthStepF instance, TalmeriaNewDataSource dataSource) {
        instance.dataSource = dataSource;
    }
}
