package com.talmeria.di.binding;

import com.talmeria.MainApplication;

public final class ProvideApplicationFactory
implements w.a.a {
    /**
     * Static provider that returns the application held by ApplicationModule, unchanged.
     */
    public static MainApplication provideApplication(ApplicationModule applicationModule) {
        MainApplication application = applicationModule.getApplication();
        t.b.b.c(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
