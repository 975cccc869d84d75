package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import android.content.Context;

import com.google.gson.Gson;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

public final class NewDataSourceFactory {
  /**
   * Static provider: passes the same three dependencies to DataModule.provideTalmeRiaNewDataSource
   * and returns its result as is.
   */
  public static TalmeriaNewDataSource provideNewDataSource(DataModule module,
      AuthSharedPrefs authSharedPrefsArg, Gson gsonArg, Context contextArg) {
    TalmeriaNewDataSource source = module.provideTalmeRiaNewDataSource(authSharedPrefsArg, gsonArg, contextArg);
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
