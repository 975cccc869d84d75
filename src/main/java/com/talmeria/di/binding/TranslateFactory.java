/*
 * Supplies TranslateSharedPref through DataModule from the application, auth prefs, serializer and
 * context, so a Serializer must be obtained before this runs.
 */
package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import android.content.Context;

import com.talmeria.MainApplication;
import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public final class TranslateFactory {
  public static TranslateSharedPref provideTranslateSharedPref(DataModule module, MainApplication applicationArg,
      AuthSharedPrefs authSharedPrefsArg, Serializer serializerArg, Context contextArg) {
    TranslateSharedPref translateSharedPref =
        module.provideTranslateSharedPref(applicationArg, authSharedPrefsArg, serializerArg, contextArg);
    // A null result throws NullPointerException here rather than reaching RemoteConstantsFactory,
    // which takes this object as an input.
    Preconditions.checkNotNull(translateSharedPref, "Cannot return null from a non-@Nullable @Provides method");
    return translateSharedPref;
  }
}
