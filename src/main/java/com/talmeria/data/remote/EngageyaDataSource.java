/*
 * Retrofit interface for one recommendation endpoint, called with a page URL as its query.
 */
package com.talmeria.data.remote;

import com.talmeria.data.model.EngageyaResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EngageyaDataSource {

    /**
     * Retrofit appends the url query after the fixed pubid, webid and wid parameters already in
     * the path.
     */
    @GET("rec-api/getrecs.json?pubid=PUB_ID&webid=WEB_ID&wid=WIDGET_ID")
    Call<EngageyaResponse> getRecs(
            @Query("url") String url
    );

}
