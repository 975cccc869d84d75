package com.talmeria.di;

import com.talmeria.MainApplication;

import dagger.android.AndroidInjector;
import dagger.android.c;

/**
 * Root component. injectApplication fills the injected members of MainApplication.
 */
public interface AppComponent extends AndroidInjector<c> {

    void injectApplication(MainApplication application);
}
