/*
 * Declares a members injector for SettingsFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

    interface Factory extends AndroidInjector.Factory<SettingsFragment> {

    }

}
