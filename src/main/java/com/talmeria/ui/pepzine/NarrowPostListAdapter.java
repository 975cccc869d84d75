/*
 * Feeds Post items into NarrowPostItemView cards in a RecyclerView, creating one card per view
 * holder. On each bind it applies the prefs, the post data, the position tag and the edge margins,
 * then routes the card's click to the adapter's listener.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;

import java.util.List;

/**
 * Adapter for a row of NarrowPostItemView cards. It keeps the caller's list itself, so changes to
 * that list appear after a notify call.
 */
public class NarrowPostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Post> posts;
    private Context context;
    private PostListClickListener listener;

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    public interface PostListClickListener {
        void onItemClick(Post post);
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {
        public NarrowPostItemView postView;
        public PostViewHolder(NarrowPostItemView v) {
            super(v);
            postView = v;
        }
    }

    public NarrowPostListAdapter(Context context, List<Post> posts, PostListClickListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.listener = listener;
        this.posts = posts;
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the caller's list, so a caller that changes the list must notify
        // the adapter before the next layout.
        return posts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Post post = posts.get(position);

        // The cast holds because onCreateViewHolder returns a PostViewHolder whatever the view
        // type.
        final PostViewHolder pepHolder = (PostViewHolder) holder;
        pepHolder.postView.setPrefs(translatePrefs, authPrefs);
        pepHolder.postView.bindPost(post);
        // The tag must be set before setMargin, which reads it back as the position. For example,
        // in a 3-item row position 2 gets 4dp left and 16dp right.
        pepHolder.postView.setTag(position);
        pepHolder.postView.setMargin(posts.size());
        // A fresh listener is set on every bind and replaces the one from the holder's previous
        // position. It forwards the card's own post, so the adapter listener receives whichever
        // post is bound at tap time.
        pepHolder.postView.setCallback(new NarrowPostItemView.PostItemClickListener() {
            @Override
            public void onItemClick(Post post) {
                listener.onItemClick(post);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built in code with null attributes. RecyclerView attaches it to the parent itself.
        NarrowPostItemView v = new NarrowPostItemView(context, null);
        return new PostViewHolder(v);
    }
}
