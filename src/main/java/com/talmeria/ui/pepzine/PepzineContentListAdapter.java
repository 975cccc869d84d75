/*
 * RecyclerView adapter that turns a list of posts into PepzineContentItemLayout cards and relays
 * card clicks to an AdapterItemClickCallback. It keeps the list it was given rather than a copy,
 * so the owner can change that list and then call notifyDataSetChanged.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;

import java.util.List;

public class PepzineContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    // Callback
    private AdapterItemClickCallback mCallback;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    /**
     * Shared with the caller; its size and contents are read live on every count and bind.
     */
    private List<Post> mPosts;

    public PepzineContentListAdapter(Context context, List<Post> posts,
                                     AdapterItemClickCallback callback,
                                     TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.mContext = context;
        this.mCallback = callback;

        this.mPosts = posts;
        this.mTranslateSharedPref = translateSharedPref;
        this.mAuthSharedPrefs = authSharedPrefs;
    }

    @Override
    public int getItemCount() {
        return mPosts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Post post = mPosts.get(position);
        // The cast holds because onCreateViewHolder only ever makes this holder type.
        PepzineContentItemLayout pepzineContentItemLayout = ((PepzineContentItemLayoutHolder) holder).mPepzineContentItemLayout;
        // The tag must be set before setMargin, which reads it as the position.
        pepzineContentItemLayout.setTag(position);
        pepzineContentItemLayout.attachPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        // Passing the full size lets the card tell first, last and middle positions apart.
        pepzineContentItemLayout.setMargin(mPosts.size());
        pepzineContentItemLayout.bindPost(post);
        // A new listener is set on each bind, so a reused card drops the one from its earlier
        // bind.
        pepzineContentItemLayout.setCallback(new PepzineContentItemLayout.OnItemClickListener() {
            @Override
            public void onItemClick(Post post) {
                mCallback.onItemClick(post);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cards are built in code with no parent or attributes, and one view type is used for
        // every position.
        PepzineContentItemLayout pepzineContentItemLayout = new PepzineContentItemLayout(mContext, null);
        return new PepzineContentItemLayoutHolder(pepzineContentItemLayout);
    }

    public static class PepzineContentItemLayoutHolder extends RecyclerView.ViewHolder {
        public PepzineContentItemLayout mPepzineContentItemLayout;

        public PepzineContentItemLayoutHolder(PepzineContentItemLayout pepzineContentItemLayout) {
            super(pepzineContentItemLayout);
            this.mPepzineContentItemLayout = pepzineContentItemLayout;
        }
    }

    public interface AdapterItemClickCallback {
        void onItemClick(Post post);
    }
}
