package com.talmeria.di.binding;

import com.talmeria.ui.pepland.pepstore.PepStoreContentFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for PepStoreContentFragment. Its Factory creates one per fragment.
 */
public interface PepStoreContentFragmentSubcomponent extends AndroidInjector<PepStoreContentFragment> {

    interface Factory extends AndroidInjector.Factory<PepStoreContentFragment> {

    }

}
