package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzineCategoryDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzineCategoryDetailFragment; Factory is its Dagger factory.
 */
public interface CategoryFragmentSubcomponent extends AndroidInjector<PepzineCategoryDetailFragment> {
    interface Factory extends AndroidInjector.Factory<PepzineCategoryDetailFragment> {}
}
