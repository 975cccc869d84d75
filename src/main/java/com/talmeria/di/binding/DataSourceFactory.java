/*
 * Supplies the TalmeRiaDataSource binding by calling DataModule with auth prefs, Gson and context,
 * then rejecting a null result before handing it out.
 */
package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import android.content.Context;

import com.google.gson.Gson;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;

public final class DataSourceFactory {
  /**
   * Static provider: delegates to DataModule.provideTalmeRiaDataSource and returns the module's
   * TalmeRiaDataSource as the same object.
   */
  public static TalmeRiaDataSource provideDataSource(DataModule module,
      AuthSharedPrefs authSharedPrefsArg, Gson gsonArg, Context contextArg) {
    TalmeRiaDataSource source = module.provideTalmeRiaDataSource(authSharedPrefsArg, gsonArg, contextArg);
    // A null from the module throws NullPointerException here with this message, so null is never
    // injected downstream.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
