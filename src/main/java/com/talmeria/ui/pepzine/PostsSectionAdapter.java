/*
 * Adapter behind a horizontal strip of posts: it wraps each Post in a PostItemView and passes taps
 * to the PostItemListener given at construction. It reads the caller's list directly, so the owner
 * edits that list and then calls a notify method. Each bind applies the prefs, then the post, then
 * the position tag, then the margins that depend on that tag and the list size.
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

public class PostsSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<Post> posts;
    private PostItemListener listener;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;
    public interface PostItemListener {
        void onItemClick(Post post);
    }

    public PostsSectionAdapter(Context context, List<Post> posts, PostItemListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.listener = listener;
        this.posts = posts;
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Post post = posts.get(position);
        final PostViewHolder item = (PostViewHolder) holder;
        item.item.bindPrefs(translatePrefs, authPrefs);
        item.item.bind(post);
        // The tag must be set before setMargin, which casts it back to the position.
        item.item.setTag(position);
        item.item.setMargin(posts.size());
        // A new listener on each bind replaces the one for the view's previous post, so a tap
        // always reports the post now shown.
        item.item.setCallback(new PostItemView.PostItemClickListener() {
            @Override
            public void onItemClick(Post post) {
                listener.onItemClick(post);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row is a PostItemView created without a parent.
        PostItemView item = new PostItemView(context, null);
        return new PostViewHolder(item);
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {
        public PostItemView item;

        public PostViewHolder(PostItemView item) {
            super(item);
            this.item = item;
        }
    }
}
