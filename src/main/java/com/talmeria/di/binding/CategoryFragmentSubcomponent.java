package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzineCategoryDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzineCategoryDetailFragment; Builder is its Dagger factory.
 */
public interface CategoryFragmentSubcomponent extends AndroidInjector<PepzineCategoryDetailFragment> {
    interface Builder extends AndroidInjector.Factory<PepzineCategoryDetailFragment> {}
}
