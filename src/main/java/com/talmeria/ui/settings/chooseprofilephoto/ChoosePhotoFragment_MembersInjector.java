package com.talmeria.ui.settings.chooseprofilephoto;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;


/**
 * Writes injected members straight into ChoosePhotoFragment fields, so authPrefs and newDataSource
 * must stay non-private.
 */
public final class ChoosePhotoFragment_MembersInjector {

  public static void injectAuthSharedPrefs(ChoosePhotoFragment instance,
      AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectNewDataSource(ChoosePhotoFragment instance,
      TalmeriaNewDataSource newDataSource) {
    instance.newDataSource = newDataSource;
  }
}
