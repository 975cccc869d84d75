/*
 * Returns the application held by ApplicationModule. If it is null, Preconditions.checkNotNull
 * throws a NullPointerException with Dagger's message instead of passing null on.
 */
package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import com.talmeria.MainApplication;

public final class ProvideApplicationFactory {
    public static MainApplication provideApplication(ApplicationModule applicationModule) {
        MainApplication application = applicationModule.getApplication();
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
