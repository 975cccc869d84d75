/*
 * Draws one compact post card from a StoryItemBinding and reports taps on its content layout as
 * onItemClick with the bound post. It also sets the card's margins from its position in the list.
 * The position comes from the view tag, so the tag must hold an Integer before setMargin is
 * called. In PepzineSectionView these cards sit in a horizontal two-row grid, where positions fill
 * each column top to bottom.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.databinding.StoryItemBinding;
import com.talmeria.ui.widgets.DimensionUtils;

public class CompactPostView extends FrameLayout implements View.OnClickListener {

    public interface CompactPostClickListener {
        void onItemClick(Post article);
    }
    private Context context;
    private StoryItemBinding binding;
    private Post post;
    private CompactPostClickListener callback;

    private TranslateSharedPref translatePref;

    public CompactPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.binding = StoryItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.contentLayout.setOnClickListener(this);
    }

    private void showPremiumLabel() {
        binding.likesView.setText(translatePref.getString("pepzine_main_premium_articles"));
    }

    /**
     * View names do not match their content here: dateView shows the like count, titleView the
     * bookmark count, subtitleView the comment count and commentsView the title, and the local
     * named date holds the thumbnail URL. getImage must not return null.
     */
    public void bind(Post article) {
        this.post = article;
        String title = article.getTitle();
        String date = article.getImage().getThumbnail_url();
        binding.dateView.setText(article.getLike_countString());
        binding.titleView.setText(article.getBookmark_countString());
        binding.subtitleView.setText(article.getComment_countString());
        binding.commentsView.setText(title);
        binding.avatarView.setImageUrl(date);
        // actionsLayout is set both ways on every bind, so a reused card never keeps the previous
        // post's premium state.
        if (post.isPremium()) {
            binding.actionsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the premium label text as soon as translations arrive; the adapter calls this before
     * bind.
     */
    public void initTranslations(TranslateSharedPref translatePref, AuthSharedPrefs authPrefs) {
        this.translatePref = translatePref;
        showPremiumLabel();
    }

    @Override
    public void onClick(View v) {
        if (binding.contentLayout == v) {
            if (callback != null) { callback.onItemClick(post); }
        }
    }

    public void setCallback(CompactPostClickListener callback) {
        this.callback = callback;
    }

    public void setMargin(int listSize) {
        // Throws if the tag is unset or is not an Integer.
        int position = (Integer) this.getTag();

        // Positions 0 and 1 form the first column and get a 16dp left edge. Their right margin is
        // 16dp only when the whole list fits in that one column, that is two items or fewer.
        if (position == 0 || position == 1) {
            ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, listSize <= 2 ? 16 : 4);

        } else {
            ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 4);
            ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, 4);

            // full list
            if (listSize % 2 == 0) {
                // With an even count the last column holds two cards, so both get the 16dp right
                // edge; for example, listSize 6 gives it to positions 4 and 5.
                if (position == listSize - 2 || position == listSize - 1) {
                    ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 4);
                    ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, 16);
                }
            } else if  (listSize % 2 == 1) {
                // With an odd count the last column holds one card, so only position listSize - 1
                // gets it; for example, with listSize 5 position 4 gets 16dp on the right while
                // positions 2 and 3 keep 4dp.
                if (position == listSize - 1) {
                    ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 4);
                    ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, 16);
                }
            } else {
                ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 4);
                ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, 4);
            }
        }

        // Odd positions are the lower card of their column and get 12dp above them; even positions
        // get none.
        if (position % 2 == 1) {
            ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).topMargin = (int)DimensionUtils.dpToPx(context, 12);
        } else {
            ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).topMargin = 0;
        }
    }
}
