/*
 * Builds the nested "geo" entry with lat, lon and a type of 1, taken from a point whose x is the
 * latitude and whose y is the longitude.
 */
package com.ixridor.sdk.network.mraid.properties;

import android.location.Location;

import com.ixridor.sdk.network.entities.PointF;

public class GeoProperty extends NestedMraidProperty {

    private GeoProperty(PointF point) {
        super("geo", null);
        quoteName = true;
        quoteValues = true;

        // With no point nothing is put, so toJson returns null and MraidProperty.toJsonObject
        // leaves geo out.
        if (point != null) {
            putFloat("lat", point.x);
            putFloat("lon", point.y);
            putInt("type", 1);
        }
    }

    @Deprecated
    public static GeoProperty fromLocation(Location location) {
        if (location != null) {
            // Coordinates are narrowed from double to float, which loses precision.
            return new GeoProperty(new PointF((float) location.getLatitude(), (float) location.getLongitude()));
        }
        return new GeoProperty(null);
    }

    @Override
    public String getName() {
        return "geo";
    }

}
