/*
 * Static setters that each assign one of the six @Inject fields of a LogSymptomsFragment, which
 * works because those fields are package-private and this class shares their package.
 */
package com.talmeria.ui.assistant;

import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;


public final class LogSymptomsFragment_MembersInjector {
  /**
   * onCreate already uses analyticsTracker and remoteConstantsPrefs, and onViewCreated and the
   * reminder callbacks use the rest, so all six setters must run before onCreate.
   */
  public static void injectAnalyticsTracker(LogSymptomsFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAuthSharedPrefs(LogSymptomsFragment instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectPillReminderScheduler(LogSymptomsFragment instance,
      PillReminderScheduler reminderScheduler) {
    instance.reminderScheduler = reminderScheduler;
  }

  public static void injectRemoteConstantsSharedPref(LogSymptomsFragment instance,
      RemoteConstantsSharedPref remoteConstantsPrefs) {
    instance.remoteConstantsPrefs = remoteConstantsPrefs;
  }

  public static void injectTranslateSharedPref(LogSymptomsFragment instance,
      TranslateSharedPref translatePrefs) {
    instance.translatePrefs = translatePrefs;
  }

  public static void injectNewDataSource(LogSymptomsFragment instance,
      TalmeriaNewDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
