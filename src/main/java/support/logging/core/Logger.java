package support.logging.core;

import android.util.Log;

/**
 * The app's log facade: each level goes to android.util.Log under one tag.
 */
public final class Logger {
    private static final String TAG = "Talmeria";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
