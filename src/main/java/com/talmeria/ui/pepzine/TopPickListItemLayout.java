/*
 * Renders one post as a tappable card with a title, an image loaded from the post's image URL, and
 * a translated premium label shown only for premium posts. bindPost and bindTranslation fill the
 * content, setMargin spaces the card by its position in the list, and a tap on the root hands the
 * last bound post to the registered listener. setMargin depends on the view's tag holding an
 * Integer position, so the tag must be set first.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.ui.widgets.DimensionUtils;
import com.talmeria.ui.widgets.NetworkImageView;

public class TopPickListItemLayout extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.rlRoot) RelativeLayout rlRoot;
    @BindView(R.id.llPremium) LinearLayout llPremium;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvPremiumArticle) TextView tvPremiumArticle;
    @BindView(R.id.tvReadTime) TextView tvReadTime;
    @BindView(R.id.ivContent) NetworkImageView ivContent;
    /**
     * Kept for converting dp margins to pixels in setMargin.
     */
    private Context context;

    private TranslateSharedPref translateSharedPref;

    private ItemLayoutClickListener callback;
    private Post post;

    public TopPickListItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_top_pick_list, this, true);
        this.context = context;
        // Bound after inflating so the child views exist; the click listener then goes on the root
        // view.
        ButterKnife.bind(this);
        rlRoot.setOnClickListener(this);
    }

    private void bindPremiumLabel() {
        // Needs translateSharedPref, so it is only called from bindTranslation after that field is
        // set.
        String premiumArticles = translateSharedPref.getString("pepzine_main_premium_articles");
        tvPremiumArticle.setText(premiumArticles);
    }

    public void bindPost(Post post) {
        this.post = post;

        String postTitle = post.getTitle();
        // The post must carry a non-null image, since its URL is read directly.
        String postContent = post.getImage().getUrl();

        tvTitle.setText(postTitle);
        ivContent.setImageUrl(postContent);

        // Both branches set visibility, so a recycled card that showed the label for a premium
        // post hides it for a plain one.
        if (this.post.isPremium()) {
            llPremium.setVisibility(View.VISIBLE);
        }
        else {
            llPremium.setVisibility(View.GONE);
        }
    }

    public void bindTranslation(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        bindPremiumLabel();
    }

    @Override
    public void onClick(View v) {
        // The post passed on is the one from the latest bindPost; before any bind it is null.
        if (rlRoot == v && callback != null) {
            callback.onItemClick(post);
        }
    }

    public void setCallback(ItemLayoutClickListener callback) {
        this.callback = callback;
    }

    // The tag holds the item's adapter position; first and last items get a wider outer margin.
    public void setMargin(int itemListSize) {
        // For 5 items, position 0 gets 16dp left and 4dp right, position 4 gets 4dp and 16dp, and
        // positions 1 to 3 get 4dp on both sides. A single item gets 16dp on both sides. The cast
        // fails if no Integer tag is set.
        int elementPosition = (Integer)getTag();

        // Position 0 is tested first, so a one-item list never reaches the last-item branch.
        if (elementPosition == 0) {
            ((ViewGroup.MarginLayoutParams)rlRoot.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 16.0F);
            ((ViewGroup.MarginLayoutParams)rlRoot.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, itemListSize == 1 ? 16.0F : 4.0F);
        }
        else if (elementPosition == itemListSize - 1) {
            ((ViewGroup.MarginLayoutParams)rlRoot.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context,4.0F);
            ((ViewGroup.MarginLayoutParams)rlRoot.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context,16.0F);
        }
        else {
            ((ViewGroup.MarginLayoutParams)rlRoot.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context,4.0F);
            ((ViewGroup.MarginLayoutParams)rlRoot.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context,4.0F);
        }
    }

    public interface ItemLayoutClickListener {
        void onItemClick(Post post);
    }
}
