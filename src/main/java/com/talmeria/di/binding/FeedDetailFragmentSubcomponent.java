package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzineCategoryListFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzineCategoryListFragment; Factory is its Dagger factory.
 */
public interface FeedDetailFragmentSubcomponent
        extends AndroidInjector<PepzineCategoryListFragment> {

    interface Factory extends AndroidInjector.Factory<PepzineCategoryListFragment> {}
}
