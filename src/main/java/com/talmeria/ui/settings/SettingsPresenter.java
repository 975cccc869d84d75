/*
 * Drives the settings screen's network work. It sends address, user, translation, deletion and
 * data-wipe requests through the new data source and reports each asynchronous result to the view,
 * to a listener or to a caller callback. Its collaborators are supplied through setters rather
 * than the constructor, so each one a method uses must be set before that method runs. Successful
 * user and address results are also written to the auth preferences, and fetched translations are
 * written to the translation preferences.
 */
package com.talmeria.ui.settings;

import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Address;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.enums.UserStatus;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.widgets.customViews.SettingStatusView;
import com.talmeria.ui.widgets.wheel.listeners.UserUpdateListener;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsPresenter extends SettingsContract.Presenter implements LifecycleObserver {
  /**
   * Receives the results of postUserWithCallback. It may stay null, in which case a successful
   * result is only stored locally.
   */
  private UserUpdateListener userUpdateListener;
  AuthSharedPrefs authPrefs;
  TranslateSharedPref translatePrefs;
  TalmeRiaDataSource dataSource;
  TalmeriaNewDataSource newDataSource;

  public SettingsPresenter(SettingsView view) {
    super(view);
  }

  /**
   * These lifecycle overrides only forward to the base presenter.
   */
  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Sends the address with its id as an update. Only a response with both a body and non-null data
   * sets the local address flag. hideLoading runs on any response and on network failure.
   */
  public void updateAddress(Address params) {
    view.showMessage(translatePrefs.getString("creating_user_address"));
    newDataSource.updateUserAddress(params.asHashMap(), params.getId())
        .enqueue(new Callback<ResponseModel<Address>>() {
          @Override
          public void onResponse(Call<ResponseModel<Address>> call, Response<ResponseModel<Address>> response) {
            view.hideLoading();
            if (response.body() != null) {
              if (response.body().getData() != null) {
                authPrefs.setUserAddressStatus(true);
                view.showMessage(translatePrefs.getString("creating_user_address"));
              }
            }
          }

          @Override
          public void onFailure(Call<ResponseModel<Address>> call, Throwable t) {
            view.hideLoading();
            view.showStatus(MvpView.MessageType.ERROR, translatePrefs.getString("unexpected_error_message"));
          }
        });
  }

  /**
   * Follows the same flow as updateAddress, but the address goes out without an id. A success
   * likewise marks the address as present in the auth preferences.
   */
  public void createAddress(Address params) {
    view.showMessage(translatePrefs.getString("creating_user_address"));
    newDataSource.createUserAddress(params.asHashMap())
        .enqueue(new Callback<ResponseModel<Address>>() {
          @Override
          public void onResponse(Call<ResponseModel<Address>> call, Response<ResponseModel<Address>> response) {
            view.hideLoading();
            if (response.body() != null) {
              if (response.body().getData() != null) {
                authPrefs.setUserAddressStatus(true);
                view.showMessage(translatePrefs.getString("creating_user_address"));
              }
            }
          }

          @Override
          public void onFailure(Call<ResponseModel<Address>> call, Throwable t) {
            view.hideLoading();
            view.showStatus(MvpView.MessageType.ERROR, translatePrefs.getString("unexpected_error_message"));
          }
        });
  }

  public void loadAddress() {
    view.showMessage(translatePrefs.getString("address_loading"));
    newDataSource.checkAddress()
        .enqueue(new Callback<ResponseModel<Address>>() {
          @Override
          public void onResponse(Call<ResponseModel<Address>> call, Response<ResponseModel<Address>> response) {
            // Loading is hidden and the address is shown only when a body arrived.
            if (response.body() != null) {
              view.hideLoading();
              view.showAddress(response.body().getData());
            }
          }

          @Override
          public void onFailure(Call<ResponseModel<Address>> call, Throwable t) {
          }
        });
  }

  /**
   * The code is stored before the request, so it stays saved even if the translations cannot be
   * fetched and the callback gets onError.
   */
  public void changeLanguage(String Code, TranslationCallback callback) {
    authPrefs.setAppLanguage(Code);
    newDataSource.getTranslations()
        .enqueue(new Callback<ResponseModel<HashMap<String, String>>>() {
          @Override
          public void onResponse(Call<ResponseModel<HashMap<String, String>>> call, Response<ResponseModel<HashMap<String, String>>> response) {
            // Any 2xx response replaces the stored translations with the body and then hands the
            // preferences to the callback. Other status codes and network failures both end in
            // onError.
            if (response.isSuccessful()) {
              translatePrefs.setTranslations(response.body());
              callback.onSuccess(translatePrefs);
            } else {
              callback.onError();
            }
          }

          @Override
          public void onFailure(Call<ResponseModel<HashMap<String, String>>> call, Throwable t) {
            callback.onError();
          }
        });
  }

  /**
   * Fire-and-forget variant: the null type and status mean that a listener, if one is set, gets
   * nulls back.
   */
  public void postUser(HashMap<String, String> params) {
    postUserWithCallback(params, null, null);
  }

  /**
   * type and status are not sent. They are handed back unchanged to the listener so the caller
   * can tell which setting the result belongs to. The listener is read when the response arrives,
   * not when the request starts.
   */
  public void postUserWithCallback(HashMap<String, String> params, SettingStatusView type, UserStatus status) {
    newDataSource.postUser(params).enqueue(new Callback<ResponseModel<User>>() {
      @Override
      public void onResponse(Call<ResponseModel<User>> call, Response<ResponseModel<User>> response) {
        // On success the returned user replaces the stored one before the listener hears about it,
        // so a listener reading the auth preferences sees the new data.
        if (response.isSuccessful()) {
          authPrefs.updateUser(response.body().getData());
          if (userUpdateListener != null) {
            userUpdateListener.onSuccess(type, status);
          }
        } else if (userUpdateListener != null) {
          // An HTTP error status passes a null throwable, which lets the listener tell it apart
          // from the network failure below.
          userUpdateListener.onFail(null, type, status);
        }
      }

      @Override
      public void onFailure(Call<ResponseModel<User>> call, Throwable t) {
        Log.e("PostUser", String.valueOf(t.getMessage()));
        if (userUpdateListener != null) {
          userUpdateListener.onFail(t, type, status);
        }
      }
    });
  }

  public void deleteUser() {
    newDataSource.deleteUSer().enqueue(new Callback<BaseModel>() {
      @Override
      public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
        // Only a 2xx response reports the deletion. Error codes and failures leave the view
        // unchanged.
        if (response.isSuccessful()) {
          view.onUserDeleted();
        }
      }

      @Override
      public void onFailure(Call<BaseModel> call, Throwable t) {

      }
    });
  }

  public void removeAllData() {
    newDataSource.removeAllData().enqueue(new Callback<BaseModel>() {
      @Override
      public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
        // Unlike deleteUser, any HTTP response, including an error status, reports the data as
        // removed. Only a network failure is just logged.
        view.onDataRemoved();
      }

      @Override
      public void onFailure(Call<BaseModel> call, Throwable t) {
        Log.e("RemoveAllData", String.valueOf(t.getMessage()));
      }
    });
  }

  public void setDataSource(TalmeRiaDataSource dataSource) {
    this.dataSource = dataSource;
  }

  public void setAuthPrefs(AuthSharedPrefs authPrefs) {
    this.authPrefs = authPrefs;
  }

  public void setTranslatePrefs(TranslateSharedPref translatePrefs) {
    this.translatePrefs = translatePrefs;
  }

  /**
   * The listener is read at response time, so replacing or clearing it affects requests still in
   * flight.
   */
  public void setUserUpdateListener(UserUpdateListener userUpdateListener) {
    this.userUpdateListener = userUpdateListener;
  }

  public void setNewDataSource(TalmeriaNewDataSource newDataSource) {
    this.newDataSource = newDataSource;
  }

  /**
   * Result hook for changeLanguage. For each request, one of the two methods is called: onSuccess
   * or onError.
   */
  interface TranslationCallback {
    void onSuccess(TranslateSharedPref prefs);

    void onError();
  }
}
