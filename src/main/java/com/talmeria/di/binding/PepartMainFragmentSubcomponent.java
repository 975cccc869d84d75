package com.talmeria.di.binding;

import com.talmeria.ui.pepland.pepart.PepartMainFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for PepartMainFragment. Its Factory creates one per fragment.
 */
public interface PepartMainFragmentSubcomponent extends AndroidInjector<PepartMainFragment> {

    interface Factory extends AndroidInjector.Factory<PepartMainFragment> {

    }

}
