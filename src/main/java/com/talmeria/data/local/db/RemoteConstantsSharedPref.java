/*
 * Holds server-supplied RemoteConstants plus a few feature flags in the shared-preferences file
 * named "const". Remote constants are cached in memory, then in preferences as a serialized
 * string, and fetched from the network only when neither exists; callers learn readiness through
 * OnFetched. The boolean and string flags bypass that cache and read or write their own keys
 * directly. Storage access comes from SharedPrefDataProviderImpl, which opens the file named by
 * getTag.
 */
package com.talmeria.data.local.db;

import android.content.Context;
import android.util.Log;

import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.model.RemoteConstants;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteConstantsSharedPref extends SharedPrefDataProviderImpl {

    /**
     * Used both as the preferences file name, through getTag, and as the key of the serialized
     * constants inside that file.
     */
    private static final String REMOTE_CONSTANT_PREFERENCES_KEY = "const";
    private static final String CALENDAR_AD_VIEW_STATUS = "calendar_ad_view_status";
    private static final String NEW_PRICE_SCREEN_STATUS = "new_price_screen_status";
    private static final String ENGAGEYA = "engageya";
    private static final String PROMOTED_VIDEO = "promoted_video";

    Context context;
    /**
     * In-memory copy; stays null until setRemoteConstants loads it from preferences or from a
     * successful network response.
     */
    RemoteConstants remoteConstants;
    Serializer serializer;
    TalmeriaNewDataSource newDataSource;
    TalmeRiaDataSource talmeriaDataSource;

    public RemoteConstantsSharedPref(Serializer serializer, Context application, TalmeriaNewDataSource newDataSource) {
        this.context = application;
        this.serializer = serializer;
        this.newDataSource = newDataSource;
    }

    private RemoteConstants getRemoteSharedPrefConstants() {
        // The "{}" default is only a fallback; setRemoteConstants calls this only after confirming
        // the key exists.
        return serializer.deserialize(getSharedPreferences().getString(REMOTE_CONSTANT_PREFERENCES_KEY, "{}"), RemoteConstants.class);
    }

    private boolean hasSharedPreferences() {
        return getSharedPreferences().contains(REMOTE_CONSTANT_PREFERENCES_KEY);
    }

    /**
     * Stored copy wins over the network, and in that case onFetched runs synchronously before this
     * method returns. On a network path, onFetched runs only after a successful response; an
     * unsuccessful response or a failure is only logged and onFetched is never called.
     */
    private void setRemoteConstants(OnFetched onFetched) {
        if (hasSharedPreferences()) {
            remoteConstants = getRemoteSharedPrefConstants();
            onFetched.onFetched();
        } else {
            newDataSource.getConstants().enqueue(new Callback<ResponseModel<RemoteConstants>>() {
                @Override
                public void onResponse(Call<ResponseModel<RemoteConstants>> call, Response<ResponseModel<RemoteConstants>> response) {
                    if (response.isSuccessful()) {
                        remoteConstants = response.body().getData();
                        // Persists the fetched constants so later instances or launches read them
                        // from preferences instead of the network.
                        setSharedPreferences(remoteConstants);
                        onFetched.onFetched();
                    } else {
                        Log.e("REMOTECONSTANT => ", "FAILURE");
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel<RemoteConstants>> call, Throwable t) {
                    Log.e("REMOTECONSTANT => ", "FAILURE");
                }
            });
        }
    }

    public boolean getCalendarAdViewStatus(){
        // Defaults: calendar ad view and new price screen false, engageya true, promoted video
        // null, when the key was never written.
        return getSharedPreferences().getBoolean(CALENDAR_AD_VIEW_STATUS, false);
    }

    @Override
    public Context getContext() {
        return context;
    }

    public boolean getEngageyaStatus(){
        return getSharedPreferences().getBoolean(ENGAGEYA, true);
    }

    public boolean getNewPriceScreenStatus(){
        return getSharedPreferences().getBoolean(NEW_PRICE_SCREEN_STATUS, false);
    }

    public String getPepTalkPromotedVideo(){
        return getSharedPreferences().getString(PROMOTED_VIDEO, null);
    }

    public RemoteConstants getRemoteConstants() {
        return remoteConstants;
    }

    /**
     * The return value is the field at call time: filled when constants were in memory or in
     * preferences, but still null when a network fetch was just enqueued, so callers on that path
     * must wait for onFetched and then call getRemoteConstants().
     */
    public RemoteConstants getRemoteConstants(OnFetched onFetched) {
        if (remoteConstants == null) {
            setRemoteConstants(onFetched);
        } else {
            onFetched.onFetched();
        }

        return remoteConstants;
    }

    @Override
    public String getTag() {
        return REMOTE_CONSTANT_PREFERENCES_KEY;
    }

    @Override
    public Serializer getSerializer() {
        return serializer;
    }

    /**
     * Checks only the in-memory field; constants saved in preferences but not yet loaded still
     * report false.
     */
    public boolean hasRemoteConstants() {
        return remoteConstants != null;
    }

    public void setCalendarAdViewStatus(boolean status){
        // apply writes asynchronously; the new value is visible to reads on this instance's
        // SharedPreferences immediately.
        getEditor().putBoolean(CALENDAR_AD_VIEW_STATUS, status).apply();
    }

    public void setEngageyaStatus(boolean status){
        getEditor().putBoolean(ENGAGEYA, status).apply();
    }

    public void setNewPriceScreenStatus(boolean status){
        getEditor().putBoolean(NEW_PRICE_SCREEN_STATUS, status).apply();
    }

    public void setPepTalkPromotedVideo(String data){
        getEditor().putString(PROMOTED_VIDEO, data).apply();
    }

    /**
     * Writes only the serialized copy; the in-memory remoteConstants field is not updated here.
     */
    public void setSharedPreferences(RemoteConstants constants) {
        getEditor().putString(REMOTE_CONSTANT_PREFERENCES_KEY, serializer.serialize(constants)).apply();
    }

    /**
     * Signals that remoteConstants has been loaded; it carries no data and has no failure
     * counterpart.
     */
    public interface OnFetched {
        void onFetched();
    }
}
