package com.talmeria.di.binding;

import com.talmeria.ui.pepland.astropep.ImReadyFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for ImReadyFragment. Its Factory creates one per fragment.
 */
public interface ImReadyFragmentSubcomponent extends AndroidInjector<ImReadyFragment> {

    interface Factory extends AndroidInjector.Factory<ImReadyFragment> {

    }

}
