/*
 * Card for one Post in a horizontal strip. It shows the title, like, comment and bookmark count
 * strings, a thumbnail, and a block that is visible only for premium posts. The footer label text
 * comes from the translation prefs. The adapter calls bindPrefs, then bind, then setMargin on each
 * bind; setMargin reads the position from the view's tag. Taps on the root layout pass the post
 * from the latest bind to the callback.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.databinding.NetworkItemBinding;
import com.talmeria.ui.widgets.DimensionUtils;

public class PostItemView extends FrameLayout implements View.OnClickListener {

    private Context context;

    private NetworkItemBinding binding;
    private Post post;

    private PostItemClickListener callback;
    private TranslateSharedPref translatePrefs;

    public interface PostItemClickListener {
        void onItemClick(Post post);
    }

    public PostItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        binding = NetworkItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rootLayout.setOnClickListener(this);
    }

    private void updateTitle(){
        // The text is looked up by key on every bindPrefs call, so it follows the prefs passed
        // most recently.
        binding.footerView.setText(translatePrefs.getString("pepzine_main_premium_articles"));
    }

    public void bind(Post post) {
        this.post = post;
        String caption = post.getTitle();
        String imageUrl = post.getImage().getThumbnail_url();

        binding.captionView.setText(caption);
        // The counts arrive as preformatted strings from the post, and no number formatting
        // happens in this class.
        binding.dateView.setText(post.getLike_countString());
        binding.subtitleView.setText(post.getComment_countString());
        binding.titleView.setText(post.getBookmark_countString());

        binding.imageView.setImageUrl(imageUrl);
        // Visibility is set in both branches, so a recycled view that last showed a premium post
        // hides the block again.
        if (this.post.isPremium()) {
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public void bindPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        // Only the translation prefs are kept; authPrefs is accepted but not used.
        this.translatePrefs = translatePrefs;
        updateTitle();
    }

    @Override
    public void onClick(View v) {
        // rootLayout is the only view registered with this listener.
        if (binding.rootLayout == v) {
            if (callback != null) callback.onItemClick(post);
        }
    }

    public void setCallback(PostItemClickListener callback) {
        this.callback = callback;
    }

    public void setMargin(int count) {
        // The tag must hold an Integer position. Outer edges get 16dp and neighbours get 4dp each.
        // With count 2, position 0 gets 16dp left and 4dp right, and position 1 gets 4dp left and
        // 16dp right.
        int position = (int) getTag();
        if (position == 0) {
            // first position
            ((MarginLayoutParams) binding.rootLayout.getLayoutParams()).leftMargin
                    = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) binding.rootLayout.getLayoutParams()).rightMargin
                    = (int) DimensionUtils.dpToPx(context, count == 1 ? 16 : 4);
        } else if (position == count - 1) {
            // last position
            ((MarginLayoutParams) binding.rootLayout.getLayoutParams()).leftMargin
                    = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) binding.rootLayout.getLayoutParams()).rightMargin
                    = (int) DimensionUtils.dpToPx(context, 16);
        } else {
            // middle position
            ((MarginLayoutParams) binding.rootLayout.getLayoutParams()).leftMargin
                    = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) binding.rootLayout.getLayoutParams()).rightMargin
                    = (int) DimensionUtils.dpToPx(context, 4);
        }
    }
}
