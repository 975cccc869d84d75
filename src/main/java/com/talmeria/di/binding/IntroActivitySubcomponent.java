/*
 * Declares a members injector for IntroActivity; its Factory builds one per activity.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.intro.IntroActivity;

import dagger.android.AndroidInjector;

public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {

    interface Factory extends AndroidInjector.Factory<IntroActivity> {

    }

}
