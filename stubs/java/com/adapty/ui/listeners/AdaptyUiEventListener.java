// Stand-in for Adapty UI's paywall event listener (io.adapty:android-ui is not served).
package com.adapty.ui.listeners;

import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyProfile;
import com.adapty.ui.AdaptyPaywallView;
import com.adapty.ui.AdaptyUI;

public interface AdaptyUiEventListener {
    void onActionPerformed(AdaptyUI.Action action, AdaptyPaywallView view);

    boolean onLoadingProductsFailure(AdaptyError error, AdaptyPaywallView view);

    void onProductSelected(AdaptyPaywallProduct product, AdaptyPaywallView view);

    void onPurchaseCanceled(AdaptyPaywallProduct product, AdaptyPaywallView view);

    void onPurchaseFailure(AdaptyError error, AdaptyPaywallProduct product, AdaptyPaywallView view);

    void onPurchaseStarted(AdaptyPaywallProduct product, AdaptyPaywallView view);

    void onPurchaseSuccess(AdaptyProfile profile, AdaptyPaywallProduct product, AdaptyPaywallView view);

    void onRenderingError(AdaptyError error, AdaptyPaywallView view);

    void onRestoreFailure(AdaptyError error, AdaptyPaywallView view);

    void onRestoreSuccess(AdaptyProfile profile, AdaptyPaywallView view);
}
