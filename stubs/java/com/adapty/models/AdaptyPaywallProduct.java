// Stand-in for Adapty's product model (io.adapty:android-sdk is not served).
package com.adapty.models;

import java.math.BigDecimal;

public class AdaptyPaywallProduct {
    private final String placementId;
    private final String vendorProductId;
    private final Price price;

    public AdaptyPaywallProduct(String placementId, String vendorProductId, Price price) {
        this.placementId = placementId;
        this.vendorProductId = vendorProductId;
        this.price = price;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getVendorProductId() {
        return vendorProductId;
    }

    public Price getPrice() {
        return price;
    }

    public static class Price {
        private final BigDecimal amount;
        private final String currencyCode;

        public Price(BigDecimal amount, String currencyCode) {
            this.amount = amount;
            this.currencyCode = currencyCode;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getLocalizedString() {
            return amount.toPlainString() + " " + currencyCode;
        }
    }
}
