package com.talmeria.di.binding;

import android.content.Context;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.helpers.AlarmScheduler;

public class AssistantModule {

    /**
     * AlarmScheduler needs both AuthSharedPrefs and TranslateSharedPref, so both must be
     * providable in the same graph.
     */
    AlarmScheduler provideContextAuthTranslate(Context context, AuthSharedPrefs authSharedPrefs, TranslateSharedPref translateSharedPref) {
        return new AlarmScheduler(context, authSharedPrefs, translateSharedPref);
    }
}
