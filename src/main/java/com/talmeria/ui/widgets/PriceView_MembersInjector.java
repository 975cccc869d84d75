/*
 * Dagger members injector that fills PriceView's translateSharedPref field. injectMembers asks the
 * provider for an instance on each call and passes it to the static injectTranslateSharedPref,
 * which only assigns the field; create is a static factory that wraps the constructor.
 */
package com.talmeria.ui.widgets;

import com.talmeria.data.local.db.translate.TranslateSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceView_MembersInjector implements MembersInjector<PriceView> {
    private final Provider<TranslateSharedPref> translateSharedPrefProvider;

    public PriceView_MembersInjector(Provider<TranslateSharedPref> translateSharedPrefProvider) {
        this.translateSharedPrefProvider = translateSharedPrefProvider;
    }

    public static MembersInjector<PriceView> create(Provider<TranslateSharedPref> translateSharedPrefProvider) {
        return new PriceView_MembersInjector(translateSharedPrefProvider);
    }

    @Override
    public void injectMembers(PriceView instance) {
        // Calls get() once per injection; the provider's scope decides whether the instance is
        // shared.
        injectTranslateSharedPref(instance, this.translateSharedPrefProvider.get());
    }

    public static void injectTranslateSharedPref(PriceView instance, TranslateSharedPref translateSharedPref) {
        instance.translateSharedPref = translateSharedPref;
    }
}
