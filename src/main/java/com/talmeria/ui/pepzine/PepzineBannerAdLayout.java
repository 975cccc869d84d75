/*
 * A banner ad card sized to half the screen width for a two-column grid. The constructor inflates
 * the card, records the layout's own bottom margin and sets the width. bindAd moves the ad view
 * into the card. setMargin spaces the card by its grid position, which it reads from the view's
 * tag.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineBannerAd;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.widgets.DimensionUtils;

public class PepzineBannerAdLayout extends FrameLayout {

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.rowContainer)
    CardView cvAd;

    private Context context;
    private int defaultBottomMargin;

    public PepzineBannerAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_pepzine_banner_ad, this, true);

        this.context = context;

        ButterKnife.bind(this);
        // The bottom margin is captured before setMargin can change it, so every later setMargin
        // call starts from the layout's own value.
        defaultBottomMargin = ((MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin;

        adjustWidth();
    }

    public void initPreferences(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs){
    }

    public void bindAd(PepzineBannerAd ad) {
        cvAd.removeAllViews();
        View adView = ad.getAdView();
        // A view can have only one parent, so the ad view is detached from any earlier container
        // before being added here; without this, addView would throw.
        if (adView.getParent() != null) {
            ((ViewGroup)adView.getParent()).removeView(adView);
        }
        cvAd.addView(adView);
    }

    /**
     * context must be a BaseActivity or the cast throws. The 40dp subtracted equals the 16dp outer
     * and 4dp inner margins that setMargin gives each of the two columns. For example, on a
     * 1080px-wide screen where 40dp is 120px, the width is (1080 - 120) / 2 = 480px.
     */
    public void adjustWidth(){
        DisplayMetrics metrics = new DisplayMetrics();
        ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = (metrics.widthPixels - (int) DimensionUtils.dpToPx(context, 40)) / 2;
        ViewGroup.LayoutParams params = rlRoot.getLayoutParams();
        params.width = width;
        rlRoot.setLayoutParams(params);
    }

    // Two-column grid: the outer side gets the wide margin and the last row gets extra bottom space.
    public void setMargin(int totalItemSize){
        // The tag must hold the position as an Integer. Positions 0 and 1 form the first row and
        // get the smaller top margin. Odd positions are the right column, so their right side gets
        // 16dp.
        int currentPositon = (int) this.getTag();
        if(currentPositon == 0 || currentPositon == 1){
            ((MarginLayoutParams) rlRoot.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(context, 16);
        }
        else{
            ((MarginLayoutParams) rlRoot.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(context, 21);
        }

        if((currentPositon % 2) == 1 ){
            ((MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
        }
        else{
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
        }

        ((MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin = defaultBottomMargin;
        // The bottom margin is first reset to the default so a reused view does not keep the extra
        // space. With 6 items, positions 4 and 5 fill the last row and get 20dp; with 5 items,
        // only position 4 does, alone in its row.
        if((totalItemSize % 2) == 0 ){
            if(currentPositon == totalItemSize - 2 || currentPositon == totalItemSize - 1){
                 ((MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(context, 20);
            }
        }
        else if((totalItemSize % 2) == 1 ){
            if(currentPositon == totalItemSize - 1){
                ((MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(context, 20);
            }
        }
    }
}
