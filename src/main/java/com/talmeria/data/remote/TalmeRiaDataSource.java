/*
 * Retrofit interface for the gift area, coupon claims, post lookup by public URL and notification
 * actions. Each method returns an unstarted Call, which the caller must execute or enqueue.
 * Responses are wrapped in ResponseModel or BaseModel.
 */
package com.talmeria.data.remote;

import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Coupon;
import com.talmeria.data.model.Gift;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TalmeRiaDataSource {

    /**
     * Paths starting with "/" resolve against the base URL's host alone, so any path segment in
     * the base URL is dropped.
     */
    @GET("/api/v1.5/gift-area")
    Call<ResponseModel<ArrayList<Gift>>> getGift();

    /**
     * The gift id is put into the URL path; POST is sent with no request body.
     */
    @POST("/api/v1.5/gift-area/{id}/claim")
    Call<ResponseModel<Coupon>> getCoupon(
            @Path("id") String id
    );

    /**
     * Looks up a post by the public URL given as the url query.
     */
    @GET("/api/v1.3/post-by-public-url")
    Call<ResponseModel<Post>> getEngageyaPost(
            @Query("url") String url
    );

    /**
     * Bildirim okundu olarak işaretle
     */
    @GET("/api/v1.1/notification/read/{id}")
    Call<BaseModel> readNotification(
            @Path("id") String id
    );

    /**
     * Bildirim beğenisini kaldır
     */
    @GET("/api/v1.3/notification/unlike/{id}")
    Call<BaseModel> likeNotification(
            @Path("id") String id
    );
}
