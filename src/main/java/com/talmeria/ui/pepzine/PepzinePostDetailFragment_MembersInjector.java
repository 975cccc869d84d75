package com.talmeria.ui.pepzine;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Field injection for PepzinePostDetailFragment; DaggerAppComponent calls these when it injects the fragment.
 */
public final class PepzinePostDetailFragment_MembersInjector {
  public static void injectAuthSharedPrefs(PepzinePostDetailFragment instance, AuthSharedPrefs value) {
    instance.authSharedPrefs = value;
  }

  public static void injectNewDataSource(PepzinePostDetailFragment instance, TalmeriaNewDataSource value) {
    instance.remoteDataSource = value;
  }
}
