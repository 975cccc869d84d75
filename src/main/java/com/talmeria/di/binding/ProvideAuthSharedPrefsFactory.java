/*
 * Static entry point that delegates to DataModule.provideAuthSharedPrefs with the given
 * application, serializer and context. Preconditions.checkNotNull rejects a null result by
 * throwing a NullPointerException, so callers never receive a null AuthSharedPrefs.
 */
package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import android.content.Context;

import com.talmeria.MainApplication;
import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public final class ProvideAuthSharedPrefsFactory {
    public static AuthSharedPrefs provideAuthSharedPrefs(DataModule dataModule, MainApplication app, Serializer serializer, Context context) {
        AuthSharedPrefs authSharedPrefs = dataModule.provideAuthSharedPrefs(app, serializer, context);
        Preconditions.checkNotNull(authSharedPrefs, "Cannot return null from a non-@Nullable @Provides method");
        return authSharedPrefs;
    }
}
