/*
 * Drives subscription paywalls through Adapty and reports the resulting purchases to AdMost as
 * in-app purchase revenue. Engagement counters in AuthSharedPrefs (ad impressions, card clicks,
 * content reads) call showPaywallFor once they reach 3. That call fetches the placement's paywall,
 * then its products, then its view configuration, and hands the built AdaptyPaywallView to
 * MainActivity. Loading products also opens a Play Billing connection whose purchase updates fill
 * purchases. sendIapToAdmost runs from both the billing listener and Adapty's purchase success
 * callback, and it reports only once both sides are present and their ids match.
 */
package com.talmeria.helpers;

import admost.sdk.base.AdMost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adapty.Adapty;
import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyProfile;
import com.adapty.models.AdaptyViewConfiguration;
import com.adapty.ui.AdaptyPaywallInsets;
import com.adapty.ui.AdaptyPaywallView;
import com.adapty.ui.AdaptyUI;
import com.adapty.ui.listeners.AdaptyUiEventListener;
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ImmutableMap;
import com.adapty.utils.ResultCallback;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaywallManager {

    /**
     * Latest list delivered by the billing listener; sendIapToAdmost matches it against
     * vendorTransactionId by order id.
     */
    List<Purchase> purchases;

    /**
     * Product from the most recent successful Adapty purchase; its price supplies the amount and
     * currency sent to AdMost.
     */
    AdaptyPaywallProduct selectedProduct;


    private static PaywallManager instance = null;
    private Context context;
    private MainActivity mainActivity;
    private AnalyticsTracker purchaseCallback;
    private AuthSharedPrefs authPrefs;

    /**
     * Transaction id taken from the first subscription entry of the profile returned on purchase
     * success.
     */
    String vendorTransactionId = "";

    public static PaywallManager getInstance()
    {
        if (instance == null)
            instance = new PaywallManager();

        return instance;
    }

    /**
     * Builds the paywall view from a loaded configuration, using insets of 8 and 8 and the default
     * personalized-offer resolver. It then hides MainActivity's loading state and shows the view.
     * An error result is read but produces no UI.
     */
    private void onViewConfigurationResult(
            AdaptyPaywall paywall,
            ArrayList<AdaptyPaywallProduct> products,
            AdaptyResult<AdaptyViewConfiguration> result) {
        if (result instanceof AdaptyResult.Success) {
            Log.e("HeyAdapty","Success: ");
            AdaptyViewConfiguration viewConfig = ((AdaptyResult.Success<AdaptyViewConfiguration>) result).getValue();
            AdaptyUiEventListener eventListener = new AdaptyUiEventListener() {
                @Override
                public void onActionPerformed(AdaptyUI.Action action, AdaptyPaywallView view) {
                    // Close is compared by identity with the singleton action object. OpenUrl
                    // opens the link in a new task.
                    if(action == AdaptyUI.Action.Close.INSTANCE) {
                        mainActivity.hidePaywall2();
                    } else if(action instanceof AdaptyUI.Action.OpenUrl) {
                        String encodedUrl = ((AdaptyUI.Action.OpenUrl) action).getUrl();
                        // Uri.decode below reverses this encoding, so the Uri is parsed from the
                        // original string.
                        String url = Uri.encode(encodedUrl, "UTF-8");


                        // The category string only fills the constructor's action slot, and
                        // setAction below replaces it with ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK
                        // allows starting the activity from the stored context.
                        Intent browserIntent = new Intent("android.intent.category.BROWSABLE", Uri.parse(Uri.decode(url)));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setAction(Intent.ACTION_VIEW);
                        context.startActivity(browserIntent);
                    }
                }

                @Override
                public boolean onLoadingProductsFailure(AdaptyError error, AdaptyPaywallView view) {
                    Log.e("HeyAdapty","onLoadingProductsFailure: ");
                    return false;
                }

                @Override
                public void onProductSelected(AdaptyPaywallProduct product, AdaptyPaywallView view) {
                    Log.e("HeyAdapty","onProductSelected: ");
                }

                @Override
                public void onPurchaseCanceled(AdaptyPaywallProduct product, AdaptyPaywallView view) {
                    Log.e("HeyAdapty","onPurchaseCanceled: ");
                }

                @Override
                public void onPurchaseFailure(AdaptyError error, AdaptyPaywallProduct product, AdaptyPaywallView view) {
                    Log.e("HeyAdapty","onPurchaseFailure: ");
                }

                @Override
                public void onPurchaseStarted(AdaptyPaywallProduct product, AdaptyPaywallView view) {
                    Log.e("HeyAdapty","onPurchaseStarted: ");
                }

                @Override
                public void onPurchaseSuccess(AdaptyProfile profile, AdaptyPaywallProduct product, AdaptyPaywallView view) {
                    if(profile!=null) {
                        // Only the first subscription entry is read, because the loop breaks after
                        // one pass.
                        Iterator iterator = profile.getSubscriptions().entrySet().iterator();
                        while (iterator.hasNext()) {
                            ImmutableMap.Entry<String, AdaptyProfile.Subscription>
                                    entry = (ImmutableMap.Entry<String, AdaptyProfile.Subscription>) iterator.next();
                            vendorTransactionId = entry.getValue().getVendorTransactionId();
                            break;
                        }
                        selectedProduct = product;
                        // Sends revenue only if the billing listener has already delivered the
                        // matching purchase. Otherwise, a later onPurchasesUpdated call retries
                        // with the product and id stored here.
                        sendIapToAdmost();
                    }
                    // Runs even when profile is null: premium is granted through MainActivity
                    // before the paywall is closed.
                    MainActivity.handlePremiumPurchase(mainActivity, purchaseCallback, authPrefs, null, true);
                    mainActivity.hidePaywall2();
                    Log.e("HeyAdapty","onPurchaseSuccess: ");

                }

                @Override
                public void onRenderingError(AdaptyError adaptyError, AdaptyPaywallView adaptyPaywallView) {
                    Log.e("HeyAdapty","onRenderingError: ");
                }

                @Override
                public void onRestoreFailure(AdaptyError adaptyError, AdaptyPaywallView adaptyPaywallView) {
                    Log.e("HeyAdapty","onRestoreFailure: ");
                }

                @Override
                public void onRestoreSuccess(AdaptyProfile adaptyProfile, AdaptyPaywallView adaptyPaywallView) {
                    Log.e("HeyAdapty","onRestoreSuccess: ");
                }
            };
            AdaptyUiPersonalizedOfferResolver personalizedOfferResolver = AdaptyUiPersonalizedOfferResolver.Companion.getDEFAULT();
            AdaptyPaywallInsets insets = AdaptyPaywallInsets.of(8, 8);
            final AdaptyPaywallView fragment = (AdaptyPaywallView)AdaptyUI.getPaywallView(mainActivity, paywall, products, viewConfig, insets, eventListener, personalizedOfferResolver);

            String templateId = viewConfig.getId();

            mainActivity.hideLoading();
            mainActivity.showPaywall(fragment);
        } else if (result instanceof AdaptyResult.Error) {

            AdaptyError error = ((AdaptyResult.Error<AdaptyViewConfiguration>) result).getError();
        }
    }


    private void onPaywallProductsResult(
            AdaptyPaywall paywall,
            AdaptyResult result) {
        // On success, passes the products to showPaywall; an error result ends the flow without
        // any UI.
        if (result instanceof AdaptyResult.Success) {
            ArrayList<AdaptyPaywallProduct> products = (ArrayList<AdaptyPaywallProduct>) ((AdaptyResult.Success) result).getValue();

            showPaywall(paywall,products);
        } else if (result instanceof AdaptyResult.Error) {

            AdaptyError error = ((AdaptyResult.Error) result).getError();
        }
    }

    /**
     * Does nothing until both the billing listener and a successful purchase have run, since it
     * needs purchases and selectedProduct. It scans every purchase and tracks each one whose order
     * id equals vendorTransactionId. The price is multiplied by 1,000,000, so 4.99 is sent as
     * 4,990,000 along with the product's currency code.
     */
    private void sendIapToAdmost(){

        if(purchases == null || selectedProduct == null || vendorTransactionId == null)
            return;

        for(int i = 0; i < purchases.size(); i++){
            Purchase p = purchases.get(i);
            Log.w("ADMOST","sendIAPToAdmost : " + p.getOrderId() + " adaptyProduct : " + selectedProduct.getPrice().getAmount().doubleValue() + " currency : " + selectedProduct.getPrice().getCurrencyCode());

            if(vendorTransactionId.equals(p.getOrderId())){

                AdMost.getInstance().trackIAP(p.getOriginalJson(), p.getSignature(), selectedProduct.getPrice().getAmount().doubleValue() * 1000000, selectedProduct.getPrice().getCurrencyCode(),null,false);

            }
        }

    }


    /**
     * Requests the view configuration in the current user's language; the callback continues in
     * onViewConfigurationResult.
     */
    public void showPaywall(AdaptyPaywall paywall, ArrayList<AdaptyPaywallProduct> products){

        Adapty.getViewConfiguration(paywall, authPrefs.getCurrentUser().getLanguage(), result -> {
            onViewConfigurationResult(paywall, products, result);
        });

    }
    /**
     * Opens a new billing connection before fetching products, so purchase updates during checkout
     * reach the listener that feeds sendIapToAdmost.
     */
    public void loadPaywallProducts(AdaptyPaywall paywall, Activity mainActivity){

        startBillingConnection();

        Adapty.getPaywallProducts(paywall, result -> {
            onPaywallProductsResult(paywall, result);
        });

    }


    /**
     * Reads the impression count that AdManager increments when an interstitial is shown. At 3 or
     * more, it resets the count to 0, stamps the time and requests the Adimpression placement.
     * Returns the count read before any reset (for example 3 when the paywall fires), or 0 without
     * authPrefs.
     */
    public int recordAdImpression(){

        int paywallMaxFrequency = 3;


        int adImpressionCount = 0;

        if(authPrefs!=null) {
            adImpressionCount = authPrefs.getAdShownCount();

            if (adImpressionCount >= paywallMaxFrequency) {
                authPrefs.setAdShownCount(0);
                authPrefs.setAdShownDate(System.currentTimeMillis());

                showPaywallFor("Adimpression");

            }
        }
        return adImpressionCount;
    }
    /**
     * Increments and persists the card click count with a timestamp. On the third click, 3 is
     * stored, then reset to 0, and the CardClick placement is requested. The click date is not
     * reset.
     */
    public void recordCardClick(){

        int paywallMaxFrequency = 3;



        if(authPrefs!=null) {
            int cardClickCount = authPrefs.getCardClickCount();

            cardClickCount++;

            authPrefs.setCardClickCount(cardClickCount);
            authPrefs.setCardClickDate(System.currentTimeMillis());

            if (cardClickCount >= paywallMaxFrequency) {
                authPrefs.setCardClickCount(0);

                showPaywallFor("CardClick");

            }
        }
    }
    /**
     * Same counting as recordCardClick, applied to the content read count and the
     * PepzineContentRead placement.
     */
    public void recordContentRead(){
        int paywallMaxFrequency = 3;



        if(authPrefs!=null){
            int pepzineCardClickCount = authPrefs.getContentReadCount();

            pepzineCardClickCount++;

            authPrefs.setContentReadCount(pepzineCardClickCount);
            authPrefs.setContentReadDate(System.currentTimeMillis());

            if(pepzineCardClickCount >= paywallMaxFrequency){
                authPrefs.setContentReadCount(0);

                showPaywallFor("PepzineContentRead");

            }
        }
    }
    /**
     * Stores the collaborators and activates Adapty with the current user's id. authPrefs must
     * therefore already hold a user, and this must run before any paywall call uses mainActivity
     * or context.
     */
    public void initialize( MainActivity mainActivity,Context context, AnalyticsTracker purchaseCallback, AuthSharedPrefs authPrefs, TranslateSharedPref translatePrefs){

        this.context = context;
        this.mainActivity = mainActivity;
        this.purchaseCallback = purchaseCallback;
        this.authPrefs=authPrefs;

        Adapty.activate(context,"YOUR_ADAPTY_PUBLIC_SDK_KEY",false,authPrefs.getCurrentUser().getId());

        Dialog messageDialog = new Dialog(mainActivity);
    }

    public void showPaywallFor(String placementId){
        mainActivity.showMessage("");
        Log.e("HeyAdapty",placementId);
        // Users who are missing or already paid get no paywall. Otherwise the placement's paywall
        // is fetched in the user's language, and only on success are its products loaded, which
        // leads to showPaywall.
        if(authPrefs!=null) {

            if(authPrefs.getCurrentUser()!=null&&!authPrefs.getCurrentUser().isPaidUser()) {



                Adapty.getPaywall(placementId, authPrefs.getCurrentUser().getLanguage(), new ResultCallback<AdaptyPaywall>() {
                    @Override
                    public void onResult(AdaptyResult<AdaptyPaywall> result) {

                        if (result instanceof AdaptyResult.Success) {
                            AdaptyPaywall paywall = ((AdaptyResult.Success<AdaptyPaywall>) result).getValue();

                            // the requested paywall

                            loadPaywallProducts(paywall, mainActivity);


                        }
                    }
                });
            }
        }
    }

    /**
     * Builds a new BillingClient on every call, with pending purchases enabled. Each purchase
     * update overwrites purchases, possibly with null, which sendIapToAdmost skips, and then
     * retries the AdMost report. The setup and disconnect callbacks do nothing.
     */
    public void startBillingConnection()     {

        BillingClient billingClient = BillingClient.newBuilder(this.context)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        purchases = list;
                        sendIapToAdmost();
                    }
                })
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });


    }

}
