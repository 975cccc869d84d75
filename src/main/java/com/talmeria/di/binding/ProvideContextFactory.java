/*
 * Returns ApplicationModule's Context, which is the application itself, and throws a
 * NullPointerException rather than return null.
 */
package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import android.content.Context;

public final class ProvideContextFactory {
    public static Context provideContext(ApplicationModule applicationModule) {
        Context context = applicationModule.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
