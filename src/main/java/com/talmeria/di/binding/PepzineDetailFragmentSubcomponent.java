package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzineBookmarkFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzineBookmarkFragment; Factory is its Dagger factory.
 */
public interface PepzineDetailFragmentSubcomponent
        extends AndroidInjector<PepzineBookmarkFragment> {

    interface Factory extends AndroidInjector.Factory<PepzineBookmarkFragment> {}
}
