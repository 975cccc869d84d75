/*
 * Feeds a list of posts into a RecyclerView, with one PepzinePostView per row. Rows are built
 * without a parent or attributes. Each bind gives the view the two preference stores, the post,
 * its position and the list size, then routes the view's clicks to the single OnItemClickListener
 * given at construction. The list is held by reference, so a caller that changes it must call
 * notifyDataSetChanged itself.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;

import java.util.List;

public class PepzineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's own list object, so getItemCount and binding always read its current
     * contents.
     */
    private List<Post> posts;
    private Context context;
    private OnItemClickListener itemClickListener;
    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authSharedPrefs;

    public PepzineAdapter(final Context context, List<Post> posts, final OnItemClickListener itemClickListener,
                          TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.posts = posts;
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        Post post = posts.get(pos);
        // The cast holds because onCreateViewHolder returns a PostViewHolder for every view type.
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        postViewHolder.postView.initTranslations(this.translateSharedPref, this.authSharedPrefs);
        postViewHolder.postView.bind(post);
        postViewHolder.postView.setTag(pos);
        postViewHolder.postView.setMargin(posts.size());
        // A new listener is set on each bind, so a recycled view forwards clicks for the post it
        // now shows.
        postViewHolder.postView.setCallback(new PepzinePostView.PepzinePostClickListener() {
            @Override
            public void onItemClick(Post post) {
                itemClickListener.onItemClick(post);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PepzinePostView postView = new PepzinePostView(context, null);
        return new PostViewHolder(postView);
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {
        public PepzinePostView postView;

        public PostViewHolder(PepzinePostView view) {
            super(view);
            this.postView = view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Post post);
    }
}
