package com.talmeria.ui.assistant;

import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import t.a;

public final class LogSymptomsFragment_MembersInjector implements a<LogSymptomsFragment> {
  public static void injectResourceHelper(LogSymptomsFragment instance,
      AnalyticsTracker resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectAuthPrefs(LogSymptomsFragment instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectReminderScheduler(LogSymptomsFragment instance,
      PillReminderScheduler reminderScheduler) {
    instance.reminderScheduler = reminderScheduler;
  }

  public static void injectRemoteConstantsPrefs(LogSymptomsFragment instance,
      RemoteConstantsSharedPref remoteConstantsPrefs) {
    instance.remoteConstantsPrefs = remoteConstantsPrefs;
  }

  public static void injectTranslatePrefs(LogSymptomsFragment instance,
      TranslateSharedPref translatePrefs) {
    instance.translatePrefs = translatePrefs;
  }

  public static void injectDataSource(LogSymptomsFragment instance,
      TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
