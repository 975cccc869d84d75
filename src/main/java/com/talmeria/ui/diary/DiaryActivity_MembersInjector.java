package com.talmeria.ui.diary;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.dialog.DialogHelper;

/**
 * Static setters that fill DiaryActivity's injected fields. They must run before onCreate, because
 * onCreate reads authPrefs and translatePrefs right away.
 */
public final class DiaryActivity_MembersInjector {
  public static void injectAuthSharedPrefs(DiaryActivity instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectDialogHelper(DiaryActivity instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectNewDataSource(DiaryActivity instance,
      TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectTranslateSharedPref(DiaryActivity instance,
      TranslateSharedPref translatePrefs) {
    instance.translatePrefs = translatePrefs;
  }

}
