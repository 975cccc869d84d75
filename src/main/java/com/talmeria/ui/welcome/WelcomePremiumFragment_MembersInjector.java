package com.talmeria.ui.welcome;

import com.talmeria.data.local.db.translate.TranslateSharedPref;

public final class WelcomePremiumFragment_MembersInjector {

    /**
     * Field setter for translator, which setPremiumTexts reads during onViewCreated.
     */
    public static void injectTranslateSharedPref(WelcomePremiumFragment instance, TranslateSharedPref translator) {
        instance.translator = translator;
    }
}
