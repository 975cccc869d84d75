/*
 * Declares a members injector for MainActivity; its Factory builds one per activity.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface Factory extends AndroidInjector.Factory<MainActivity> {

    }

}
