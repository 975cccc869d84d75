// Stand-in for Adapty UI's personalized-offer resolver (io.adapty:android-ui is not served).
package com.adapty.ui.listeners;

import com.adapty.models.AdaptyPaywallProduct;

public interface AdaptyUiPersonalizedOfferResolver {
    Companion Companion = new Companion();

    boolean resolve(AdaptyPaywallProduct product);

    final class Companion {
        private final AdaptyUiPersonalizedOfferResolver DEFAULT = product -> false;

        public AdaptyUiPersonalizedOfferResolver getDEFAULT() {
            return DEFAULT;
        }
    }
}
