/*
 * Declares a members injector for WaterIntakeSettingFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.assistant.WaterIntakeSettingFragment;

import dagger.android.AndroidInjector;

public interface WaterIntakeSettingFragmentSubcomponent extends AndroidInjector<WaterIntakeSettingFragment> {

    interface Factory extends AndroidInjector.Factory<WaterIntakeSettingFragment> {

    }

}
