package com.talmeria.di.binding;

import com.talmeria.ui.pepland.pepstore.PepStoreListFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for PepStoreListFragment. Its Factory creates one per fragment.
 */
public interface PepStoreListFragmentSubcomponent extends AndroidInjector<PepStoreListFragment> {

    interface Factory extends AndroidInjector.Factory<PepStoreListFragment> {

    }

}
