// Stand-in for Adapty UI (io.adapty:android-ui is not served): builds the paywall view.
package com.adapty.ui;

import android.app.Activity;

import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyViewConfiguration;
import com.adapty.ui.listeners.AdaptyUiEventListener;
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver;

import java.util.List;

public class AdaptyUI {
    public static AdaptyPaywallView getPaywallView(Activity activity, AdaptyPaywall paywall,
                                                   List<AdaptyPaywallProduct> products,
                                                   AdaptyViewConfiguration viewConfiguration,
                                                   AdaptyPaywallInsets insets,
                                                   AdaptyUiEventListener eventListener,
                                                   AdaptyUiPersonalizedOfferResolver offerResolver) {
        return new AdaptyPaywallView(activity, paywall, products, insets, eventListener);
    }

    public abstract static class Action {
        public static final class Close extends Action {
            public static final Close INSTANCE = new Close();

            private Close() {
            }
        }

        public static final class OpenUrl extends Action {
            private final String url;

            public OpenUrl(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
