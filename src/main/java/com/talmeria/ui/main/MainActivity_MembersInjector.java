package com.talmeria.ui.main;

import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;


/**
 * Field setters for MainActivity, whose fields MainOtherRegionsActivity inherits. Each one assigns
 * directly, so the fields must stay package-visible.
 */
public final class MainActivity_MembersInjector {
    public static void injectAuthPrefs(MainActivity mainActivity, AuthSharedPrefs authSharedPrefs) {
        mainActivity.authPrefs = authSharedPrefs;
    }

    public static void injectTalmeRiaDataSource(MainActivity mainActivity, TalmeRiaDataSource talmeRiaDataSource) {
        mainActivity.talmeRiaDataSource = talmeRiaDataSource;
    }

    /**
     * Fills talmeriaNewDataSource, which is a separate field from talmeRiaDataSource and has a
     * different type.
     */
    public static void injectNewDataSource(MainActivity mainActivity, TalmeriaNewDataSource talmeriaNewDataSource) {
        mainActivity.talmeriaNewDataSource = talmeriaNewDataSource;
    }

    public static void injectRemoteConstants(MainActivity mainActivity, RemoteConstantsSharedPref remoteConstantsSharedPref) {
        mainActivity.remoteConstantsPrefs = remoteConstantsSharedPref;
    }

    public static void injectTranslatePrefs(MainActivity mainActivity, TranslateSharedPref translateSharedPref) {
        mainActivity.translatePrefs = translateSharedPref;
    }

  public static void injectAuthSharedPrefs(MainActivity instance, AuthSharedPrefs value) {
    instance.authPrefs = value;
  }

  public static void injectDataSource(MainActivity instance, TalmeRiaDataSource value) {
    instance.talmeRiaDataSource = value;
  }

  public static void injectNewDataSource(MainActivity instance, TalmeriaNewDataSource value) {
    instance.talmeriaNewDataSource = value;
  }

  public static void injectRemoteConstantsSharedPref(MainActivity instance, RemoteConstantsSharedPref value) {
    instance.remoteConstantsPrefs = value;
  }

  public static void injectTranslateSharedPref(MainActivity instance, TranslateSharedPref value) {
    instance.translatePrefs = value;
  }
}
