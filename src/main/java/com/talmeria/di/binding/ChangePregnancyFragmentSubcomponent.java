/*
 * Declares a members injector for ChangePregnancyFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.intro.fragments.ChangePregnancyFragment;

import dagger.android.AndroidInjector;

public interface ChangePregnancyFragmentSubcomponent extends AndroidInjector<ChangePregnancyFragment> {

    interface Factory extends AndroidInjector.Factory<ChangePregnancyFragment> {

    }
}
