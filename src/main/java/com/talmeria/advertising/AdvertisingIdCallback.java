/*
 * Contract through which an advertising ID lookup reports either a non-empty ID or that none could
 * be obtained.
 */
package com.talmeria.advertising;

public interface AdvertisingIdCallback {

    void onAdvertisingIdReceived(String advertisingId);

    void onAdvertisingIdUnavailable();
}
