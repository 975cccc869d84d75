/*
 * Declares a members injector for GenericGetInfoFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.intro.fragments.GenericGetInfoFragment;

import dagger.android.AndroidInjector;

public interface GenericGetInfoFragmentSubcomponent extends AndroidInjector<GenericGetInfoFragment> {

    interface Factory extends AndroidInjector.Factory<GenericGetInfoFragment> {

    }

}
