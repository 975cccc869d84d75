package com.talmeria.data.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class IntentUtil {

    private IntentUtil() {
    }

    /**
     * Opens the system page of this app's settings, where the user can allow notifications.
     */
    public static void appDetailSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
