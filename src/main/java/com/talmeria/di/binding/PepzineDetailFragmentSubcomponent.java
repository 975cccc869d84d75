package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzineBookmarkFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzineBookmarkFragment; Builder is its Dagger factory.
 */
public interface PepzineDetailFragmentSubcomponent
        extends AndroidInjector<PepzineBookmarkFragment> {

    interface Builder extends AndroidInjector.Factory<PepzineBookmarkFragment> {}
}
