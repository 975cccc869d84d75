/*
 * Declares a members injector for PregnancyInfoFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.intro.fragments.PregnancyInfoFragment;

import dagger.android.AndroidInjector;

public interface PregnancyInfoFragmentSubcomponent extends AndroidInjector<PregnancyInfoFragment> {

    interface Factory extends AndroidInjector.Factory<PregnancyInfoFragment> {

    }

}
