package com.talmeria;

import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.remote.fcm.NotificationOpenedHandlerImpl;
import com.talmeria.data.remote.fcm.NotificationReceivedHandlerImpl;
import com.talmeria.di.DaggerAppComponent;
import com.talmeria.di.binding.ApplicationModule;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.helpers.FormValidationHelper;
import com.talmeria.helpers.NotificationChannels;

import app.adform.utils.ContainerHolder;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application: builds the Dagger graph through DaggerAppComponent and sets up Firebase and the
 * OneSignal notification handlers.
 */
public class MainApplication extends DaggerApplication implements ContainerHolder.ContainerProvider {

    private static MainApplication instance;
    /** Hands an ad's creative from its inline view to the ad SDK's full-screen AdActivity. */
    private final ContainerHolder adContainerHolder = ContainerHolder.create();
    private static Gson gson;
    private static FormValidationHelper formValidationHelper;
    private Tracker tracker;

    public static MainApplication getInstance() {
        return instance;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = ProvideGsonFactory.provideGson();
        }
        return gson;
    }

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    /** The form checks that the older screens share. */
    public static FormValidationHelper formValidationHelper() {
        if (formValidationHelper == null) {
            formValidationHelper = new FormValidationHelper();
        }
        return formValidationHelper;
    }

    @Override
    public ContainerHolder getHolder() {
        return adContainerHolder;
    }

    /** The analytics tracker of the older screens, made on first use. */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = new Tracker();
        }
        return tracker;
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
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        super.onCreate();
        new NotificationChannels(this);
        OneSignal.initWithContext(this);
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandlerImpl());
        OneSignal.setRemoteNotificationReceivedHandler(new NotificationReceivedHandlerImpl());
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().applicationModule(new ApplicationModule(this)).build();
    }
}
