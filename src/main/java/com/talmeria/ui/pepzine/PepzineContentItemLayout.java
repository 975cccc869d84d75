/*
 * Custom card view for one Pepzine post: it inflates its own layout, shows the post's title,
 * subtitle, image and premium label, and reports taps on its root to a listener. The adapter
 * drives it on every bind by calling setTag with the position, then attachPrefs, setMargin and
 * bindPost, then setCallback. setMargin reads that tag, and bindPost can run many times on the
 * same instance as the view is reused.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

/**
 * Pepzine Content Item
 */
public class PepzineContentItemLayout extends FrameLayout implements View.OnClickListener {

    // UI
    @BindView(R.id.llRoot) LinearLayout llRoot;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDesc) TextView tvDesc;
    @BindView(R.id.tvReadTime) TextView tvReadTime;
    @BindView(R.id.ivContent) NetworkImageView ivContent;
    @BindView(R.id.llPremium) LinearLayout llPremium;
    @BindView(R.id.tvPremiumArticle) TextView tvPremiumArticle;

    // Callback
    private OnItemClickListener callback;

    /**
     * Kept so setMargin can convert dp to pixels.
     */
    private Context context;
    /**
     * Null until attachPrefs runs; updatePremiumLabel depends on it.
     */
    private TranslateSharedPref translateSharedPref;

    /**
     * Last post bound, sent to the callback on click, so a click before bindPost passes null.
     */
    private Post post;

    public PepzineContentItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes this FrameLayout the parent of the item layout,
        // so ButterKnife.bind(this) below can find the bound views.
        LayoutInflater.from(context).inflate(R.layout.item_pepzine_content, this, true);

        this.context = context;
        ButterKnife.bind(this);

        // Only the root row listens; onClick filters on it.
        llRoot.setOnClickListener(this);
    }

    private void updatePremiumLabel() {
        // The label text is looked up by key in the translation prefs, so attachPrefs must have
        // set translateSharedPref first.
        tvPremiumArticle.setText(translateSharedPref.getString("pepzine_main_premium_articles"));
    }

    public void bindPost(Post post) {
        this.post = post;
        String title = post.getTitle();
        String desc = post.getSubtitle();
        // The post and its image must be non-null, or this line throws.
        String url = post.getImage().getUrl();
        tvTitle.setText(title);
        tvDesc.setText(desc);
        ivContent.setImageUrl(url);

        //Set description view visibility
        if (TextUtils.isEmpty(desc)) {
            tvDesc.setVisibility(GONE);
        } else {
            tvDesc.setVisibility(VISIBLE);
        }

        //Set premium label visibility
        if(this.post.isPremium()) {
            llPremium.setVisibility(VISIBLE);
        } else {
            llPremium.setVisibility(GONE);
        }
    }

    public void attachPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        updatePremiumLabel();
    }

    @Override
    public void onClick(View v) {
        // Only taps on llRoot are forwarded, and nothing happens while no callback is set.
        if (llRoot == v && callback != null) {
            callback.onItemClick(post);
        }
    }

    public void setCallback(OnItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * Reads the adapter position from the view tag, so setTag with an Integer must come first.
     * Outer edges get 16dp and inner sides 4dp. With a single item, position 0 gets 16dp on both
     * sides.
     */
    public void setMargin(int itemsCount) {
        int tag = (Integer) getTag();

        // Example with 3 items: tag 0 gets 16dp left and 4dp right, tag 2 gets 4dp left and 16dp
        // right, and tag 1 gets 4dp on both sides.
        if (tag == 0) {
            // first item
            ((MarginLayoutParams) llRoot.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) llRoot.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, itemsCount == 1 ? 16 : 4);
        } else if (tag == (itemsCount - 1)) {
            // last item
            ((MarginLayoutParams) llRoot.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) llRoot.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, 16);
        } else {
            // a middle item
            ((MarginLayoutParams) llRoot.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) llRoot.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, 4);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Post post);
    }
}
