// Stand-in for the Facebook SDK's app events (part of the Facebook stand-in): nothing is sent; the
// app's activations and deactivations are counted in memory.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    private static int activations;
    private static int deactivations;

    public static void activateApp(Context context) {
        activations++;
    }

    public static void deactivateApp(Context context) {
        deactivations++;
    }

    public static int getActivations() {
        return activations;
    }

    public static int getDeactivations() {
        return deactivations;
    }
}
