package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzineFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzineFragment; Builder is its Dagger factory.
 */
public interface MastheadFragmentSubcomponent
        extends AndroidInjector<PepzineFragment> {
    interface Builder extends AndroidInjector.Factory<PepzineFragment> {}
}
