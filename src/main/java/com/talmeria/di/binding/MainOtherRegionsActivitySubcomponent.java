/*
 * Declares a members injector for MainOtherRegionsActivity, with a Factory that builds one per
 * activity instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.main.MainOtherRegionsActivity;

import dagger.android.AndroidInjector;

public interface MainOtherRegionsActivitySubcomponent extends AndroidInjector<MainOtherRegionsActivity> {

    interface Factory extends AndroidInjector.Factory<MainOtherRegionsActivity> {

    }

}
