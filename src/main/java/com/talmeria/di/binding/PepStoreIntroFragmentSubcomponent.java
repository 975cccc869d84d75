package com.talmeria.di.binding;

import com.talmeria.ui.pepland.pepstore.intro.PepStoreIntroFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for PepStoreIntroFragment. Its Factory creates one per fragment.
 */
public interface PepStoreIntroFragmentSubcomponent extends AndroidInjector<PepStoreIntroFragment> {

    interface Factory extends AndroidInjector.Factory<PepStoreIntroFragment> {

    }

}
