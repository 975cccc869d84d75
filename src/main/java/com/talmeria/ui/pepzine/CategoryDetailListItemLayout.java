/*
 * Draws one article card of a two-column vertical list: a network image, a title, and a premium
 * badge shown only for premium posts. The constructor inflates the card into this frame, binds its
 * views through ButterKnife and sizes the card to half the screen width. On each bind the adapter
 * calls setSharedPrefs, bindPost, setTag and setMargin in that order, and setMargin depends on the
 * tag already being set. A tap on the card root sends the bound post to the listener given to
 * setCallback.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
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
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.widgets.DimensionUtils;
import com.talmeria.ui.widgets.NetworkImageView;

public class CategoryDetailListItemLayout extends FrameLayout implements View.OnClickListener {
    private TranslateSharedPref translateSharedPref;

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.llPremium)
    LinearLayout llPremium;
    @BindView(R.id.ivContent)
    NetworkImageView ivContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPremiumArticle)
    TextView tvPremiumArticle;

    /**
     * Kept from the constructor. adjustWidth casts it to BaseActivity, so the view must be built
     * with such an activity as its context, or a ClassCastException is thrown.
     */
    private Context context;
    private ItemClickListener callback;
    private Post post;

    public CategoryDetailListItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attaching to this frame makes the inflated tree its child, which is where
        // ButterKnife.bind then looks up the @BindView ids.
        LayoutInflater.from(context).inflate(R.layout.view_category_detail_list_item, this, true);
        this.context = context;

        ButterKnife.bind(this);

        // Only the root is registered, and onClick also checks the source view before acting.
        rlRoot.setOnClickListener(this);

        // Runs once at construction, so a recycled card keeps the width computed when it was
        // created.
        adjustWidth();
    }

    private void bindStrings() {
        tvPremiumArticle.setText(translateSharedPref.getString("pepzine_main_premium_articles"));
    }

    public void bindPost(Post post) {
        this.post = post;
        String title = post.getTitle();
        // getImage() must not return null; a post without an image throws here, before the title
        // is set.
        String imageUrl = post.getImage().getUrl();

        tvTitle.setText(title);
        ivContent.setImageUrl(imageUrl);

        // Both branches set visibility because views are recycled; otherwise a badge shown for a
        // premium post would stay visible on a free one.
        if(this.post.isPremium()) llPremium.setVisibility(VISIBLE);
        else llPremium.setVisibility(GONE);
    }

    // Two items per row: half of the screen width minus 40dp of margins.
    public void adjustWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Worked example: on a 1080 px wide screen where dpToPx(40) returns 120, the width is
        // (1080 - 120) / 2 = 480 px. An odd remainder is dropped by integer division.
        int width = (displayMetrics.widthPixels - (int) DimensionUtils.dpToPx(context, 40))/2;

        // Edits the params the inflated layout gave rlRoot and sets them back, so the new width is
        // applied.
        ViewGroup.LayoutParams layoutParams = rlRoot.getLayoutParams();
        layoutParams.width = width;
        rlRoot.setLayoutParams(layoutParams);
    }

    public void setSharedPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        bindStrings();
    }

    @Override
    public void onClick(View v) {
        // Taps before setCallback has run are dropped.
        if(rlRoot == v && callback != null) {
            callback.onItemClick(post);
        }
    }

    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    public interface ItemClickListener {
        void onItemClick(Post post);
    }

    // The item's position is read from the view tag set by the adapter.
    public void setMargin(int size) {
        // Unboxing throws if the tag is null or not an Integer.
        final int position = (int) getTag();
        // Positions 0 and 1 make up the first row and get a 16 dp top gap; every later row gets 21
        // dp.
        if(position == 0 || position == 1) {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(context, 16);
        } else {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(context, 21);
        }

        // Odd positions sit in the right column, so 16 dp goes on the outer right edge and 4 dp
        // toward the neighbouring card; even positions mirror this on the left.
        if(position%2 == 1) {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
        } else {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
        }

        ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin = 0;
        // The bottom margin is first reset to 0 because a recycled card keeps its last value. Only
        // the last row then gets 20 dp: positions 4 and 5 when size is 6, and position 4 alone
        // when size is 5.
        if(size%2 == 0) {
            if (position == size - 2 || position == size - 1) {
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(context, 20);
            }
        } else if(size%2 == 1) {
            if (position == size - 1) {
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(context, 20);
            }
        }
    }
}
