package com.talmeria;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Google Play services on the test device (robolectric.properties names this shadow): missing, as
 * on this machine, unless a test installs them; then the app offers Google sign-in.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesDevice {
    private static boolean installed;

    @RealObject
    private GoogleApiAvailability real;

    public static void install() {
        installed = true;
    }

    public static void reset() {
        installed = false;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return installed ? ConnectionResult.SUCCESS : reflector(Availability.class, real).isGooglePlayServicesAvailable(context);
    }

    @ForType(GoogleApiAvailability.class)
    interface Availability {
        @Direct
        int isGooglePlayServicesAvailable(Context context);
    }
}
