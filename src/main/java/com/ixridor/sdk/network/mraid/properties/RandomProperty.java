/*
 * Adds a random "rnd" value to the query string only. Its toJson returns null, so
 * MraidProperty.toJsonObject leaves it out.
 */
package com.ixridor.sdk.network.mraid.properties;

import java.util.Random;

public class RandomProperty extends MraidProperty {

    public static RandomProperty generate() {
        int rnd = new Random().nextInt();
        // Negative draws are negated, so -17 becomes 17.
        if(rnd < 0) {
            return new RandomProperty(rnd * -1);
        }
        return new RandomProperty(rnd);
    }

    private final int random;

    RandomProperty(int random) {
        this.random = random;
    }

    @Override
    public String getName() {
        return "rnd";
    }

    @Override
    public String toQuery() {
        return getName() + "=" + random;
    }

    @Override
    public String toJson() {
        return null;
    }
}
