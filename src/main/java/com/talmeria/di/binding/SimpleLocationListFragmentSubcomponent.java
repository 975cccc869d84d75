package com.talmeria.di.binding;

import com.talmeria.ui.pepland.astropep.SimpleLocationListFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SimpleLocationListFragment. Its Factory creates one per fragment.
 */
public interface SimpleLocationListFragmentSubcomponent extends AndroidInjector<SimpleLocationListFragment> {

    interface Factory extends AndroidInjector.Factory<SimpleLocationListFragment> {

    }

}
