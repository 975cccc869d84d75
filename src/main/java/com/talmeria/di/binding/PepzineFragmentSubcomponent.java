package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzineFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzineFragment; Factory is its Dagger factory.
 */
public interface PepzineFragmentSubcomponent extends AndroidInjector<PepzineFragment> {
    interface Factory extends AndroidInjector.Factory<PepzineFragment> {}
}
