package com.talmeria.ui.newcalendar.pillreminder.pillreminderlist;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.PillReminderScheduler;


/**
 * Each method assigns a field directly, so these fields on PillReminderListFragment must stay
 * non-private and in this package.
 */
public final class PillReminderListFragment_MembersInjector {
  public static void injectNewDataSource(PillReminderListFragment instance,
      TalmeriaNewDataSource talmeriaNewDataSource) {
    instance.dataSource = talmeriaNewDataSource;
  }

  public static void injectPillReminderScheduler(PillReminderListFragment instance,
      PillReminderScheduler reminderScheduler) {
    instance.reminderScheduler = reminderScheduler;
  }

  public static void injectTranslateSharedPref(PillReminderListFragment instance,
      TranslateSharedPref translateSharedPref) {
    instance.translatePref = translateSharedPref;
  }
}
