package com.talmeria.ui.pepland.pepstore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.ui.newcalendar.CalendarConfig;

/**
 * Store row with a watch-ad button and a become-premium link; both clicks are only forwarded to
 * WatchAdCallback.
 */
public class WatchAdLayout extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.fl_watch_ad)
    FrameLayout flWatchAd;
    @BindView(R.id.cv_pep_coin)
    FrameLayout cvPepCoin;
    @BindView(R.id.iv_gift_coin)
    ImageView ivGiftCoin;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_button_text)
    TextView tvButtonText;
    @BindView(R.id.tv_become_premium)
    TextView tvBecomePremium;

    private WatchAdCallback mCallback;

    private boolean adEnabled = false;
    private AnalyticsHelper mAnalytics;

    protected WatchAdLayout() {
        super(null);
    }

    @Override
    public void onClick(View v) {
        if(v == flWatchAd){
            // The ad click is forwarded only while adEnabled is true, CalendarConfig.instance is
            // set and a callback exists. The analytics event is logged before the last two checks.
            if(adEnabled){
                mAnalytics.logEvent("PepStoreWatchEarnClick", null);
                if(adEnabled && CalendarConfig.instance!=null){
                    if (mCallback!=null){
                        mCallback.onWatchAdClick();
                    }
                }
            }
        }else if(v == tvBecomePremium){
            if(mCallback!=null){
                mCallback.onPremiumClick();
            }
        }
    }

    public interface WatchAdCallback {
        void onWatchAdClick();
        void onPremiumClick();
    }

    /**
     * Passing null stops forwarding, and clicks are then ignored.
     */
    public void setCallback(WatchAdCallback callback) {
        this.mCallback = callback;
    }
}
