package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import android.content.Context;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.helpers.AnalyticsTracker;

public final class AnalyticsTrackerFactory {
    /**
     * Static provider delegating to DataModule.provideContextAuthHelper, which despite its name
     * returns an AnalyticsTracker.
     */
    public static AnalyticsTracker provideAnalyticsTracker(DataModule dataModule, Context context, AuthSharedPrefs authSharedPrefs) {
        AnalyticsTracker analyticsTracker = dataModule.provideContextAuthHelper(context, authSharedPrefs);
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable @Provides method");
        return analyticsTracker;
    }
}
