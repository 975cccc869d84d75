/*
 * Shared services a host gives its components: context and system resources, default period and
 * cycle lengths, the last ovulation and cycle-start days as long values, connectivity and SDK
 * checks, activity navigation, and access to the Facebook callback manager, shared preferences,
 * database queries, the progress dialog and server sync.
 */
package com.talmeria.Interfaces;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.CallbackManager;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.helpers.ProgressDialogHelper;
import com.talmeria.helpers.SharedPrefencesHelper;

public interface MutualMethods {
    public void registerWithNotificationHubs();

    public Context getContext();

    public int getDefaultPeriodLength();
    public void setDefaultPeriodLength(int period_length);

    public int getDefaultCycleLength();
    public void setDefaultCycleLength(int cycle_length);

    public int getAndroidSdkVersion();

    /**
     * Getter only, while the last cycle start day also has a setter.
     */
    public long getLastOvulationday();

    public long getLastCycleStartDay();
    public void setLastCycleStartDay(long startDate);

    public boolean checkInternetExist();

    public Resources getSystemResources();

    public void intentDecideActivity();
    public void intentMainActivity();
    public void intentMainActivityWithExtras();

    public void googleApiClientDisconnect();

    public CallbackManager getActiveCallBackManager();

    public SharedPrefencesHelper sharedPrefences();

    public MyDatabaseQuery myDatabaseQuery();

    public void synchronServers();

    public ProgressDialogHelper getProgressDialogHelper();
}
