package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzineCategoryListFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzineCategoryListFragment; Builder is its Dagger factory.
 */
public interface PepzineFragmentSubcomponent extends AndroidInjector<PepzineCategoryListFragment> {
    interface Builder extends AndroidInjector.Factory<PepzineCategoryListFragment> {}
}
