package com.talmeria.di.binding;

import com.talmeria.ui.pepland.PeplandFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for PeplandFragment. Its Factory creates one per fragment.
 */
public interface PeplandFragmentSubcomponent extends AndroidInjector<PeplandFragment> {

    interface Factory extends AndroidInjector.Factory<PeplandFragment> {

    }

}
