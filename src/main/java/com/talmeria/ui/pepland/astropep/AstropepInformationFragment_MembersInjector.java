package com.talmeria.ui.pepland.astropep;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.dialog.DialogHelper;

/**
 * Writes the fragment's own dependencies straight into its fields.
 */
public final class AstropepInformationFragment_MembersInjector {
    public static void injectAuthSharedPrefs(AstropepInformationFragment instance, AuthSharedPrefs authSharedPrefs) {
        instance.authSharedPrefs = authSharedPrefs;
    }

    public static void injectDatePresenter(AstropepInformationFragment instance, DialogHelper datePresenter) {
        instance.datePresenter = datePresenter;
    }

    public static void injectNewDataSource(AstropepInformationFragment instance, TalmeriaNewDataSource newDataSource) {
        instance.newDataSource = newDataSource;
    }

    public static void injectTranslateSharedPref(AstropepInformationFragment instance, TranslateSharedPref translateSharedPref) {
        instance.translateSharedPref = translateSharedPref;
    }
}
