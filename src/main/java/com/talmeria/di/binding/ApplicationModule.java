/*
 * Holds the MainApplication instance and hands it out both as itself and as a Context. Both
 * getters return the same object.
 */
package com.talmeria.di.binding;

import android.content.Context;

import com.talmeria.MainApplication;

public class ApplicationModule {

    private final MainApplication application;

    public ApplicationModule(MainApplication application) {
        this.application = application;
    }

    public MainApplication getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }
}
