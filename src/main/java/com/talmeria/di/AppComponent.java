package com.talmeria.di;

import com.talmeria.MainApplication;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * Root component. inject(MainApplication) fills the injected members of MainApplication.
 */
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    void inject(MainApplication application);
}
