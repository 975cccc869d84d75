package com.talmeria.di.binding;

import android.content.Context;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.helpers.PillReminderScheduler;

public class PillReminderModule {

    /**
     * Creates a new PillReminderScheduler on every call; nothing here caches or shares the
     * instance.
     */
    PillReminderScheduler provideRepository(Context context, AuthSharedPrefs authSharedPrefs, TranslateSharedPref translateSharedPref) {

        return new PillReminderScheduler(context, authSharedPrefs, translateSharedPref);
    }
}
