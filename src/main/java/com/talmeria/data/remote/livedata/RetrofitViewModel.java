/*
 * Lets a screen chain a RetrofitLiveData through a ViewModel: with stores the LiveData and its
 * call, observe registers the observer, and execute starts the request. with must be called first,
 * because the other two use the stored LiveData.
 */
package com.talmeria.data.remote.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.talmeria.data.model.BaseModel;

import retrofit2.Call;

public class RetrofitViewModel<T extends BaseModel> extends ViewModel {
    Call<T> call;
    RetrofitLiveData<T> liveData;

    public RetrofitViewModel<T> with(RetrofitLiveData<T> liveData) {
        this.liveData = liveData;
        this.call = liveData.getCall();
        return this;
    }

    public RetrofitViewModel<T> observe(LifecycleOwner owner, RetrofitObserver<T> observer) {
        this.liveData.observe(owner, observer);
        return this;
    }

    public ViewModel execute() {
        // Calling onActive directly enqueues the call even before an observer is active; the
        // isExecuted check keeps the later lifecycle activation from sending it again.
        this.liveData.onActive();
        return this;
    }
}
