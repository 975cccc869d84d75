package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzinePostDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzinePostDetailFragment; Factory is its Dagger factory.
 */
public interface MastheadFragmentSubcomponent
        extends AndroidInjector<PepzinePostDetailFragment> {
    interface Factory extends AndroidInjector.Factory<PepzinePostDetailFragment> {}
}
