package com.talmeria.di.binding;

import com.talmeria.ui.pepzine.PepzinePostDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PepzinePostDetailFragment; Builder is its Dagger factory.
 */
public interface FeedDetailFragmentSubcomponent
        extends AndroidInjector<PepzinePostDetailFragment> {

    interface Builder extends AndroidInjector.Factory<PepzinePostDetailFragment> {}
}
