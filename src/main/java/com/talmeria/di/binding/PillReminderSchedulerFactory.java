package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import android.content.Context;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.helpers.PillReminderScheduler;

public final class PillReminderSchedulerFactory {
  /**
   * Static provider for PillReminderScheduler; since PillReminderModule builds a new one each call,
   * every invocation yields a distinct scheduler.
   */
  public static PillReminderScheduler providePillReminderScheduler(PillReminderModule module, Context contextArg,
      AuthSharedPrefs authSharedPrefsArg, TranslateSharedPref translateSharedPrefArg) {
    PillReminderScheduler scheduler =
        module.provideRepository(contextArg, authSharedPrefsArg, translateSharedPrefArg);
    Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}
