// Stand-in for the Adapty paywall SDK (io.adapty:android-sdk is not served). There is no Adapty
// dashboard or store here: every placement gets a paywall with one subscription product, and a
// purchase goes to the store, which answers unpaid (billing unavailable). Only a test may replace
// the store.
package com.adapty;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyProfile;
import com.adapty.models.AdaptyProfileParameters;
import com.adapty.models.AdaptyViewConfiguration;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ErrorCallback;
import com.adapty.utils.ResultCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Adapty {
    /** Where purchases go; the default store has no billing and refuses every purchase. */
    public static Store store = (product, callback) ->
            callback.onResult(new AdaptyResult.Error<>(new AdaptyError(AdaptyError.BILLING_UNAVAILABLE, "Billing is not available")));

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static String customerUserId;
    private static AdaptyProfileParameters profileParameters;

    public static void activate(Context context, String apiKey, boolean observerMode, String userId) {
        customerUserId = userId;
    }

    public static void updateProfile(AdaptyProfileParameters params, ErrorCallback callback) {
        profileParameters = params;
        handler.post(() -> callback.onResult(null));
    }

    public static void getPaywall(String placementId, String locale, ResultCallback<AdaptyPaywall> callback) {
        AdaptyPaywall paywall = new AdaptyPaywall(placementId, locale);
        handler.post(() -> callback.onResult(new AdaptyResult.Success<>(paywall)));
    }

    public static void getPaywallProducts(AdaptyPaywall paywall, ResultCallback<List<AdaptyPaywallProduct>> callback) {
        ArrayList<AdaptyPaywallProduct> products = new ArrayList<>();
        products.add(new AdaptyPaywallProduct(paywall.getPlacementId(), "premium_monthly",
                new AdaptyPaywallProduct.Price(new BigDecimal("4.99"), "USD")));
        handler.post(() -> callback.onResult(new AdaptyResult.Success<>(products)));
    }

    public static void getViewConfiguration(AdaptyPaywall paywall, String locale, ResultCallback<AdaptyViewConfiguration> callback) {
        AdaptyViewConfiguration configuration = new AdaptyViewConfiguration(paywall.getPlacementId());
        handler.post(() -> callback.onResult(new AdaptyResult.Success<>(configuration)));
    }

    public static void makePurchase(AdaptyPaywallProduct product, ResultCallback<AdaptyProfile> callback) {
        store.purchase(product, callback);
    }

    public interface Store {
        void purchase(AdaptyPaywallProduct product, ResultCallback<AdaptyProfile> callback);
    }
}
