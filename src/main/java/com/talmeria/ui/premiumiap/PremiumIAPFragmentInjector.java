package com.talmeria.ui.premiumiap;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

import t.a;

/**
 * Writes the preference objects straight into the fragment fields. Both must be set before
 * onViewCreated, which reads authPrefs at once.
 */
public final class PremiumIAPFragmentInjector implements a<PremiumIAPFragment> {
    public static void injectTranslatePrefs(PremiumIAPFragment instance, TranslateSharedPref preferences) {
        instance.translatePrefs = preferences;
    }

    public static void injectAuthPrefs(PremiumIAPFragment instance, AuthSharedPrefs preferences) {
        instance.authPrefs = preferences;
    }
}
