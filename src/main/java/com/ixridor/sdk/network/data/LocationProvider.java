/*
 * A lazily created singleton that wraps the system LocationManager and caches the latest fix
 * delivered to its listener. startUpdates registers the listener only when enabled is true and no
 * registration is active. stopUpdates unregisters the listener and clears the cached fix, so
 * getLocation returns null until a new fix arrives. enabled starts false and is package-visible,
 * so it must be set from this package before startUpdates does anything.
 */
package com.ixridor.sdk.network.data;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.ixridor.sdk.network.util.Logger;

public class LocationProvider {
    private static LocationProvider instance;
    private final LocationManager locationManager;
    boolean enabled = false;
    boolean active = false;
    private Location location;
    private LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Logger.logErrorCaller(location.toString());
            LocationProvider.this.location = location;
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    LocationProvider (Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The context from the first call is the one used; later contexts are ignored. The null check
     * is not synchronized.
     */
    public  static LocationProvider getInstance( Context context){
        if (instance == null) {
            instance = new LocationProvider(context);
        }
        return instance;
    }

    public Location getLocation() {
        return location;
    }

    public void stopUpdates () {
        if (!active) {
            return;
        }
        active=false;
        locationManager.removeUpdates(listener);
        location=null;
    }

    public void startUpdates () {
        if (!enabled) {
            return;
        }

        if (!active) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(false);
            criteria.setPowerRequirement(Criteria.POWER_LOW);

            // Passing true limits the search to providers that are currently enabled. The result
            // is null when none matches, and then active stays false, so a later call tries again.
            String bestProvider = locationManager.getBestProvider(criteria, true);
            if (bestProvider == null ) {
                Logger.logError("Error initializing LocationManager provider. Have you added required permissions?");
            } else {
                // Asks for updates at most every 1,800,000 ms (30 minutes) with no minimum
                // distance.
                locationManager.requestLocationUpdates(bestProvider, 1800000, 0,
                        listener);
                active = true;
            }
        }
    }
}
