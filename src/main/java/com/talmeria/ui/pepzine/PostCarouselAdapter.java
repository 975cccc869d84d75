/*
 * Adapts a list of Post items to PostCardView cells for the horizontal carousel. In
 * PepzineMainSectionView, the list passed in is the section's own posts list, which the section
 * refills in place before notifying. Each bind sets the position tag, the prefs, the margins, the
 * post and a callback that relays taps to the constructor's listener.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;

import java.util.List;

public class PostCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Post> posts;
    private OnPostClickListener listener;
    private Context context;

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    public PostCarouselAdapter(Context context, List<Post> posts, OnPostClickListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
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
        CarouselViewHolder carouselViewHolder = (CarouselViewHolder) holder;
        // The tag is set first because setMargin, two lines down, reads the position from it.
        // Setting it later would unbox a null tag on a new cell or use a stale position on a
        // recycled one.
        carouselViewHolder.cardView.setTag(position);
        // The prefs go in before bindPost. The card's applyTranslations uses translatePrefs at
        // once, so these must be non-null.
        carouselViewHolder.cardView.setTranslationPrefs(translatePrefs, authPrefs);
        carouselViewHolder.cardView.setMargin(posts.size());
        carouselViewHolder.cardView.bindPost(post);
        // A new callback on each bind, so a recycled card reports taps through this adapter's
        // listener.
        carouselViewHolder.cardView.setCallback(new PostCardView.OnPostClickListener() {
            @Override
            public void onItemClick(Post post) {
                // When the adapter comes from PepzineMainSectionView, this is its
                // itemClickListener, which null-checks the outer listener.
                listener.onItemClick(post);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built with a null AttributeSet and no parent; the RecyclerView attaches it later.
        PostCardView v = new PostCardView(context, null);
        return new CarouselViewHolder(v);
    }

    public static class CarouselViewHolder extends RecyclerView.ViewHolder {

        public PostCardView cardView;

        public CarouselViewHolder(PostCardView cardView) {
            super(cardView);
            this.cardView = cardView;
        }
    }

    public interface OnPostClickListener {
        void onItemClick(Post post);
    }
}
