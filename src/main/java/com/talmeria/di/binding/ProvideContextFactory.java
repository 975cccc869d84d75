package com.talmeria.di.binding;

import android.content.Context;

public final class ProvideContextFactory
        implements w.a.a {
    /**
     * Static provider. The context returned is the module's application object itself.
     */
    public static Context provideContext(ApplicationModule applicationModule) {
        Context context = applicationModule.getContext();
        t.b.b.c(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
