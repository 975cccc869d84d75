/*
 * Holds a price and writes it as a bare JSON number through Java's double-to-string conversion, so
 * 1.5 becomes "dynamic_price":1.5. It has no query form.
 */
package com.ixridor.sdk.network.mraid.properties;

public class DynamicPriceProperty extends MraidProperty {

    private final double price;

    public DynamicPriceProperty(double dynamicPrice) {
        this.price = dynamicPrice;
        
    }

    @Override
    public String getName() {
        return "dynamic_price";
    }

    @Override
    public String toQuery() {
        throw new IllegalStateException("Function not implemented");
    }

    @Override
    public String toJson() {
        return "\"" + getName() + "\":" + price;
    }
}
