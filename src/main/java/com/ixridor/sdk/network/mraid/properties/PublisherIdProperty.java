/*
 * Carries the publisher id, where -1 is written as JSON null; the query form prints the raw
 * number.
 */
package com.ixridor.sdk.network.mraid.properties;

public class PublisherIdProperty extends MraidProperty {

    public static PublisherIdProperty of(int publisherId) {
        return new PublisherIdProperty(publisherId);
    }

    private final int publisherId;

    PublisherIdProperty(int publisherId) {
        this.publisherId = publisherId;
    }

    public boolean isPositive() {
        return publisherId > 0;
    }

    @Override
    public String getName() {
        return "publisher_id";
    }

    @Override
    public String toQuery() {
        return getName() + "=" + publisherId;
    }

    @Override
    public String toJson() {
        // For example, 7 gives "publisher_id":7 and -1 gives "publisher_id":null, while toQuery
        // would give publisher_id=-1.
        return "\"" + getName() + "\"" + ":" + (publisherId == -1 ? "null" : publisherId);
    }
}
