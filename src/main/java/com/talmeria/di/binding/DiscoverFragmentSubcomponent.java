package com.talmeria.di.binding;

import com.talmeria.ui.pepland.discover.DiscoverFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for DiscoverFragment. Its Factory creates one per fragment.
 */
public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {

    interface Factory extends AndroidInjector.Factory<DiscoverFragment> {

    }

}
