/*
 * Declares a members injector for PregnancyDecisionFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.intro.fragments.PregnancyDecisionFragment;

import dagger.android.AndroidInjector;

public interface PregnancyDecisionFragmentSubcomponent extends AndroidInjector<PregnancyDecisionFragment> {

    interface Factory extends AndroidInjector.Factory<PregnancyDecisionFragment> {

    }
}
