/*
 * RecyclerView adapter that shows a list of posts, each in an AssistantPepzineListItemLayout built
 * in code. It holds the list it was given and both preference stores. On each bind it hands the
 * stores to the row, fills the row with its post and forwards row clicks to the caller's
 * PostItemClickCallback.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.ui.widgets.AssistantPepzineListItemLayout;

import java.util.List;

public class AssistantPepzineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Post> mPostList;
    private AssistantPepzineListAdapter.PostItemClickCallback mCallback;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public AssistantPepzineListAdapter(Context p_Context, List<Post> p_PostList, AssistantPepzineListAdapter.PostItemClickCallback p_Callback, TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        mContext = p_Context;
        mCallback = p_Callback;
        // The list is held by reference, so the caller's changes to it show only after a notify
        // call on this adapter.
        mPostList = p_PostList;
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
    }

    @Override
    public int getItemCount() {
        return mPostList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerHolder, int pos) {
        Post post = mPostList.get(pos);

        // The cast holds because onCreateViewHolder makes only this holder type, whatever the
        // viewType.
        AssistantPepzineListItemLayoutHolder listItem = (AssistantPepzineListItemLayoutHolder) recyclerHolder;
        listItem.mAssistantPepzineListItemLayout.setTranslateSharedPrefAndAuthSharedPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        listItem.mAssistantPepzineListItemLayout.fillPost(post);
        listItem.mAssistantPepzineListItemLayout.setTag(pos);
        listItem.mAssistantPepzineListItemLayout.setCallback(new AssistantPepzineListItemLayout.Callback() {
            @Override
            public void onItemClick(Post p_Post2) {
                mCallback.onItemClick(p_Post2);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is built in code with a null attribute set rather than inflated from XML.
        AssistantPepzineListItemLayout listItemLayout = new AssistantPepzineListItemLayout(mContext, null);

        return new AssistantPepzineListItemLayoutHolder(listItemLayout);
    }

    public interface PostItemClickCallback {
        public void onItemClick(Post p_Post);
    }

    public static class AssistantPepzineListItemLayoutHolder extends RecyclerView.ViewHolder {
        public AssistantPepzineListItemLayout mAssistantPepzineListItemLayout;
        public AssistantPepzineListItemLayoutHolder(AssistantPepzineListItemLayout p_AssistantPepzineListItemLayout) {
            super(p_AssistantPepzineListItemLayout);
            mAssistantPepzineListItemLayout = p_AssistantPepzineListItemLayout;
        }
    }

}
