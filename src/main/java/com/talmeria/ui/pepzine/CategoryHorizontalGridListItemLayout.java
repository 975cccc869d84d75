/*
 * Draws one cell of a two-row horizontal grid: image, title, and a premium badge shown only for
 * premium posts. The constructor inflates the cell into this frame, binds views through
 * ButterKnife and makes the root clickable; unlike the vertical card, it does not resize itself.
 * On each bind the adapter sets prefs, post and position tag, then calls setMargin, which reads
 * that tag to choose edge margins by column and a top margin by row. Taps on the root forward the
 * bound post to the listener from setCallback.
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

public class CategoryHorizontalGridListItemLayout extends FrameLayout implements View.OnClickListener {
    private TranslateSharedPref translateSharedPref;

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.llPremium)
    LinearLayout llPremium;
    @BindView(R.id.ivContent)
    NetworkImageView ivContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvReadTime)
    TextView tvReadTime;
    @BindView(R.id.tvPremiumArticle)
    TextView tvPremiumArticle;

    private Context context;
    private ItemClickListener callback;
    private Post post;

    public CategoryHorizontalGridListItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attaching to this frame puts the views under it, where ButterKnife.bind searches for the
        // ids.
        LayoutInflater.from(context).inflate(R.layout.view_category_horizontal_grid_list_item, this, true);
        this.context = context;

        ButterKnife.bind(this);

        rlRoot.setOnClickListener(this);
    }

    private void bindStrings() {
        tvPremiumArticle.setText(translateSharedPref.getString("pepzine_main_premium_articles"));
    }

    public void bindPost(Post post) {
        this.post = post;
        String title = post.getTitle();
        // getImage() must not return null, or this throws before any view is updated.
        String imageUrl = post.getImage().getUrl();

        tvTitle.setText(title);
        ivContent.setImageUrl(imageUrl);

        // Both branches set visibility so that a recycled cell does not keep the badge from an
        // earlier premium post.
        if(this.post.isPremium()) llPremium.setVisibility(VISIBLE);
        else llPremium.setVisibility(GONE);
    }

    public void setSharedPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        bindStrings();
    }


    @Override
    public void onClick(View v) {
        // Taps arriving before setCallback has run are ignored.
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
        // Unboxing throws if the adapter has not set an Integer tag first.
        final int position = (int) getTag();
        // A horizontal grid with two spans fills each column top then bottom, so positions 0 and 1
        // form the first column. That column gets 16 dp on the left; on the right it gets 16 dp
        // when size is 1 or 2, since it is also the last column, and 4 dp otherwise.
        if(position == 0 || position == 1){
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, size <= 2 ? 16 : 4);
        } else {
            // Only the last column gets the wide margin on the right: positions 4 and 5 for size
            // 6, position 4 alone for size 5. Middle columns get 4 dp on both sides.
            if(size%2 == 0 && (position == size - 2 || position == size - 1)) {
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
            } else if(size%2 == 1 && position == size - 1) {
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
            } else {
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
            }
        }

        // Odd positions are the bottom row and get a 12 dp gap below the cell above. Even
        // positions are reset to 0 because views are recycled.
        if(position%2 == 1) {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(context, 12);
        } else {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).topMargin = 0;
        }

    }
}
