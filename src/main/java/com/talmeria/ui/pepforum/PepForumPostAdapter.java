/*
 * Binds each post in the list it was given, the same list the fragment edits, to a
 * ForumPostCardView with a color picked by position. Taps on a card go to the PostActionListener.
 * The adapter holds the list itself, so the owner must call a notify method after each change.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumPost;

import java.util.List;

public class PepForumPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private PostActionListener listener;
    private List<PepForumPost> posts;
    private Context context;
    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authSharedPrefs;

    public PepForumPostAdapter(Context context, List<PepForumPost> posts, PostActionListener listener, TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.context = context;
        this.listener = listener;
        this.posts = posts;
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
    }

    /**
     * Returns a color resource id that cycles every eight positions; example: position 10 gives 10
     * % 8 = 2, forumSalad. A negative position gives a negative remainder, matches no case and
     * keeps forumPink.
     */
    private int getItemColor(int pos) {
        int color = R.color.forumPink;
        switch (pos % 8) {
            case 0:
                color = R.color.forumPink;
                break;
            case 1:
                color = R.color.forumOrange;
                break;
            case 2:
                color = R.color.forumSalad;
                break;
            case 3:
                color = R.color.forumBlue;
                break;
            case 4:
                color = R.color.forumPurple;
                break;
            case 5:
                color = R.color.forumViolet;
                break;
            case 6:
                color = R.color.forumPlum;
                break;
            case 7:
                color = R.color.forumTeal;
                break;
        }
        return color;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Color depends on position, so inserting at the top shifts the colors of the cards below.
        final int color = getItemColor(position);
        final PepForumPost post = posts.get(position);
        PostViewHolder holder = (PostViewHolder) viewHolder;
        holder.card.setSharedPrefs(translateSharedPref, authSharedPrefs);
        holder.card.bindPost(post, color);
        holder.card.setTag(position);
        holder.card.setMargin(posts.size());
        // A new callback is set on each bind, and it holds the color and position from that bind,
        // which onDeletePost receives with the post id.
        holder.card.setmCallback(new ForumPostCardView.PostCardListener() {
            @Override
            public void onPostClick(PepForumPost post) {
                if (listener != null)
                    listener.onDeletePost(post.getId(), color, position);
            }

            @Override
            public void onBadgeClick() {
                if (listener != null)
                    listener.onPremiumClick();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        ForumPostCardView cardView = new ForumPostCardView(context, null);
        return new PostViewHolder(cardView);
    }

    /**
     * onDeletePost receives the post id, the card's color resource id and its list index.
     */
    public interface PostActionListener {
        void onPremiumClick();

        void onDeletePost(int id, int color, int index);
    }

    class PostViewHolder extends RecyclerView.ViewHolder {
        public ForumPostCardView card;

        public PostViewHolder(ForumPostCardView v) {
            super(v);
            this.card = v;
        }
    }
}
