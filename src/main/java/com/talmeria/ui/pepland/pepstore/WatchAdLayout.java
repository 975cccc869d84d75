/*
 * A store tile that offers a rewarded video and a premium upsell, and passes taps on them to a
 * WatchAdCallback. refreshAd reads the last rewarded-video status and the interval from
 * AuthSharedPrefs. It sets adEnabled along with the button's enabled state, opacity and label.
 * onClick checks adEnabled, so a watch-ad tap reaches the callback only after refreshAd has found
 * the interval elapsed. Taps are dropped without effect while no callback is set.
 */
package com.talmeria.ui.pepland.pepstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.RewardedAdVideoStatus;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.ui.newcalendar.CalendarConfig;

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

    /**
     * Stays null until setCallback runs, so both click paths check it before calling.
     */
    private WatchAdCallback mCallback;

    /**
     * Starts false, so watch-ad taps do nothing until refreshAd has run at least once.
     */
    private boolean adEnabled = false;
    private AnalyticsTracker mAnalytics;
    private AuthSharedPrefs mAuthPrefs;
    private TranslateSharedPref mTranslations;

    public WatchAdLayout(Context context, AuthSharedPrefs authPrefs, TranslateSharedPref translations, AnalyticsTracker analytics) {
        super(context);
        mAuthPrefs = authPrefs;
        mTranslations = translations;
        mAnalytics = analytics;
        // The layout has to be attached to this view before binding, because the bindings look the
        // views up by id and fail when a required view is absent.
        LayoutInflater.from(context).inflate(R.layout.layout_watch_ad, this, true);
        ButterKnife.bind(this);
        flWatchAd.setOnClickListener(this);
        tvBecomePremium.setOnClickListener(this);
        tvBecomePremium.setText(translations.getString("become_premium"));
    }

    /**
     * Enables the watch-ad button once the rewarded-video interval has passed since the last video
     * (at once when none was watched).
     */
    public void refreshAd() {
        RewardedAdVideoStatus status = mAuthPrefs.getRewardedAdVideoStatus();
        // The setting is in minutes and is converted to milliseconds, for example 30 becomes 30 *
        // 60 * 1000 = 1,800,000.
        long interval = mAuthPrefs.getSystemSettings().getRewardedVideoInterval() * 60 * 1000L;
        // Enabled when there is no status, when the status is not "success", or when enough time
        // has passed. For example, a video watched at time T with a 30 minute interval re-enables
        // the button from T + 1,800,000 ms.
        adEnabled = status == null || !"success".equals(status.getStatus())
                || System.currentTimeMillis() >= status.getWatchedTime() + interval;
        flWatchAd.setEnabled(adEnabled);
        // The button is dimmed to half opacity as well as disabled, so the waiting state is
        // visible.
        flWatchAd.setAlpha(adEnabled ? 1f : 0.5f);
        tvButtonText.setText(mTranslations.getString(adEnabled ? "pepstore.watch.ad" : "pepstore.watch.ad.later"));
    }

    @Override
    public void onClick(View v) {
        if(v == flWatchAd){
            if(adEnabled){
                mAnalytics.logEvent("PepStoreWatchEarnClick", null);
                // The event is logged before this check, so when CalendarConfig.instance is null
                // the tap is still logged but not forwarded.
                if(adEnabled && CalendarConfig.instance!=null){
                    if (mCallback!=null){
                        mCallback.onWatchAdClick();
                    }
                }
            }
        }else if(v == tvBecomePremium){
            // The premium link does not depend on adEnabled and works in both states.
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
     * Replaces any earlier callback, and passing null stops forwarding.
     */
    public void setCallback(WatchAdCallback callback) {
        this.mCallback = callback;
    }
}
