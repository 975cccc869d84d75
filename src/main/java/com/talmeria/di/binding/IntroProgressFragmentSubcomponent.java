/*
 * Declares a members injector for IntroProgressFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.intro.fragments.IntroProgressFragment;

import dagger.android.AndroidInjector;

public interface IntroProgressFragmentSubcomponent extends AndroidInjector<IntroProgressFragment> {

    interface Factory extends AndroidInjector.Factory<IntroProgressFragment> {

    }

}
