/*
 * Static holder for SDK-wide state: a shared map keyed by StorePictureLabel, an active flag and a
 * load wait type. It also passes through to NetworkConfig to read consent and tracking id and to
 * stop it.
 */
package app.ads;

import java.util.HashMap;

import app.loadstate.LoadWaitType;
import com.ixridor.sdk.network.NetworkConfig;
import app.adform.utils.StorePictureLabel;

public class AdSdk {
    /**
     * getCache returns this same instance, so every caller reads and mutates one shared map;
     * HashMap does no synchronization of its own.
     */
    private static HashMap<StorePictureLabel, String> cache = new HashMap<StorePictureLabel, String>();

    protected static boolean active = false;

    /**
     * Starts as INSTANT; being protected, it can only be changed from this package or a subclass.
     */
    protected static LoadWaitType loadType = LoadWaitType.INSTANT;

    public static LoadWaitType getLoadType()
    {
        return loadType;
    }

    /**
     * Returns NetworkConfig's consent value, not a measured network state.
     */
    public static Boolean isReachable()
    {
        return NetworkConfig.getConsent();
    }

    public static String getNetworkInfo()
    {
        // Returns NetworkConfig's tracking id.
        return NetworkConfig.getTrackingId();
    }

    public static HashMap<StorePictureLabel, String> getCache() {

        return cache;
    }

    public static boolean isActive()
    {
        return active;
    }

    public static void resetNetwork()
    {
        NetworkConfig.stop();
    }

}
