/*
 * Supplies RemoteConstantsSharedPref through DataModule from the new data source, translation
 * prefs, serializer and context, so whoever calls it must already hold a TalmeriaNewDataSource, a
 * TranslateSharedPref and a Serializer.
 */
package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import android.content.Context;

import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

public final class RemoteConstantsFactory {
  /**
   * Static provider; RemoteConstantsSharedPref takes TalmeriaNewDataSource, TranslateSharedPref and
   * Serializer, so all three must already exist when this runs.
   */
  public static RemoteConstantsSharedPref provideRemoteConstantsSharedPref(DataModule module,
      TalmeriaNewDataSource talmeRiaNewDataSourceArg, TranslateSharedPref translateSharedPrefArg,
      Serializer serializerArg, Context contextArg) {
    RemoteConstantsSharedPref remoteConstants = module.provideRemoteConstantsSharedPref(talmeRiaNewDataSourceArg,
        translateSharedPrefArg, serializerArg, contextArg);
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on.
    Preconditions.checkNotNull(remoteConstants, "Cannot return null from a non-@Nullable @Provides method");
    return remoteConstants;
  }
}
