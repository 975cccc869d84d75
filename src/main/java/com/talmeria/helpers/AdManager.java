/*
 * Wraps the AdMost ad SDK as a process-wide singleton that owns the app's banner, interstitial and
 * rewarded ads. initialize must run first. It stores the preference stores and the BaseActivity
 * used for loading dialogs and snackbars, creates the banner map and initializes AdMost. Each load
 * method returns early if AdMost has no configuration. Banners are cached per ad id in adViews, so
 * loadBanner builds a new view, reloads an unloaded one, or reuses a loaded one, and getBannerView
 * swaps a loading placeholder in and out. Rewarded and interstitial ads are each created once and
 * refreshed later, and their SDK callbacks go to the listener passed by the most recent load call.
 */
package com.talmeria.helpers;

import admost.sdk.AdMostInterstitial;
import admost.sdk.AdMostView;
import admost.sdk.AdMostViewBinder;
import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostAdListener;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class AdManager {

    /**
     * Declared volatile so that the double-checked locking in getInstance shows other threads a
     * fully constructed instance.
     */
    private static volatile AdManager instance;

    /**
     * The first check runs without the lock for the common case. The second check, inside the
     * lock, stops two threads racing on first use from both constructing an instance.
     */
    public static AdManager getInstance(){
        if(instance == null){
            synchronized (AdManager.class){
                if(instance == null){
                    instance = new AdManager();
                }
            }
        }

        return instance;
    }

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;
    private AdMostInterstitial rewardedAd;
    private AdMostInterstitial interstitialAd;
    /**
     * Banner views keyed by ad id. The map is created in initialize, so loadBanner and
     * getBannerView, which read it without a null check, need initialize to have run; the other
     * banner methods check it for null.
     */
    private ConcurrentHashMap<String, AdMostView> adViews;
    /**
     * Set to true only by the rewarded onComplete callback and reset to false on each onReady and
     * onFail. onRewardDismissed receives its current value.
     */
    private boolean rewardGranted;
    /**
     * Set by the interstitial onFail callback and cleared when a later loadInterstitial refreshes
     * an existing unloaded ad.
     */
    private boolean interstitialFailed;
    /**
     * Activity used to inflate the banner progress view and to show loading dialogs and snackbars.
     * It is set only in initialize, so later screens keep using the activity passed there.
     */
    private BaseActivity screenController;
    /**
     * Replaced on every loadInterstitial call. The SDK listener reads this field when a callback
     * fires, so events reach the most recent caller rather than the one that created the ad.
     */
    private InterstitialListener interstitialListener;
    /**
     * Replaced on every loadRewarded call and read by the SDK callbacks when they fire, so
     * onRewardCompleted and onRewardDismissed reach the latest caller.
     */
    private RewardedListener rewardedListener;

    private AdManager(){

    }

    /**
     * Must be called before any load method. The preference stores are assigned before initAdMost
     * runs so that it can read the current user's id and pass it to AdMost.
     */
    public void initialize(BaseActivity screenController, AuthSharedPrefs authPrefs, TranslateSharedPref translatePrefs, AdMost.PrivacyConsentListener privacyConsentListener){
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
        this.adViews = new ConcurrentHashMap<>();
        this.screenController = screenController;

        initAdMost(screenController, privacyConsentListener);
    }

    /**
     * Returns the cached view for adId, or null when nothing is cached or the AdMostView has no
     * view yet. As a side effect it shows or removes the loading placeholder, depending on whether
     * the ad has loaded.
     */
    synchronized private View getBannerView(String adId){
        if(adViews.get(adId) != null && adViews.get(adId).getView() != null){
            View adView = adViews.get(adId).getView();
            updateBannerProgress(adView, adViews.get(adId).isAdLoaded());
            return adView;
        }

        return null;
    }

    /**
     * Inside the layout's ad_band container, an unloaded ad gets a freshly inflated progress view
     * tagged adprogress. The container is emptied first, so repeated calls never stack
     * placeholders. A loaded ad has only that tagged view removed, and any other children stay.
     * Layouts without ad_band are only invalidated.
     */
    public void updateBannerProgress(View adView, boolean isAdLoaded){
        if(adView == null){
            return;
        }

        ViewGroup progressContainer = adView.findViewById(R.id.ad_band);

        if(progressContainer != null) {
            if (!isAdLoaded) {
                progressContainer.removeAllViews();

                // Inflated with a null parent; addView below attaches it to the container.
                View progressView = LayoutInflater.from(this.screenController).inflate(R.layout.ad_progress, null);
                progressView.setTag("adprogress");

                TextView progressText = progressView.findViewById(R.id.ad_loading_text);
                progressText.setText(translatePrefs.getString("banner_ad_loading"));
                progressContainer.addView(progressView);
            } else {
                View progressView = progressContainer.findViewWithTag("adprogress");
                if (progressView != null) {
                    progressContainer.removeView(progressView);
                }
            }
        }

        adView.invalidate();
    }

    /**
     * Detaches the banner by clearing every child of its current parent, not only the banner view.
     * The AdMostView stays in adViews, so a later loadBanner with the same id reuses it.
     */
    public void removeBanner(String adId) {
        if(adViews != null && !adViews.isEmpty()){
            AdMostView bannerView = adViews.get(adId);

            if (bannerView != null && bannerView.getView() != null) {
                View adView = bannerView.getView();

                if(adView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) adView.getParent();
                    parent.removeAllViews();
                }
            }
        }
    }

    /**
     * Entries are removed from adViews after destroy. A later loadBanner with the same id builds
     * a new view instead of taking the reuse branch.
     */
    public void destroyBanners(){
        if(adViews != null && !adViews.isEmpty()){
            // Removing through the key-set iterator is supported by ConcurrentHashMap and does not
            // throw ConcurrentModificationException while the loop runs.
            Iterator<String> iterator = adViews.keySet().iterator();
            while (iterator.hasNext()) {
                String adId = iterator.next();

                AdMostView adView = adViews.get(adId);
                if(adView != null){
                    adView.destroy();
                }
                iterator.remove();
            }
        }
    }

    synchronized public boolean isRewardedLoaded(){
        if(rewardedAd != null && rewardedAd.isLoaded()){
            return true;
        }

        return false;
    }

    synchronized public boolean isInterstitialReadyToShow(){
        if(interstitialAd != null && interstitialAd.isReadyToShow()){
            return true;
        }

        return false;
    }

    /**
     * Returns false before the first loadInterstitial, because no ad object exists yet.
     */
    synchronized public boolean isInterstitialFailed(){
        return (interstitialAd != null && interstitialFailed);
    }

    synchronized public boolean isInterstitialLoading(){
        if(interstitialAd != null && interstitialAd.isLoading()){
            return true;
        }

        return false;
    }

    /**
     * Does nothing unless the rewarded ad is loaded. A non-empty rewardId is passed to show; a
     * null or empty one uses the no-argument show.
     */
    synchronized public void showRewarded(String rewardId) {
        if(rewardedAd != null && rewardedAd.isLoaded()){
            if(rewardId != null && !rewardId.isEmpty()){
                rewardedAd.show(rewardId);
            } else {
                rewardedAd.show();
            }
        }
    }

    public void pauseBanner(String adId) {
        if(adViews != null && !adViews.isEmpty()){
            AdMostView v = adViews.get(adId);

            if (v != null) {
                v.pause();
            }
        }
    }

    public void resumeBanner(String adId) {
        if(adViews != null && !adViews.isEmpty()){
            AdMostView v = adViews.get(adId);

            if (v != null) {
                v.resume();
            }
        }
    }

    /**
     * Returns the banner view for adId. The first call creates and caches an AdMostView; later
     * calls reload a cached view that has not loaded yet, or return a loaded one untouched. The
     * returned view may carry the loading placeholder until onReady removes it.
     */
    synchronized public View loadBanner(Activity activity, String adId, final String type) {

        if(AdMost.getInstance() == null || AdMost.getInstance().getConfiguration() == null) {
            Log.e("AdManager", "AdMost init is required!. Banner view null. It should not happen");
            return null;
        }

        // Falls back to the activity held by AdMost. Unlike the rewarded and interstitial loaders,
        // this path carries on even if that activity is also null.
        if(activity == null){
            activity = AdMost.getInstance().getActivity();
        }

        // This listener is created on every call but is handed to the SDK only when a new
        // AdMostView is built. On reuse, the listener from the first call, with the type it
        // captured, stays attached.
        AdMostViewListener viewListener = new AdMostViewListener() {
            @Override
            public void onReady(String network, int ecpm, View adView) {
                String message = "Banner  loaded! network: " + network + " , ecpm: " + ecpm + " , type: " + type;

                updateBannerProgress(adView, true);
            }

            @Override
            public void onFail(int errorCode) {
                String message = "Banner  failed to load! error code: " + errorCode + " , type: " + type;
            }

            @Override
            public void onClick(String s) {

            }
        };

        if (null == adViews.get(adId)) {
            AdMostViewBinder binder = null;

            // The binder is chosen by prefix, so a type made of the category detail id plus any
            // suffix still selects the category detail layout. The checks run in order and the
            // first matching prefix wins; any unmatched type gets the default layout.
            if(type.startsWith(ScreenIds.ScreenType.CATEGORY_DETAIL.getType())) {
                binder = new AdMostViewBinder.Builder(R.layout.ad_category_detail)
                        .iconImageId(R.id.ad_icon)
                        .titleId(R.id.ad_title)
                        .textId(R.id.ad_body)
                        .callToActionId(R.id.ad_call_to_action)
                        .mainImageId(R.id.ad_image)
                        .isRoundedMode(true)
                        .isFixed(false)
                        .build();
            } else if(type.startsWith(ScreenIds.ScreenType.MASTHEAD.getType())) {
                binder = new AdMostViewBinder.Builder(R.layout.ad_masthead)
                        .iconImageId(R.id.ad_icon)
                        .titleId(R.id.ad_title)
                        .callToActionId(R.id.ad_call_to_action)
                        .textId(R.id.ad_body)
                        .attributionId(R.id.ad_attribution)
                        .mainImageId(R.id.ad_image)
                        .backImageId(R.id.ad_back)
                        .privacyIconId(R.id.ad_privacy_icon)
                        .isRoundedMode(false)
                        .isFixed(false)
                        .build();
            }  else if(type.startsWith(ScreenIds.ScreenType.FORUM_DETAIL.getType())) {
                // forum detail banners are loaded without a binder
            } else {
                binder = new AdMostViewBinder.Builder(R.layout.ad_default)
                        .iconImageId(R.id.ad_icon)
                        .titleId(R.id.ad_title)
                        .callToActionId(R.id.ad_call_to_action)
                        .textId(R.id.ad_body)
                        .attributionId(R.id.ad_attribution)
                        .mainImageId(R.id.ad_image)
                        .backImageId(R.id.ad_back)
                        .privacyIconId(R.id.ad_privacy_icon)
                        .isRoundedMode(false)
                        .isFixed(false)
                        .build();
            }

            // The view is stored in the map before load starts, so getBannerView below finds it
            // even while the ad is still loading.
            final AdMostView adView = new AdMostView(activity, adId, viewListener, binder);
            adViews.put(adId, adView);
            adView.load(type);

            String message = "Banner ad loading is started. First time. , type: " + type;
        } else if(null != adViews.get(adId) && !adViews.get(adId).isAdLoaded()) {
            // Reloads without the type argument that was given on the first load.
            adViews.get(adId).load();
            String message = "Banner ad loading is started. Banner is not loaded yet. , type: " + type;
        }

        // Reads the view back from the map, so the result covers whichever branch ran and also
        // refreshes the placeholder state.
        View adView = getBannerView(adId);
        if(adView == null){
            Log.e("AdManager", "Banner view null. It should not happen");
        }
        return adView;
    }

    /**
     * Creates the rewarded ad on the first call and afterwards refreshes it only when it is not
     * loaded. If the ad is already loaded, nothing happens, even with immediatelyDisplay set, and
     * showRewarded must be called separately.
     */
    synchronized public void loadRewarded(Activity activity, boolean showLoading, boolean immediatelyDisplay, String rewardId, RewardedListener rewardedListener) {

        if(AdMost.getInstance() == null || AdMost.getInstance().getConfiguration() == null) {
            Log.e("AdManager", "Rewarded load error. AdMost init is required!");
            return;
        }

        if (activity == null) {
            activity = AdMost.getInstance().getActivity();
        }

        if(activity == null){
            return;
        }

        // Uses the generic loading text for a null rewardId or for assistant or calendar, and the
        // daily rewarded text for any other id.
        String loadingText = (rewardId != null && !rewardId.equals("assistant") && !rewardId.equals("calendar") ? translatePrefs.getString("loading_daily_rewarded_video") : translatePrefs.getString("loading_generic"));

        this.rewardedListener = rewardedListener;

        if (rewardedAd == null) {
            // The anonymous listener captures rewardId and immediatelyDisplay from the call that
            // creates the ad. Later calls that only refresh keep those first values.
            rewardedAd = new AdMostInterstitial(activity, ScreenIds.getInstance().getSettingsId(), new AdMostAdListener() {
                @Override
                public void onReady(String network, int ecpm) {
                    rewardGranted = false;

                    if(screenController != null){
                        screenController.hideLoading();
                    }

                    if (immediatelyDisplay) {
                        showRewarded(rewardId);
                    }

                    String message = "Rewarded loaded! network: " + network + " , ecpm: " + ecpm;
                }

                @Override
                public void onShown(String network) {
                    if(screenController != null){
                        screenController.hideLoading();
                    }

                    String message = "Rewarded shown! network: " + network;
                }

                @Override
                public void onComplete(String network) {
                    // Recorded before forwarding, so a later onDismiss reports the reward as
                    // granted.
                    rewardGranted = true;

                    AdManager.this.rewardedListener.onRewardCompleted();
                }

                @Override
                public void onFail(int errorCode) {
                    rewardGranted = false;

                    if(screenController != null){
                        screenController.hideLoading();
                    }

                    // The snackbar is posted 500 ms after the loading dialog is hidden. new
                    // Handler() binds to the calling thread's Looper, so this callback needs to
                    // arrive on a thread that has one.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (screenController != null) {
                                screenController.showSnackbar(translatePrefs.getString("loading_rewarded_video_failed_message"));
                            }
                        }
                    }, 500);

                    String message = "Rewarded is failed to load! error code: " + errorCode;
                }

                @Override
                public void onDismiss(String s) {
                    AdManager.this.rewardedListener.onRewardDismissed(rewardGranted);
                }

                @Override
                public void onStatusChanged(int status) {
                    if(screenController != null){
                        screenController.hideLoading();
                    }
                }

                @Override
                public void onClicked(String s) {

                }
            });

            // The dialog is shown only after the ad object exists. The onReady, onShown, onFail
            // and onStatusChanged callbacks each hide it.
            if (showLoading) {
                this.screenController.showLoadingDialog(loadingText, false);
            }

            rewardedAd.refreshAd(false);
        } else if (rewardedAd != null && !rewardedAd.isLoaded()) {
            if (showLoading) {
                this.screenController.showLoadingDialog(loadingText, false);
            }

            rewardedAd.refreshAd(false);
        }
    }

    synchronized public void showInterstitial(String message) {
        // Shows only for a non-paid user with a loaded interstitial. With authPrefs null, nothing
        // is shown.
        if((authPrefs != null && !authPrefs.getCurrentUser().isPaidUser()) && interstitialAd != null && interstitialAd.isLoaded()) {
            if (message != null && !message.isEmpty()) {
                interstitialAd.show(message);
            } else {
                interstitialAd.show();
            }
        }
    }

    /**
     * Paid users, or a missing authPrefs, skip loading entirely. The first call creates the ad;
     * later calls refresh it only if it is not loaded, clearing interstitialFailed first so that a
     * new failure can be seen.
     */
    synchronized public void loadInterstitial(Activity activity, InterstitialListener interstitialListener, boolean autoLoadAfterDismissal){

        if(authPrefs == null || authPrefs.getCurrentUser().isPaidUser()){
            return;
        }

        if(AdMost.getInstance() == null || AdMost.getInstance().getConfiguration() == null) {
            Log.e("AdManager", "Interstitial load error. AdMost init is required!");
            return;
        }

        if(activity == null) {
            activity = AdMost.getInstance().getActivity();
        }

        if(activity == null){
            return;
        }

        this.interstitialListener = interstitialListener;

        if (interstitialAd == null) {
            // autoLoadAfterDismissal is captured here, so the call that creates the ad decides
            // whether every dismissal triggers a refresh.
            interstitialAd = new AdMostInterstitial(activity, ScreenIds.getInstance().getAssistantId(), new AdMostAdListener() {
                @Override
                public void onShown(String network) {
                    // Each shown interstitial increments the persisted impression count and
                    // records the time. PaywallManager.recordAdImpression reads and resets the
                    // same count.
                    int adImpressionCount = authPrefs.getAdShownCount();
                    adImpressionCount++;

                    authPrefs.setAdShownCount(adImpressionCount);
                    authPrefs.setAdShownDate(System.currentTimeMillis());

                    String message = "Interstitial shown! network: "+network;
                }

                @Override
                public void onComplete(String network) {

                }

                @Override
                public void onFail(int errorCode) {
                    interstitialFailed = true;
                    String message = "Interstitial is failed to load! error code: " +errorCode;
                }

                @Override
                public void onReady(String network, int ecpm) {
                    AdManager.this.interstitialListener.onReady();
                }

                @Override
                public void onDismiss(String network) {
                    AdManager.this.interstitialListener.onAdClosed();
                    if(autoLoadAfterDismissal){
                        interstitialAd.refreshAd(false);
                    }
                }

                @Override
                public void onStatusChanged(int status) {
                    if(screenController != null) {
                        screenController.hideLoading();
                    }
                }

                @Override
                public void onClicked(String s) {

                }
            });

            interstitialAd.refreshAd(false);
        } else if (interstitialAd != null && !interstitialAd.isLoaded()) {
            interstitialFailed = false;
            interstitialAd.refreshAd(false);
        }
    }

    /**
     * Builds the configuration with the feed id from ScreenIds, using the builder's app-type
     * option when AppUtils reports test mode, and initializes the SDK. It then attaches the user
     * id and the consent listener. setUserId runs only if authPrefs was set beforehand, as
     * initialize does.
     */
    public void initAdMost(Activity activity, AdMost.PrivacyConsentListener privacyConsentListener){
        AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(activity, ScreenIds.getInstance().getFeedId());

        if(AppUtils.isTestMode()){
            builder.setAsHuaweiApp();
        }

        AdMostConfiguration adMostConfiguration = builder.build();

        AdMost.getInstance().init(adMostConfiguration);

        if(authPrefs != null && authPrefs.getCurrentUser() != null){
            AdMost.getInstance().setUserId(authPrefs.getCurrentUser().getId());
        }

        if(privacyConsentListener != null) {
            AdMost.getInstance().setPrivacyConsentListener(activity, privacyConsentListener);
        }
    }

    /**
     * Callbacks for the rewarded flow. onRewardDismissed receives whether onComplete fired since
     * the last onReady or onFail.
     */
    public interface RewardedListener {
        void onRewardCompleted();

        void onRewardDismissed(boolean rewardGranted);
    }

    /**
     * onReady fires when an interstitial finishes loading. onAdClosed fires on dismissal, before
     * any automatic refresh.
     */
    public interface InterstitialListener {
        void onReady();
        void onAdClosed();
    }
}
