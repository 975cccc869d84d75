/*
 * Declares a members injector for PregnancyIntroFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.intro.fragments.PregnancyIntroFragment;

import dagger.android.AndroidInjector;

public interface PregnancyIntroFragmentSubcomponent extends AndroidInjector<PregnancyIntroFragment> {

    interface Factory extends AndroidInjector.Factory<PregnancyIntroFragment> {

    }

}
