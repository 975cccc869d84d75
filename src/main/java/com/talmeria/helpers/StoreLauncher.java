/*
 * Opens the app's store listing. When AppUtils.isHuaweiDevice is true, it builds an appmarket link
 * aimed at the store app found on the device, or a web listing if that app is absent. Otherwise it
 * opens a market link and, if nothing can handle it, a web store page. Every launch failure is
 * caught, so the user may simply see nothing open.
 */
package com.talmeria.helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.talmeria.ui.AppUtils;

import java.util.List;

public class StoreLauncher {

    private static Intent buildAppGalleryIntent(Context context) {

        Intent intent;
        // ".debug" becomes "debug" here, e.g. "com.talmeria.debug" gives "com.pepappdebug".
        intent = new Intent("android.intent.action.VIEW",
                Uri.parse("appmarket://details?id=" +
                        context.getPackageName().replace(".debug", "debug")));

        // Lists every activity that can handle the appmarket link.
        List<ResolveInfo> resolveInfoList =
                context.getPackageManager().queryIntentActivities(intent, 0);

        // prefer the Huawei AppGallery app when it can handle the link
        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.huawei.appmarket")) {

                ComponentName componentName = new ComponentName(
                        resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.name);
                // NEW_TASK lets the launch work from a non-activity context, and the explicit
                // component set below skips any chooser.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                intent.setComponent(componentName);
                return intent;
            }

        }

        try {
            // Reached when no matching store app is installed; this web link opens in whatever app
            // handles it.
            intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/YOUR_APP_ID"));

            return intent;
        } catch (Exception e) {
        }

        return null;
    }

    public static void openAppStore(Context context) {
        // Open the store page
        if (AppUtils.isHuaweiDevice()) {
            try {
                Intent intent = StoreLauncher.buildAppGalleryIntent(context);
                // A null intent is not started; any launch error is caught and nothing opens.
                if (intent != null) context.startActivity(intent);

            } catch (Exception anfe) {
            }
        } else {
            Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName().replace(".debug", "debug"));
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                context.startActivity(goToMarket);
            } catch (Exception ex) {
                // Reached when, for example, no app handles market links and startActivity throws
                // ActivityNotFoundException; this block then tries the web store page.
                try {
                    if (AppUtils.isHuaweiDevice()) {
                        Intent intent = StoreLauncher.buildAppGalleryIntent(context);
                        if (intent != null) context.startActivity(intent);

                    } else {
                        // This link removes ".debug" entirely, e.g. "com.talmeria.debug" gives
                        // "com.talmeria".
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName().replace(".debug", ""))));
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
