/*
 * Turns a list of Post objects into rows of a RecyclerView, with one MostPopularListItemLayout per
 * post. onCreateViewHolder builds a bare item layout. onBindViewHolder gives that layout the
 * prefs, the post, its position as the tag and the list size, then routes its click through the
 * adapter's Callback. The list is read live on every count and bind.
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

public class MostPopularListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy. Changes to it take effect on screen only after
     * the caller notifies this adapter.
     */
    private List<Post> mPosts;

    private Context mContext;
    private Callback mCallback;
    private AuthSharedPrefs mAuthSharedPrefs;
    private TranslateSharedPref mTranslateSharedPref;

    public MostPopularListAdapter(Context context, List<Post> posts, Callback callback,
                                  TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        mContext = context;
        mCallback = callback;
        mPosts = posts;
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes as soon as the caller edits that
        // list.
        return mPosts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Post post = mPosts.get(position);
        // The cast holds because onCreateViewHolder is the only source of holders and it makes a
        // single view type.
        MostPopularListItemLayoutHolder showListItemLayoutHolder = (MostPopularListItemLayoutHolder) holder;
        showListItemLayoutHolder
                .mMostPopularListItemLayout
                .setupTranslations(mTranslateSharedPref, mAuthSharedPrefs);
        showListItemLayoutHolder
                .mMostPopularListItemLayout
                .setPost(post);
        // The tag is set just before setMargin receives the list size, so at that call the layout
        // holds both the position and the count.
        showListItemLayoutHolder
                .mMostPopularListItemLayout
                .setTag(position);
        showListItemLayoutHolder
                .mMostPopularListItemLayout
                .setMargin(mPosts.size());
        // Each bind installs a new forwarder that hands the reported post straight to mCallback.
        // mCallback must be non-null, or a click throws NullPointerException.
        showListItemLayoutHolder
                .mMostPopularListItemLayout
                .setCallback(new MostPopularListItemLayout.ItemClickCallback() {
                    @Override
                    public void onItemClick(Post post) {
                        mCallback.onItemClick(post);
                    }
                });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No AttributeSet is passed because the layout is built in code. RecyclerView attaches it
        // to the parent later.
        MostPopularListItemLayout layout = new MostPopularListItemLayout(mContext, null);
        return new MostPopularListItemLayoutHolder(layout);
    }

    public interface Callback {
        void onItemClick(Post post);
    }

    public static class MostPopularListItemLayoutHolder extends RecyclerView.ViewHolder {
        public MostPopularListItemLayout mMostPopularListItemLayout;

        public MostPopularListItemLayoutHolder(MostPopularListItemLayout mostPopularListItemLayout) {
            super(mostPopularListItemLayout);
            mMostPopularListItemLayout = mostPopularListItemLayout;
        }
    }

}
