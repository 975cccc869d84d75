/*
 * Declares a members injector for SplashActivity; its Factory builds one per activity.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    interface Factory extends AndroidInjector.Factory<SplashActivity> {

    }

}
