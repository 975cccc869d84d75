package com.talmeria.di.binding;

import com.talmeria.ui.pepland.pepstore.PepStoreMainFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for PepStoreMainFragment. Its Factory creates one per fragment.
 */
public interface PepStoreMainFragmentSubcomponent extends AndroidInjector<PepStoreMainFragment> {

    interface Factory extends AndroidInjector.Factory<PepStoreMainFragment> {

    }

}
