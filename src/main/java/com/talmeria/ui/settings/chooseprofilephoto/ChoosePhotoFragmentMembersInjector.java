package com.talmeria.ui.settings.chooseprofilephoto;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import t.a;

/**
 * Writes injected members straight into ChoosePhotoFragment fields, so authPrefs and newDataSource
 * must stay non-private.
 */
public final class ChoosePhotoFragmentMembersInjector implements a<ChoosePhotoFragment> {

  public static void injectAuthPrefs(ChoosePhotoFragment instance,
      AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectNewDataSource(ChoosePhotoFragment instance,
      TalmeriaNewDataSource newDataSource) {
    instance.newDataSource = newDataSource;
  }
}
