package com.talmeria.ui.premiumiap;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;


/**
 * Writes the preference objects straight into the fragment fields. Both must be set before
 * onViewCreated, which reads authPrefs at once.
 */
public final class PremiumIAPFragment_MembersInjector {
    public static void injectTranslateSharedPref(PremiumIAPFragment instance, TranslateSharedPref preferences) {
        instance.translatePrefs = preferences;
    }

    public static void injectAuthSharedPrefs(PremiumIAPFragment instance, AuthSharedPrefs preferences) {
        instance.authPrefs = preferences;
    }
}
