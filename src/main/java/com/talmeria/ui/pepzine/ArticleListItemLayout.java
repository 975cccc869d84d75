/*
 * A card that shows one Post's title, image and premium badge, and hands a tap on its root to an
 * ArticleListItemClickListener along with the bound post. The adapter calls bindTranslator to set
 * the premium label text and bindPost to fill the content. It then sets an Integer tag before
 * setMargin, which picks the edge margins from that tag and the list size. post, callback and
 * translateSharedPref stay null until those calls run.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class ArticleListItemLayout extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.ivContent)
    NetworkImageView ivContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPremiumArticle)
    TextView tvPremiumArticle;
    @BindView(R.id.tvReadTime)
    TextView tvReadTime;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.llPremium)
    LinearLayout llPremium;

    /**
     * Kept so setMargin can convert dp values to pixels.
     */
    private Context context;
    private TranslateSharedPref translateSharedPref;
    private ArticleListItemClickListener callback;

    /**
     * Null until bindPost, so a tap before then passes null to the callback.
     */
    private Post post;

    public ArticleListItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_article_list_item, this, true);
        this.context = context;
        ButterKnife.bind(this);
        // Only the root is clickable, so taps anywhere inside the card arrive here as rlRoot.
        rlRoot.setOnClickListener(this);
    }

    private void bindPremiumLabel() {
        // translateSharedPref must already be set, which is why only bindTranslator calls this.
        tvPremiumArticle.setText(translateSharedPref.getString("pepzine_main_premium_articles"));
    }

    public void bindPost(Post post) {
        this.post = post;
        String title = post.getTitle();
        // The post must have a non-null image, or this line throws.
        String imageUrl = post.getImage().getUrl();
        tvTitle.setText(title);
        ivContent.setImageUrl(imageUrl);
        // Both branches set visibility because cards are reused, and a card would otherwise keep
        // the badge of the post it showed before.
        if (this.post.isPremium()) {
            llPremium.setVisibility(View.VISIBLE);
        } else {
            llPremium.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the translator and applies the premium label text at once.
     */
    public void bindTranslator(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        bindPremiumLabel();
    }

    @Override
    public void onClick(View view) {
        // Compared by identity, since the root is the only view registered with this listener.
        if (rlRoot == view) {
            if (callback != null) {
                callback.onItemClick(post);
            }
        }
    }

    public void setCallback(ArticleListItemClickListener callback) {
        this.callback = callback;
    }

    // Outer items get a wider margin on their outside edge
    public void setMargin(int size) {
        // The tag must hold an Integer position. For example, with 5 items, position 0 gets 16dp
        // left and 4dp right, position 4 gets 4dp left and 16dp right, and positions 1 to 3 get
        // 4dp on each side. A single item gets 16dp on both sides.
        int position = (int) getTag();
        // Position 0 is tested first, so a single item, which is both first and last, takes this
        // branch and gets 16dp on the right through the size == 1 check.
        if (position == 0) {
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, size == 1 ? 16 : 4);
        } else if (position == size - 1) {
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
        } else {
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
        }
    }

    public interface ArticleListItemClickListener {
        void onItemClick(Post post);
    }
}
