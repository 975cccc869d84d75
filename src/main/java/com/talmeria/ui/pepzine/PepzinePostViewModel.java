package com.talmeria.ui.pepzine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.EngageyaDataSource;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Data of the article screen (PepzineContentFragment): fetches a post that arrived with its id
 * only. The screen hands in its data sources.
 */
public class PepzinePostViewModel extends ViewModel {

    private TalmeRiaDataSource dataSource;
    private TalmeriaNewDataSource newDataSource;
    private EngageyaDataSource engageyaDataSource;

    public void setDataSource(TalmeRiaDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setNewDataSource(TalmeriaNewDataSource newDataSource) {
        this.newDataSource = newDataSource;
    }

    public void setEngageyaDataSource(EngageyaDataSource engageyaDataSource) {
        this.engageyaDataSource = engageyaDataSource;
    }

    /** The answer of GET post/{id}; a failed call leaves it empty. */
    public LiveData<ResponseModel<Post>> getPost(int id) {
        MutableLiveData<ResponseModel<Post>> post = new MutableLiveData<>();
        newDataSource.getPost(id).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                if (response.isSuccessful()) {
                    post.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
            }
        });
        return post;
    }
}
