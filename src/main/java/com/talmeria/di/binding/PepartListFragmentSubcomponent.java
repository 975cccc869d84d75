package com.talmeria.di.binding;

import com.talmeria.ui.pepland.pepart.PepartListFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for PepartListFragment. Its Factory creates one per fragment.
 */
public interface PepartListFragmentSubcomponent extends AndroidInjector<PepartListFragment> {

    interface Factory extends AndroidInjector.Factory<PepartListFragment> {

    }

}
