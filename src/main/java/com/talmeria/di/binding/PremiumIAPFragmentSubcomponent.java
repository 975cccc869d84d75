/*
 * Declares a members injector for PremiumIAPFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.premiumiap.PremiumIAPFragment;

import dagger.android.AndroidInjector;

public interface PremiumIAPFragmentSubcomponent extends AndroidInjector<PremiumIAPFragment> {

    interface Factory extends AndroidInjector.Factory<PremiumIAPFragment> {

    }

}
