package com.talmeria.di.binding;

import android.content.Context;

import com.google.gson.Gson;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;

public final class DataSourceFactory implements w.a.a {
  /**
   * Static provider: delegates to DataModule.provideTalmeRiaDataSource and returns the module's
   * TalmeRiaDataSource as the same object.
   */
  public static TalmeRiaDataSource provideDataSource(DataModule module,
      AuthSharedPrefs authSharedPrefsArg, Gson gsonArg, Context contextArg) {
    TalmeRiaDataSource source = module.provideTalmeRiaDataSource(authSharedPrefsArg, gsonArg, contextArg);
    t.b.b.c(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
