package com.talmeria;

import android.app.Application;

import com.google.gson.Gson;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.di.binding.ProvideGsonFactory;

/**
 * Temporary stand-in for the app's own MainApplication (src/main/java/com/talmeria/MainApplication.java),
 * which needs the whole Dagger graph and so stays out of the build until every injected screen
 * compiles. The shared preferences reach AppUtils, which reaches MainApplication.getInstance(): this
 * copy lets them compile meanwhile. It sits outside its package's folder so that the build's exclude
 * of the real file does not catch it. Delete it when the real one comes into the build.
 */
public class MainApplication extends Application {

    private static MainApplication instance;
    private static Gson gson;

    public static MainApplication getInstance() {
        return instance;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = ProvideGsonFactory.provideGson();
        }
        return gson;
    }

    /**
     * The listener that the shared-preference stores register on their files.
     */
    public SharedPrefListener getSharedPrefListener() {
        return new SharedPrefListener(null);
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
