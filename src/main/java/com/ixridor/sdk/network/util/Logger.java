package com.ixridor.sdk.network.util;

import android.util.Log;

/**
 * The SDK's log facade: each level goes to android.util.Log under one tag. The caller variants
 * prefix the message with the calling class and method.
 */
public final class Logger {
    private static final String TAG = "AdSdk";

    private Logger() {
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Logs the message as an error only when the condition holds.
     */
    public static void logErrorIf(boolean condition, String message) {
        if (condition) {
            logError(message);
        }
    }

    public static void logErrorCaller(String message) {
        Log.e(TAG, caller() + String.valueOf(message));
    }

    public static void logDebugCaller(String message) {
        Log.d(TAG, caller() + String.valueOf(message));
    }

    public static void logWarn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logWarnCaller(String message) {
        Log.w(TAG, caller() + String.valueOf(message));
    }

    /**
     * Kept for messages that are not logged.
     */
    public static void logNoop(String message) {
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 3) {
            return "";
        }
        StackTraceElement element = trace[2];
        String className = element.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + element.getMethodName() + ": ";
    }
}
