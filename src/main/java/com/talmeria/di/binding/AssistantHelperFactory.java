package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import android.content.Context;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.helpers.AlarmScheduler;

public final class AssistantHelperFactory {
  /**
   * Static provider: builds the AlarmScheduler through the module's provideContextAuthTranslate
   * and returns that same object to the caller.
   */
  public static AlarmScheduler provideAssistantHelper(AssistantModule module, Context contextArg,
      AuthSharedPrefs authSharedPrefsArg, TranslateSharedPref translateSharedPrefArg) {
    AlarmScheduler scheduler =
        module.provideContextAuthTranslate(contextArg, authSharedPrefsArg, translateSharedPrefArg);
    Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}
