package com.talmeria.ui.assistant;

import com.talmeria.helpers.AlarmScheduler;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.dialog.DialogHelper;

import t.a;

/**
 * Writes AssistantFragment's injectable fields directly, so they must be set before the fragment
 * uses them.
 */
public final class AssistantFragmentInjector implements a<AssistantFragment> {
  /**
   * The value is an AlarmScheduler and goes into alarmScheduler, whatever the parameter is called.
   */
  public static void injectAppLogger(AssistantFragment instance, AlarmScheduler appLogger) {
    instance.alarmScheduler = appLogger;
  }

  public static void injectApiSource(AssistantFragment instance,
      TalmeRiaDataSource apiSource) {
    instance.remoteDataSource = apiSource;
  }

  /**
   * The value is a DialogHelper and goes into dialogHelper.
   */
  public static void injectEventTracker(AssistantFragment instance, DialogHelper eventTracker) {
    instance.dialogHelper = eventTracker;
  }

  public static void injectNewDataSource(AssistantFragment instance,
      TalmeriaNewDataSource newDataSource) {
    instance.newDataSource = newDataSource;
  }

  public static void injectRemoteConstants(AssistantFragment instance,
      RemoteConstantsSharedPref remoteConstants) {
    instance.remoteConstants = remoteConstants;
  }

  public static void injectTranslateSharedPref(AssistantFragment instance,
      TranslateSharedPref translations) {
    instance.translations = translations;
  }
}
