/*
 * Declares a members injector for LocationListFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.welcome.astropep.LocationListFragment;

import dagger.android.AndroidInjector;

public interface LocationListFragmentSubcomponent extends AndroidInjector<LocationListFragment> {

    interface Factory extends AndroidInjector.Factory<LocationListFragment> {

    }

}
