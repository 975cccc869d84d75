/*
 * Declares a members injector for MainTRActivity; its Factory builds one per activity.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.main.MainTRActivity;

import dagger.android.AndroidInjector;

public interface MainTRActivitySubcomponent extends AndroidInjector<MainTRActivity> {

    interface Factory extends AndroidInjector.Factory<MainTRActivity> {

    }

}
