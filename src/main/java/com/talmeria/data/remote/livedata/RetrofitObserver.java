/*
 * Observer for RetrofitLiveData that gets successful bodies through onChanged and request errors
 * as a Status through onFailure.
 */
package com.talmeria.data.remote.livedata;

import androidx.lifecycle.Observer;

import com.talmeria.data.model.Status;

import retrofit2.Call;

public interface RetrofitObserver<T> extends Observer<T> {
    @Override
    void onChanged(T value);

    void onFailure(Call<T> call, Status aModel);
}
