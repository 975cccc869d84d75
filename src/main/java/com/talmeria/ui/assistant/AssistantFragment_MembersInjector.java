package com.talmeria.ui.assistant;

import com.talmeria.helpers.AlarmScheduler;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.dialog.DialogHelper;


/**
 * Writes AssistantFragment's injectable fields directly, so they must be set before the fragment
 * uses them.
 */
public final class AssistantFragment_MembersInjector {
  /**
   * The value is an AlarmScheduler and goes into reminderScheduler, whatever the parameter is called.
   */
  public static void injectAssistantHelper(AssistantFragment instance, AlarmScheduler appLogger) {
    instance.reminderScheduler = appLogger;
  }

  public static void injectDataSource(AssistantFragment instance,
      TalmeRiaDataSource apiSource) {
    instance.remoteDataSource = apiSource;
  }

  /**
   * The value is a DialogHelper and goes into dialogHelper.
   */
  public static void injectDialogHelper(AssistantFragment instance, DialogHelper eventTracker) {
    instance.dialogHelper = eventTracker;
  }

  public static void injectNewDataSource(AssistantFragment instance,
      TalmeriaNewDataSource newDataSource) {
    instance.newDataSource = newDataSource;
  }

  public static void injectRemoteConstantsSharedPref(AssistantFragment instance,
      RemoteConstantsSharedPref remoteConstants) {
    instance.remoteConstants = remoteConstants;
  }

  public static void injectTranslateSharedPref(AssistantFragment instance,
      TranslateSharedPref translations) {
    instance.translations = translations;
  }
}
