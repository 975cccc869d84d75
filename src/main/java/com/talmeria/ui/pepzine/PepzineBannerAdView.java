/*
 * Hosts a banner ad inside an inflated card row and lays that row out as one cell of a two-column
 * grid. The constructor inflates the row into this frame, records the row's bottom margin from the
 * layout, then sizes the row to half the usable screen width. showBannerAd swaps the row's card
 * content for the ad's view. setMargin needs the view's tag to be set to an Integer position
 * first, and uses that position with the total item count to pick column, first-row and last-row
 * margins.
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
import com.talmeria.data.model.PepzineBannerAd;
import com.talmeria.databinding.CardRowBinding;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.widgets.DimensionUtils;

public class PepzineBannerAdView extends FrameLayout {

    private CardRowBinding binding;

    private Context context;

    /**
     * Bottom margin as inflated, kept so setMargin can restore it on a reused view that no longer
     * sits in the last row.
     */
    private int defaultBottomMargin;



    public PepzineBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this frame makes the row the frame's child, so rowContainer's layout params
        // are margin params from this FrameLayout.
        binding = CardRowBinding.inflateRow(inflater, this, true);
        defaultBottomMargin = ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).bottomMargin;

        // setHalfWidth casts the context to BaseActivity, so this view must be created with that
        // activity as its context or the cast throws ClassCastException.
        setHalfWidth();
    }

    public void setDependencies(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {

    }

    public void showBannerAd(PepzineBannerAd ad) {
        // Clearing first keeps at most one ad in the card.
        binding.card.removeAllViews();
        View adView = ad.getAdView();
        // Android refuses to add a view that still has a parent, so an ad view shown earlier in
        // another row is detached before it is added here.
        if (adView.getParent() != null)
            ((ViewGroup) adView.getParent()).removeView(adView);
        binding.card.addView(adView);
    }

    public void setHalfWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Subtracts 40dp of horizontal spacing and halves the rest; e.g. 1080 px wide at density 3
        // gives (1080 - 120) / 2 = 540 px.
        int width = (displaymetrics.widthPixels - (int) DimensionUtils.dpToPx(context, 40)) / 2;

        ViewGroup.LayoutParams layoutParams = binding.rowContainer.getLayoutParams();
        layoutParams.width = width;
        binding.rowContainer.setLayoutParams(layoutParams);
    }

    // The view's tag holds its position in the two-column grid.
    public void setMargin(int adapterTtemCount) {
        // Unboxing the tag throws if no Integer tag was set before this call.
        int position = (int) getTag();
        if (position == 0 || position == 1) {
            ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(context, 16);
        } else {
            ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(context, 21);
        }
        // Odd positions are the right column, so they get the wide margin on the outer right edge
        // and a 4dp gap toward the left column.
        if (position % 2 == 1) {
            ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
        } else {
            ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
        }

        ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).bottomMargin = defaultBottomMargin;
        // With 6 items, positions 4 and 5 form the last row and both get 20dp; with 7 items only
        // position 6 does.
        if (adapterTtemCount % 2 == 0) {
            if (position == adapterTtemCount - 2 || position == adapterTtemCount - 1) {
                ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(context, 20);
            }
        } else if (adapterTtemCount % 2 == 1) {
            if (position == adapterTtemCount - 1) {
                ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(context, 20);
            }
        }
    }
}
