/*
 * Declares a members injector for WelcomePremiumFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.welcome.WelcomePremiumFragment;

import dagger.android.AndroidInjector;

public interface WelcomePremiumFragmentSubcomponent extends AndroidInjector<WelcomePremiumFragment> {

    interface Factory extends AndroidInjector.Factory<WelcomePremiumFragment> {

    }

}
