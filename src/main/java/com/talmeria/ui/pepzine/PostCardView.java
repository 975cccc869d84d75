/*
 * Renders one Post as a clickable carousel card with a thumbnail, title, optional subtitle,
 * like/bookmark/comment counts and a premium marker. bindPost fills the views, setTranslationPrefs
 * sets the translated label, and setMargin spaces the card according to its position in the list.
 * A tap on rightLayout sends the bound post to the listener from setCallback. setMargin needs the
 * position to have been stored with setTag first, which PostCarouselAdapter does before calling
 * it.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talmeria.databinding.CardItemBaseBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.ui.widgets.DimensionUtils;

public class PostCardView extends FrameLayout implements View.OnClickListener {

    private CardItemBaseBinding binding;

    private Context context;

    /**
     * The post from the last bindPost. A click passes it back, and it is null before the first
     * bind.
     */
    private Post post;
    private OnPostClickListener listener;
    /**
     * Must be non-null when applyTranslations runs; setTranslationPrefs assigns it first and then
     * applies it.
     */
    private TranslateSharedPref translatePrefs;

    public PostCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        binding = CardItemBaseBinding.inflate(LayoutInflater.from(context), this, true);

        // Only rightLayout gets this listener, and onClick checks the view, so taps elsewhere on
        // the card do nothing.
        binding.rightLayout.setOnClickListener(this);
    }

    private void applyTranslations() {
        binding.labelView.setText(translatePrefs.getString("pepzine_main_premium_articles"));
    }

    public void bindPost(Post post) {
        this.post = post;

        String title = post.getTitle();
        String subtitle = post.getSubtitle();
        // getImage() must return an image object, or this line throws before any view is filled.
        String image = post.getImage().getThumbnail_url();

        binding.footerView.setText(title);
        binding.valueView.setText(subtitle);
        binding.imageView.setImageUrl(image);

        binding.badgeView.setText(post.getLike_countString());
        binding.titleView.setText(post.getBookmark_countString());
        binding.subtitleView.setText(post.getComment_countString());

        // TextUtils.isEmpty treats null and "" alike, so a missing subtitle hides valueView
        // entirely.
        if (TextUtils.isEmpty(subtitle))
            binding.valueView.setVisibility(GONE);
        else
            binding.valueView.setVisibility(VISIBLE);

        // Both branches set visibility because a recycled card otherwise keeps the previous post's
        // premium marker.
        if (this.post.isPremium())
            binding.leftLayout.setVisibility(VISIBLE);
        else
            binding.leftLayout.setVisibility(GONE);
    }

    public void setTranslationPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authSharedPrefs) {
        this.translatePrefs = translatePrefs;
        applyTranslations();
    }

    @Override
    public void onClick(View view) {
        // Compared by reference, so the listener fires for rightLayout only.
        if (binding.rightLayout == view) {
            if (listener != null) {
                listener.onItemClick(post);
            }
        }
    }

    public void setCallback(OnPostClickListener listener) {
        this.listener = listener;
    }

    // The tag holds the item position; first and last items get a wider outer margin.
    public void setMargin(int size) {
        // Must run after setTag. A missing tag fails on unboxing. With size 1, position 0 gets
        // 16 dp on both sides.
        int position = (int) getTag();

        // Example with size 3: position 0 gets 16 dp left and 4 dp right, position 1 gets 4 and 4,
        // and position 2 gets 4 and 16.
        if (position == 0) {
            ((MarginLayoutParams)binding.rightLayout.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams)binding.rightLayout.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, size == 1 ? 16 : 4);
        } else if (position == size - 1) {
            ((MarginLayoutParams)binding.rightLayout.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams)binding.rightLayout.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
        } else {
            ((MarginLayoutParams)binding.rightLayout.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams)binding.rightLayout.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
        }
    }

    public interface OnPostClickListener {
        void onItemClick(Post post);
    }
}
