package com.ixridor.sdk.network.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.WindowManager;

import com.ixridor.sdk.network.entities.Dimen;

import java.security.MessageDigest;

/**
 * Device, app and consent values for ad requests, and the size helpers.
 */
public class Utils {

    /**
     * A large or extra large screen counts as a tablet.
     */
    public static boolean isTablet(Context context) {
        if (context == null) return false;
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The whole display in pixels.
     */
    public static Dimen getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getRealMetrics(metrics);
        return new Dimen(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Multiplies by the density, e.g. 320 at 2.0 gives 640.
     */
    public static int scale(int value, float density) {
        return (int) (value * density);
    }

    /**
     * Divides by the density, e.g. 640 at 2.0 gives 320.
     */
    public static int divide(int value, float density) {
        return (int) (value / density);
    }

    public static String md5(String value) {
        return hash("MD5", value);
    }

    public static String sha1(String value) {
        return hash("SHA-1", value);
    }

    private static String hash(String algorithm, String value) {
        if (value == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(value.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Logger.logError(e.getMessage());
            return null;
        }
    }

    /**
     * The telephony device id, or null where the platform does not give it.
     */
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The Wi-Fi MAC address, or null where the platform does not give it.
     */
    public static String getMacAddress(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return manager.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Text that opens a VAST document.
     */
    public static boolean isVastXml(String text) {
        if (text == null) return false;
        String trimmed = text.trim();
        return trimmed.startsWith("<") && trimmed.contains("<VAST");
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Whether a consent management platform has stored its values (IAB consent framework).
     */
    public static boolean isCmpPresent(Context context) {
        return preferences(context).contains("IABConsent_CMPPresent")
                && preferences(context).getBoolean("IABConsent_CMPPresent", false);
    }

    /**
     * Whether a TCF v2 consent management platform has stored its values.
     */
    public static boolean hasTcfCmp(Context context) {
        return preferences(context).getInt("IABTCF_CmpSdkID", 0) > 0;
    }

    /**
     * 1 or 0 as the platform stored it, -1 when unknown.
     */
    public static int getTcfGdprApplies(Context context) {
        return preferences(context).getInt("IABTCF_gdprApplies", -1);
    }

    public static String getTcfString(Context context) {
        return preferences(context).getString("IABTCF_TCString", null);
    }

    /**
     * "1" gives 1, "0" gives 0, anything else -1.
     */
    public static int getGdprSubject(Context context) {
        String subject = preferences(context).getString("IABConsent_SubjectToGDPR", null);
        if ("1".equals(subject)) return 1;
        if ("0".equals(subject)) return 0;
        return -1;
    }

    public static String getConsentString(Context context) {
        return preferences(context).getString("IABConsent_ConsentString", null);
    }

    public static String getUsPrivacyString(Context context) {
        return preferences(context).getString("IABUSPrivacy_String", null);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label != null ? label.toString() : null;
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reverses the parts of a package name, e.g. com.example.app gives app.example.com.
     */
    public static String reverseDomain(String packageName) {
        if (packageName == null) return null;
        String[] parts = packageName.split("\\.");
        StringBuilder domain = new StringBuilder();
        for (int i = parts.length - 1; i >= 0; i--) {
            domain.append(parts[i]);
            if (i > 0) domain.append('.');
        }
        return domain.toString();
    }
}
