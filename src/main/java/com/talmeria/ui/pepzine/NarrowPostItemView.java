/*
 * Shows one post as a compact card. bindPost fills the texts, the thumbnail and the premium marker
 * from a Post, and setPrefs sets the translated label. A tap on the content layout reports the
 * bound post to the listener given to setCallback. setMargin reads the list position from the
 * view's tag, so the tag must be set before it is called.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.databinding.StoryItemNarrowBinding;
import com.talmeria.ui.widgets.DimensionUtils;

public class NarrowPostItemView extends FrameLayout implements View.OnClickListener {

    private PostItemClickListener callback;
    private Post post;
    private TranslateSharedPref translatePrefs;

    private StoryItemNarrowBinding binding;
    private Context context;

    public NarrowPostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = StoryItemNarrowBinding.inflate(inflater, this, true);
        binding.contentLayout.setOnClickListener(this);
    }

    private void applyTranslations() {
        // Only setPrefs calls this, after it stores translatePrefs, so the lookup never runs with
        // a null prefs object.
        binding.likesView.setText(translatePrefs.getString("pepzine_main_premium_articles"));
    }

    public void bindPost(Post pepStory) {
        this.post = pepStory;

        String title = pepStory.getTitle();
        // getImage() is dereferenced directly, so a post without an image throws here.
        String imageUrl = pepStory.getImage().getThumbnail_url();

        // The like, comment and bookmark count strings go to dateView, subtitleView and titleView,
        // and the title goes to commentsView.
        binding.dateView.setText(pepStory.getLike_countString());
        binding.subtitleView.setText(pepStory.getComment_countString());
        binding.titleView.setText(pepStory.getBookmark_countString());
        binding.commentsView.setText(title);
        binding.avatarView.setImageUrl(imageUrl);
        // Premium posts show actionsLayout. The else branch hides it again, which matters when a
        // recycled card that showed a premium post is rebound to a non-premium one.
        if (post.isPremium()) {
            binding.actionsLayout.setVisibility(VISIBLE);
        } else {
            binding.actionsLayout.setVisibility(GONE);
        }
    }

    public void setPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.translatePrefs = translatePrefs;
        applyTranslations();
    }

    @Override
    public void onClick(View view) {
        // Before bindPost runs, post is null and would be passed on as null. With no callback set,
        // the tap is ignored.
        if (view == binding.contentLayout && callback != null) {
            callback.onItemClick(post);
        }
    }

    public void setCallback(PostItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * The tag must hold the Integer position. First item gets 16dp left and 4dp right, last item
     * 4dp and 16dp, others 4dp each side. Neighbours end up 8dp apart and the row ends get 16dp. A
     * single item gets 16dp on both sides.
     */
    public void setMargin(int size) {
        // Unboxing the tag throws if it is null or not an Integer. pos == 0 is tested before pos
        // == size - 1, so a one-item row takes the first branch, and the ternary gives it 16dp on
        // the right as well.
        int pos = (Integer) getTag();
        if (pos == 0) {
            ((MarginLayoutParams) binding.contentLayout.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) binding.contentLayout.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, size == 1 ? 16 : 4);
        } else if (pos == size - 1) {
            ((MarginLayoutParams) binding.contentLayout.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) binding.contentLayout.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
        } else {
            ((MarginLayoutParams) binding.contentLayout.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) binding.contentLayout.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
        }
    }

    /**
     * Receives the bound post when the card is tapped. The adapter sets a new one on every bind.
     */
    public interface PostItemClickListener {
        void onItemClick(Post post);
    }
}
