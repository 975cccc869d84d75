/*
 * A tappable card for one post in a horizontal strip of popular posts. setPost fills in the title
 * and image, and shows the premium badge only for premium posts. setupTranslations stores the
 * preference store and sets the badge label. A tap on the root view is reported to the registered
 * callback with the post last passed to setPost. setMargin spaces the card by its position, which
 * the caller must store in the view's tag.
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

public class MostPopularListItemLayout extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvReadTime)
    TextView tvReadTime;
    @BindView(R.id.ivContent)
    NetworkImageView ivContent;
    @BindView(R.id.llPremium)
    LinearLayout llPremium;
    @BindView(R.id.tvPremiumArticle)
    TextView tvPremiumArticle;

    private Post post;
    private ItemClickCallback callback;
    private TranslateSharedPref translateSharedPref;
    private Context context;

    /**
     * Inflates the item layout into this frame and binds the fields before the click listener is
     * attached, because rlRoot is null until ButterKnife.bind runs.
     */
    public MostPopularListItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_most_popular_list_item, this, true);

        this.context = context;

        ButterKnife.bind(this);

        rlRoot.setOnClickListener(this);
    }

    /**
     * Reads the label through translateSharedPref, so it works only after setupTranslations has
     * stored that field.
     */
    private void applyTranslations(){
        tvPremiumArticle.setText(translateSharedPref.getString("pepzine_main_premium_articles"));
    }

    /**
     * Assumes post and its image are non-null. Visibility is set in both branches so a view reused
     * for another post never keeps an earlier post's badge.
     */
    public void setPost(Post post) {
        this.post = post;

        String title = post.getTitle();
        String imageUrl = post.getImage().getUrl();

        tvTitle.setText(title);
        ivContent.setImageUrl(imageUrl);

        if (this.post.isPremium()) {
            llPremium.setVisibility(VISIBLE);
        }
        else {
            llPremium.setVisibility(GONE);
        }
    }

    public void setupTranslations(TranslateSharedPref sharedPref, AuthSharedPrefs authSharedPrefs){
        translateSharedPref = sharedPref;
        applyTranslations();
    }

    @Override
    public void onClick(View view) {
        // Only rlRoot is registered as listener. Taps are ignored until a callback is set, and if
        // setPost has not run yet the callback receives null.
        if (rlRoot == view) {
            if (callback != null) {
                callback.onItemClick(post);
            }
        }
    }

    public interface ItemClickCallback {
        void onItemClick(Post post);
    }

    public void setCallback(ItemClickCallback callback) {
        this.callback = callback;
    }

    // The first and last items of the horizontal list get the wider outer margin.
    public void setMargin(int totalItemSize){
        // The tag must already hold this item's position as an Integer, or the unboxing cast
        // throws. With 5 items, position 0 gets 16dp left and 4dp right, position 4 gets 4dp left
        // and 16dp right, and positions 1–3 get 4dp on both sides. A single item gets 16dp on both
        // sides.
        int currentPositon = (int) this.getTag();
        // Each branch writes into rlRoot's existing layout params, which must be
        // MarginLayoutParams or the cast throws.
        if(currentPositon == 0){
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, totalItemSize == 1 ? 16 : 4);
        }
        else if(currentPositon == totalItemSize - 1){
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
        }
        else{
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
        }
    }
}
