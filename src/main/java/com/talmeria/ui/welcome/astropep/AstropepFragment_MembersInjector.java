package com.talmeria.ui.welcome.astropep;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.dialog.DialogHelper;

/**
 * Static field setters. authPrefs must be set before onViewCreated, which reads it. dataSource
 * must be set before the profile load or a submit.
 */
public final class AstropepFragment_MembersInjector {

    public static void injectAuthSharedPrefs(AstropepFragment instance, AuthSharedPrefs authPrefs) {
        instance.authPrefs = authPrefs;
    }

    public static void injectDialogHelper(AstropepFragment instance, DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectNewDataSource(AstropepFragment instance, TalmeriaNewDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectTranslateSharedPref(AstropepFragment instance, TranslateSharedPref translator) {
        instance.translator = translator;
    }
}
