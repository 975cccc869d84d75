/*
 * Draws one post card for a two-column category list, sizing itself to half the screen width and
 * setting its margins from its position. Taps on itemRoot are reported as onItemClick with the
 * bound post. The constructor inflates the layout and fixes the width. initTranslations then sets
 * the premium label, bind fills in the texts and the image, and setMargin needs the position
 * already stored as an Integer tag.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.databinding.LayoutCategoryDetailListItemBinding;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.widgets.DimensionUtils;

public class PepzinePostView extends FrameLayout implements View.OnClickListener {

    public interface PepzinePostClickListener {
        void onItemClick(Post article);
    }
    private Context context;
    private LayoutCategoryDetailListItemBinding binding;
    private Post post;
    private PepzinePostClickListener callback;

    private TranslateSharedPref translatePref;

    public PepzinePostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The context must be a BaseActivity, because setItemWidth casts it to read the display
        // size.
        this.binding = LayoutCategoryDetailListItemBinding.inflateItem(LayoutInflater.from(context), this, true);
        binding.itemRoot.setOnClickListener(this);
        setItemWidth();
    }

    private void showPremiumLabel() {
        binding.timeText.setText(translatePref.getString("pepzine_main_premium_articles"));
    }

    public void bind(Post article) {
        this.post = article;
        String title = article.getTitle();
        // The local named date holds the thumbnail URL; getImage must not return null.
        String date = article.getImage().getThumbnail_url();
        binding.subtitleText.setText(title);
        binding.captionText.setText(article.getLike_countString());
        binding.primaryText.setText(article.getBookmark_countString());
        binding.secondaryText.setText(article.getComment_countString());
        binding.avatarImage.setImageUrl(date);
        // actionRow is set visible or gone on every bind, so a reused card never keeps the
        // previous post's premium row.
        if (post.isPremium()) {
            binding.actionRow.setVisibility(View.VISIBLE);
        } else {
            binding.actionRow.setVisibility(View.GONE);
        }
    }

    public void setItemWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The 40dp subtracted equals the horizontal margins of both columns in setMargin: 16 + 4
        // on the left card and 4 + 16 on the right, so two cards plus their margins fill the
        // width. Example: if 40dp is 105px on a 1080px screen, each card is (1080 - 105) / 2 =
        // 487px; integer division drops the odd pixel.
        int width = (metrics.widthPixels - (int) DimensionUtils.dpToPx(context, 40)) / 2;
        ViewGroup.LayoutParams params = binding.itemRoot.getLayoutParams();
        params.width = width;
        binding.itemRoot.setLayoutParams(params);
    }

    public void initTranslations(TranslateSharedPref translatePref, AuthSharedPrefs authPrefs) {
        this.translatePref = translatePref;
        showPremiumLabel();
    }

    @Override
    public void onClick(View v) {
        if (binding.itemRoot == v) {
            if (callback != null) { callback.onItemClick(post); }
        }
    }

    public void setCallback(PepzinePostClickListener callback) {
        this.callback = callback;
    }

    public void setMargin(int listSize) {
        // Throws if the tag is unset or is not an Integer.
        int position = (Integer) this.getTag();

        // Positions 0 and 1 are the first row and get 16dp above them; later rows get 21dp.
        if (position == 0 || position == 1) {
            ((ViewGroup.MarginLayoutParams) binding.itemRoot.getLayoutParams()).topMargin = (int)DimensionUtils.dpToPx(context, 16);
        } else {
            ((ViewGroup.MarginLayoutParams) binding.itemRoot.getLayoutParams()).topMargin = (int)DimensionUtils.dpToPx(context, 21);
        }

        // horizontal margins
        if (position % 2 == 1) {
            // right aligned
            ((ViewGroup.MarginLayoutParams) binding.itemRoot.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) binding.itemRoot.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 4);
        } else {
            // left aligned
            ((ViewGroup.MarginLayoutParams) binding.itemRoot.getLayoutParams()).leftMargin = (int)DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) binding.itemRoot.getLayoutParams()).rightMargin = (int)DimensionUtils.dpToPx(context, 4);
        }

        // margin bottom (last items)
        ((ViewGroup.MarginLayoutParams) binding.itemRoot.getLayoutParams()).bottomMargin = 0;
        // The bottom margin was reset to 0 just above, so a reused card loses an earlier 20dp;
        // only the last row then gets 20dp. With an even count that row has two cards, so listSize
        // 6 gives 20dp to positions 4 and 5.
        if (listSize % 2 == 0) {

            // full list
            if (position == listSize - 2 || position == listSize - 1) {
                ((ViewGroup.MarginLayoutParams) binding.itemRoot.getLayoutParams()).bottomMargin = (int)DimensionUtils.dpToPx(context, 20);
            }
        } else if (listSize % 2 == 1) {

            // With an odd count the last row has one card, so listSize 7 gives 20dp only to
            // position 6 while position 5 keeps 0.
            if (position == listSize - 1) {
                ((ViewGroup.MarginLayoutParams) binding.itemRoot.getLayoutParams()).bottomMargin = (int)DimensionUtils.dpToPx(context, 20);
            }
        }
    }
}
