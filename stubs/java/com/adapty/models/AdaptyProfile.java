// Stand-in for Adapty's profile model (io.adapty:android-sdk is not served).
package com.adapty.models;

import com.adapty.utils.ImmutableMap;

import java.util.Map;

public class AdaptyProfile {
    private final ImmutableMap<String, Subscription> subscriptions;

    public AdaptyProfile(Map<String, Subscription> subscriptions) {
        this.subscriptions = new ImmutableMap<>(subscriptions);
    }

    public ImmutableMap<String, Subscription> getSubscriptions() {
        return subscriptions;
    }

    public static class Subscription {
        private final String vendorTransactionId;

        public Subscription(String vendorTransactionId) {
            this.vendorTransactionId = vendorTransactionId;
        }

        public String getVendorTransactionId() {
            return vendorTransactionId;
        }
    }
}
