/*
 * Adapts a list of Post items to a RecyclerView of PostSimpleCardView cells. Each bind gives the
 * cell the prefs, the post, its position as the view tag and the list size for margins. It then
 * sets a callback that relays taps to the OnPostClickListener from the constructor. The posts list
 * is stored as passed in, so the caller's later changes show once the caller notifies the adapter.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;

import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Post> posts;
    private OnPostClickListener listener;
    private Context context;

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    public PostAdapter(Context context, List<Post> posts, OnPostClickListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Post post = posts.get(position);
        // The cast holds because onCreateViewHolder returns a PostViewHolder for every view type.
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        postViewHolder.cardView.setTranslationPrefs(translatePrefs, authPrefs);
        postViewHolder.cardView.bindPost(post);
        // setMargin reads this tag back as an int, so the tag must be set before that call.
        // Position 0 of 3 gives a 16 dp left and a 4 dp right margin.
        postViewHolder.cardView.setTag(position);
        postViewHolder.cardView.setMargin(posts.size());
        // A fresh callback on every bind. The card calls it only when its contentLayout is tapped,
        // passing the post bound last.
        postViewHolder.cardView.setCallback(new PostSimpleCardView.OnPostClickListener() {
            @Override
            public void onItemClick(Post post) {
                listener.onItemClick(post);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built with a null AttributeSet and no parent; the RecyclerView attaches it later.
        PostSimpleCardView cell = new PostSimpleCardView(context, null);
        return new PostViewHolder(cell);
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {

        public PostSimpleCardView cardView;

        public PostViewHolder(PostSimpleCardView cardView) {
            super(cardView);
            this.cardView = cardView;
        }
    }

    public interface OnPostClickListener {
        void onItemClick(Post post);
    }
}
