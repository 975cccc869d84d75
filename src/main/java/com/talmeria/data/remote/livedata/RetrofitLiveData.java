/*
 * Wraps a Retrofit call as LiveData: the request is enqueued when the LiveData first becomes
 * active, a successful body becomes the value that reaches the observer's onChanged, and any error
 * reaches the RetrofitObserver's onFailure as a Status. observe must run before a response
 * arrives, because both callbacks use the owner and observer it stores. Because observe casts its
 * argument, it accepts only a RetrofitObserver.
 */
package com.talmeria.data.remote.livedata;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Status;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitLiveData<T extends BaseModel> extends LiveData<T> implements Callback<T> {
    Call<T> call;
    Gson gson;
    LifecycleOwner lifecycleOwner;
    RetrofitObserver<T> observer;

    public RetrofitLiveData(Call<T> call) {
        this.call = call;
        this.gson = new Gson();
    }

    public void cancel() {
        if (!this.call.isCanceled()) {
            this.call.cancel();
        }
    }

    public Call<T> getCall() {
        return this.call;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        this.lifecycleOwner = owner;
        this.observer = (RetrofitObserver) observer;
        super.observe(owner, observer);
    }

    protected void onActive() {
        super.onActive();
        // Retrofit calls can run only once, so returning to the active state after a response must
        // not enqueue again.
        if (!this.call.isCanceled() && !this.call.isExecuted()) {
            this.call.enqueue(this);
        }
    }

    public void onFailure(Call<T> call, Throwable t) {
        // Network failures are passed on as status 500 with source "local" only while the owner is
        // at least STARTED, and are otherwise dropped.
        if (this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.observer.onFailure(call, new Status(500, "local", t.getMessage()));
        }
    }

    public void onResponse(Call<T> call, Response<T> response) {
        Status errorStatusModel;
        // Success goes through setValue and so respects the lifecycle; Retrofit on Android
        // delivers this callback on the main thread, which setValue needs.
        if (response.isSuccessful()) {
            setValue(response.body());
            return;
        }
        // The error body is read as a Status and given the real HTTP code; an unreadable body,
        // invalid JSON, or a null body or parse result (an empty body parses to null) all fall
        // back to Status.defaultError().
        try {
            errorStatusModel = (Status) this.gson.fromJson(response.errorBody().string(), Status.class);
            errorStatusModel.setHttpCode(response.code());
            this.observer.onFailure(call, errorStatusModel);
        } catch (IOException e) {
            e.printStackTrace();
            this.observer.onFailure(call, Status.defaultError());
        } catch (JsonSyntaxException e2) {
            e2.printStackTrace();
            this.observer.onFailure(call, Status.defaultError());
        } catch (NullPointerException e3) {
            e3.printStackTrace();
            this.observer.onFailure(call, Status.defaultError());
        }
    }
}
