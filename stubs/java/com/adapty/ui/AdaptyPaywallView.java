// Stand-in for Adapty UI's paywall view (io.adapty:android-ui is not served): a plain column with
// the placement's title, one buy button per product and a close button. A buy button selects the
// product and purchases it through Adapty's store; the outcome goes to the event listener.
package com.adapty.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapty.Adapty;
import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.ui.listeners.AdaptyUiEventListener;
import com.adapty.utils.AdaptyResult;

import java.util.List;

public class AdaptyPaywallView extends LinearLayout {
    public AdaptyPaywallView(Context context, AdaptyPaywall paywall, List<AdaptyPaywallProduct> products,
                             AdaptyPaywallInsets insets, AdaptyUiEventListener listener) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setPadding(0, insets.top, 0, insets.bottom);

        TextView title = new TextView(context);
        title.setText("Premium");
        title.setTextColor(Color.BLACK);
        addView(title);
        for (AdaptyPaywallProduct product : products) {
            Button buy = new Button(context);
            buy.setText(product.getVendorProductId() + " " + product.getPrice().getLocalizedString());
            buy.setOnClickListener(v -> purchase(product, listener));
            addView(buy);
        }
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> listener.onActionPerformed(AdaptyUI.Action.Close.INSTANCE, this));
        addView(close);
    }

    private void purchase(AdaptyPaywallProduct product, AdaptyUiEventListener listener) {
        listener.onProductSelected(product, this);
        listener.onPurchaseStarted(product, this);
        Adapty.makePurchase(product, result -> {
            if (result instanceof AdaptyResult.Success) {
                listener.onPurchaseSuccess(((AdaptyResult.Success<com.adapty.models.AdaptyProfile>) result).getValue(), product, this);
            } else {
                listener.onPurchaseFailure(((AdaptyResult.Error<com.adapty.models.AdaptyProfile>) result).getError(), product, this);
            }
        });
    }
}
