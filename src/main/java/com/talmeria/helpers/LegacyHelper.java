/*
 * Provides one static method that returns an empty string for any activity.
 */
package com.talmeria.helpers;

import android.app.Activity;

public class LegacyHelper {

    public static String getEmptyString(Activity activity) throws Exception {
        return "";
    }
}
