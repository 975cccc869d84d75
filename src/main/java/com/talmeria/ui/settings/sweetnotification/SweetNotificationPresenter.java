/*
 * Presenter that runs the notification-screen requests asynchronously with Retrofit's enqueue. It
 * passes results to the listeners the fragment sets. Data sources and listeners come in through
 * setters and must be set before fetchNotifications or updateUser is called.
 */
package com.talmeria.ui.settings.sweetnotification;

import androidx.lifecycle.LifecycleObserver;

import com.talmeria.data.model.TalmeriaNotification;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SweetNotificationPresenter extends SweetNotificationContract$Presenter implements LifecycleObserver {

    /**
     * Kept through setDataSource; neither request method here reads it.
     */
    TalmeRiaDataSource dataSource;
    TalmeriaNewDataSource newDataSource;
    /**
     * Read when a response arrives rather than when the request starts, so the listener current at
     * that moment receives it.
     */
    private NotificationsListener notificationListener;
    private OnUserUpdatedListener userListener;

    public SweetNotificationPresenter(SweetNotificationView mainView) {
        super(mainView);
    }

    /**
     * The data map becomes the request parameters. The listener is only called for a successful
     * response with non-null data. Failures and unsuccessful responses report nothing, so the
     * fragment's loading flag stays set.
     */
    public void fetchNotifications(HashMap<String, String> data) {
        newDataSource.getNotifications(data).enqueue(new Callback<ResponseModel<ArrayList<TalmeriaNotification>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<TalmeriaNotification>>> call, Response<ResponseModel<ArrayList<TalmeriaNotification>>> response) {
                if (response.isSuccessful() && response.body().getData() != null && notificationListener != null) {
                    notificationListener.onNotificationsLoaded(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<TalmeriaNotification>>> call, Throwable t) {

            }
        });
    }

    public void setDataSource(TalmeRiaDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setNewDataSource(TalmeriaNewDataSource newDataSource) {
        this.newDataSource = newDataSource;
    }

    public void setNotificationListener(NotificationsListener listener) {
        this.notificationListener = listener;
    }

    public void setUserListener(OnUserUpdatedListener listener) {
        this.userListener = listener;
    }

    /**
     * The map holds user fields to post. The returned user goes to userListener only on a
     * successful response with non-null data; failures are ignored.
     */
    public void updateUser(HashMap<String, String> updates) {
        newDataSource.postUser(updates).enqueue(new Callback<ResponseModel<User>>() {
            @Override
            public void onResponse(Call<ResponseModel<User>> call, Response<ResponseModel<User>> response) {
                if (userListener != null && response.isSuccessful() && response.body().getData() != null) {
                    userListener.onUserUpdated(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<User>> call, Throwable t) {

            }
        });
    }
}
