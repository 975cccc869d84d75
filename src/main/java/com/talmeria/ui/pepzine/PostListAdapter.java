/*
 * Feeds CompactPostView cards into a section's grid, binding each card to one post and forwarding
 * card taps to the single PostListItemClickListener given at construction.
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
 * Single-type adapter of CompactPostView cards. The items list is kept by reference;
 * PepzineSectionView refills it and then calls notifyDataSetChanged.
 */
public class PostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private PostListItemClickListener listener;
    private List<Post> items;
    private TranslateSharedPref translatePref;
    private AuthSharedPrefs authPrefs;

    public PostListAdapter(Context context, List<Post> items, PostListItemClickListener listener, TranslateSharedPref translatePref, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.translatePref = translatePref;
        this.authPrefs = authPrefs;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Post item = items.get(position);
        PostListViewHolder inflatedHolder = (PostListViewHolder)holder;
        // The order matters: translations first, then data, then the position tag, which setMargin
        // reads together with the list size to pick the edge margins.
        inflatedHolder.postView.initTranslations(translatePref, authPrefs);
        inflatedHolder.postView.bind(item);
        inflatedHolder.postView.setTag(position);
        inflatedHolder.postView.setMargin(items.size());
        // Replaced on every bind; it only passes the card's post on to the adapter's listener.
        inflatedHolder.postView.setCallback(new CompactPostView.CompactPostClickListener() {
            @Override
            public void onItemClick(Post article) {
                listener.onItemClick(article);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every card is built in code with no attributes and wrapped in a
        // holder that keeps a typed reference to it.
        CompactPostView postView = new CompactPostView(context, null);
        return new PostListViewHolder(postView);
    }

    public interface PostListItemClickListener {
        void onItemClick(Post article);
    }

    public static class PostListViewHolder extends RecyclerView.ViewHolder {
        public CompactPostView postView;

        public PostListViewHolder(CompactPostView article) {
            super(article);
            this.postView = article;
        }
    }
}
