/*
 * Handles the result of the block request that CommentActionHandler.blockUser sends. On success it
 * shows the blocked message and rebuilds the comment list from the server, starting again at page
 * 1.
 */
package com.talmeria.ui.pepzine;

import com.talmeria.data.model.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BlockUserCallback implements Callback<BaseModel> {

    final CommentActionHandler handler;

    BlockUserCallback(CommentActionHandler commentActionHandler) {
        this.handler = commentActionHandler;
    }

    @Override
    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
        if (response.isSuccessful()) {
            this.handler.fragment.showDialog(null, this.handler.fragment.translatePrefs.getString("user_blocked_message"));
            // loadComments adds each page through commentAdapter.addAll, so the old list is
            // cleared first. Otherwise the old and new pages would be shown together.
            this.handler.fragment.commentAdapter.clearComments();
            this.handler.fragment.page = 1;
            this.handler.fragment.loadComments();
        }
    }

    /**
     * A failed request is ignored: no message and no reload.
     */
    @Override
    public void onFailure(Call<BaseModel> call, Throwable th) {
    }
}
