/*
 * Static helpers for UI code: they pick an ad banner zone per screen, parse hour and minute from
 * time strings, build a device and user info block, capture a view as a bitmap, and share it as an
 * image. getBannerZone reads server settings from AuthSharedPrefs and calls isHuaweiDevice to pick
 * the Huawei or Android zone set, falling back to ScreenIds. shareViewAsImage calls captureView,
 * writes the JPEG to the cache directory, and exposes it through a FileProvider URI in a send
 * intent. The only mutable state is the splashShown flag.
 */
package com.talmeria.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.talmeria.MainApplication;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.helpers.ScreenIds.ScreenType;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.User;

import java.io.File;
import java.io.FileOutputStream;

public class AppUtils {

    private static boolean splashShown;

    public static void setSplashShown(boolean shown) {
        splashShown = shown;
    }

    public static final boolean isFeatureEnabled(){
        return true;
    }

    /**
     * Counts pieces from a split on single spaces, so repeated spaces add empty pieces. Only the
     * sign of the result carries meaning: 0 for more than 8 pieces, and -1 otherwise or for null.
     * For example, "a b c d e f g h i" gives 9 pieces and returns 0.
     */
    public static int checkWordCount(String input){
        if(input == null){
            return -1;
        }

        int wordCount = input.split(" ").length;
        if(wordCount > 8){
            // more than 8 space-separated words
            return 0;
        }
        return -1;
    }

    /**
     * Picks the settings zone group from isHuaweiDevice, then matches the screen id by prefix in
     * the order shown. Settings that are null, a null zone group, or a null or empty zone for the
     * matched screen all fall back to the ScreenIds mapping. A prefix that matches no branch
     * returns the empty string; on the Huawei path that includes forum-detail ids.
     */
    public static String getBannerZone(String screenId, AuthSharedPrefs sharedPrefs){
        APISettings settings = sharedPrefs.getSystemSettings();
        if(settings == null){
            return ScreenIds.getInstance().getScreenId(screenId);
        }
        if(isHuaweiDevice()){
            if(settings.getHuaweiBannerZones() == null){
                return ScreenIds.getInstance().getScreenId(screenId);
            }
            if(screenId.startsWith(ScreenType.CALENDAR.getType())){
                if(settings.getHuaweiBannerZones().getCalendar()==null || settings.getHuaweiBannerZones().getCalendar().isEmpty()){
                    return ScreenIds.getInstance().getScreenId(screenId);
                }
                return settings.getHuaweiBannerZones().getCalendar();
            } else if(screenId.startsWith(ScreenType.FEED.getType())){
                if(settings.getHuaweiBannerZones().getAssistant()==null || settings.getHuaweiBannerZones().getAssistant().isEmpty()){
                    return ScreenIds.getInstance().getScreenId(screenId);
                }
                return settings.getHuaweiBannerZones().getAssistant();
            } else if(screenId.startsWith(ScreenType.PEPZINE.getType())){
                if(settings.getHuaweiBannerZones().getPepzine()==null || settings.getHuaweiBannerZones().getPepzine().isEmpty()){
                    return ScreenIds.getInstance().getScreenId(screenId);
                }
                return settings.getHuaweiBannerZones().getPepzine();
            } else if(screenId.startsWith(ScreenType.PEPZINE_DETAIL.getType())){
                if(settings.getHuaweiBannerZones().getPepzinePostDetail()==null || settings.getHuaweiBannerZones().getPepzinePostDetail().isEmpty()){
                    return ScreenIds.getInstance().getScreenId(screenId);
                }
                return settings.getHuaweiBannerZones().getPepzinePostDetail();
            }
        } else {
            if(settings.getAndroidBannerZones() == null){
                return ScreenIds.getInstance().getScreenId(screenId);
            }
            if(screenId.startsWith(ScreenType.CALENDAR.getType())){
                if(settings.getAndroidBannerZones().getCalendar()==null || settings.getAndroidBannerZones().getCalendar().isEmpty()){
                    return ScreenIds.getInstance().getScreenId(screenId);
                }
                return settings.getAndroidBannerZones().getCalendar();
            } else if(screenId.startsWith(ScreenType.FEED.getType())){
                if(settings.getAndroidBannerZones().getAssistant()==null || settings.getAndroidBannerZones().getAssistant().isEmpty()){
                    return ScreenIds.getInstance().getScreenId(screenId);
                }
                return settings.getAndroidBannerZones().getAssistant();
            } else if(screenId.startsWith(ScreenType.PEPZINE.getType())){
                if(settings.getAndroidBannerZones().getPepzine()==null || settings.getAndroidBannerZones().getPepzine().isEmpty()){
                    return ScreenIds.getInstance().getScreenId(screenId);
                }
                return settings.getAndroidBannerZones().getPepzine();
            } else if(screenId.startsWith(ScreenType.PEPZINE_DETAIL.getType())){
                if(settings.getAndroidBannerZones().getPepzinePostDetail()==null || settings.getAndroidBannerZones().getPepzinePostDetail().isEmpty()){
                    return ScreenIds.getInstance().getScreenId(screenId);
                }
                return settings.getAndroidBannerZones().getPepzinePostDetail();
            } else if(screenId.startsWith(ScreenType.FORUM_DETAIL.getType())){
                if(settings.getAndroidBannerZones().getForumPostDetail()==null || settings.getAndroidBannerZones().getForumPostDetail().isEmpty()){
                    return ScreenIds.getInstance().getScreenId(screenId);
                }
                return settings.getAndroidBannerZones().getForumPostDetail();
            }
        }
        return "";
    }

    public static boolean isTestMode(){
        return false;
    }

    /**
     * The view must already have a positive width and height, because Bitmap.createBitmap rejects
     * zero sizes. The background drawable, or a white fill when there is none, goes onto the
     * canvas before the view draws itself. Without that first step, pixels the view leaves
     * transparent would turn black when saved as JPEG.
     */
    public static Bitmap captureView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(c);
        }else{
            c.drawColor(Color.WHITE);
        }
        v.draw(c);
        return b;
    }

    public static String getDeviceInfo(AuthSharedPrefs sharedPrefs){
        String osVersion = android.os.Build.VERSION.RELEASE;
        int osVersionInt = android.os.Build.VERSION.SDK_INT;

        // Gives text such as "Android 13 (33)", combining the release name with the API level.
        String android = "Android " + osVersion + " (" + osVersionInt + ")";
        String client = Build.MANUFACTURER + " "
                + Build.MODEL + " " + osVersion + " "
                + getVersionCodeName(osVersionInt);

        // The user's name, email and id are read straight from the stored user, which must be
        // present here.
        User user = sharedPrefs.getCurrentUser();

        // Each value goes on its own labelled line, and the block ends with a dashed separator
        // line so the text can be prepended to a message body.
        return String.format("Android : %s\nVersion : %s\nModel : %s\nName : %s\nEmail : %s\nUser Id: %s\n---------------------------------\n",
                android, "7.0.0", client, user.getName(), user.getEmail(), user.getId());
    }

    /**
     * Scans the public constants of Build.VERSION_CODES by reflection and returns the name of the
     * first one whose value equals sdkInt, such as "TIRAMISU" for 33. It returns an empty string
     * when none match. Fields that cannot be read as int are skipped.
     */
    private static String getVersionCodeName(int sdkInt){
        for (java.lang.reflect.Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getInt(null) == sdkInt) {
                    return field.getName();
                }
            } catch (Exception e) {
                // not a readable int constant
            }
        }
        return "";
    }

    /**
     * A null input, or any failure in extractTime or parsing, gives the default hour 6. For
     * example, "07:45" gives 7.
     */
    public static int parseHour(String dateTime){
        if(dateTime == null){
            return 6;
        }
        try{
            String timeText = extractTime(dateTime);
            String[] times = timeText.split(":");
            return Integer.parseInt(times[0].trim());
        } catch(Exception e){
            return 6;
        }
    }

    /**
     * Works the same way as parseHour but takes the part after the colon and defaults to 0. For
     * example, "07:45" gives 45, and "7:5" fails in extractTime and gives 0.
     */
    public static int parseMinute(String dateTime){
        if(dateTime == null){
            return 0;
        }
        try{
            String timeText = extractTime(dateTime);
            String[] times = timeText.split(":");
            return Integer.parseInt(times[1].trim());
        } catch(Exception e){
            return 0;
        }
    }

    /**
     * A five-character input is returned as is. Anything else is cut to characters 11 to 15, the
     * HH:mm slot of a "yyyy-MM-dd HH:mm:ss" style timestamp. Inputs shorter than 16 characters
     * throw StringIndexOutOfBoundsException, which the callers catch and turn into their defaults.
     */
    private static String extractTime(String dateTime){
        if(dateTime == null){
            return "-";
        }
        if(dateTime.length() == 5){
            // already in HH:mm form
            return dateTime;
        } else {
            // HH:mm part of a full timestamp
            return dateTime.substring(11, 16);
        }
    }

    /**
     * True when the running app was built debuggable; false before the application exists.
     */
    public static boolean isDebugBuild(){
        MainApplication app = MainApplication.getInstance();
        // The application instance can be null before the Application object is created, so that
        // case is checked before the FLAG_DEBUGGABLE bit is tested.
        return app != null && (app.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Treats a device without usable Google Play services as a Huawei device.
     */
    public static boolean isHuaweiDevice(){
        try {
            // Without an application context, Play services cannot be queried, so the method
            // reports a non-Huawei device.
            Context context = null;
            if (MainApplication.getInstance() != null) {
                context = MainApplication.getInstance().getApplicationContext();
            }
            if(context == null){
                return false;
            }
            int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

            // Only "missing" and "invalid" results count. Other failures, such as disabled
            // services or services that need an update, still report false.
            if (result == ConnectionResult.SERVICE_MISSING || result == ConnectionResult.SERVICE_INVALID) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Passes the flag to Firebase In-App Messaging as its automatic data collection setting. Only
     * when the flag is false does it then fire the "IAMTrigger" event.
     */
    public static void setInAppMessagingEnabled(boolean dataAllowed){
        boolean enabled = dataAllowed;

        com.google.firebase.inappmessaging.FirebaseInAppMessaging.getInstance().setAutomaticDataCollectionEnabled(enabled);

        if(!enabled){
            com.google.firebase.inappmessaging.FirebaseInAppMessaging.getInstance().triggerEvent("IAMTrigger");
        }
    }

    /**
     * Any exception is printed and swallowed, so the caller gets no signal and no chooser appears
     * when capture, the write or the URI lookup fails.
     */
    public static void shareViewAsImage(Context context, String shareText, String shareTitle, String title, ImageView view) {
        try {
            Bitmap bitmap = AppUtils.captureView(view);
            File destination = new File(context.getCacheDir(), "talmeria");
            // The return value is not checked; an existing directory is fine, and a missing one
            // makes the FileOutputStream below throw.
            destination.mkdir();
            long date = System.currentTimeMillis();
            // The current time in milliseconds makes each file name distinct, so earlier shared
            // images are not overwritten.
            File imageFile = new File(destination, "share_" + date + ".jpg");
            FileOutputStream outStream = new FileOutputStream(imageFile);
            // Writes the JPEG at quality 100, the maximum, before the stream is flushed and closed
            // so the file is complete when another app reads it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();

            // A newline is added only after a non-empty title. For example, "Hi" and "x" give
            // "Hi\nx #talmeria".
            if (title != null && !title.equals("")) {
                title = title + "\n";
            } else {
                title = "";
            }
            String text = title + shareText + " #talmeria";
            // The authority string must match a FileProvider declared in the manifest, and the
            // file must sit under one of its configured paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(
                    context,
                    "com.talmeria" + ".fileprovider",
                    imageFile);

            Intent intent = new Intent(Intent.ACTION_SEND);
            // Grants the receiving app temporary read access to the content URI. Without it, the
            // chosen app could not open the image.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, context.getContentResolver().getType(uri));

            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            // Wraps the intent in a chooser titled with shareTitle, so the user picks the target
            // app each time.
            context.startActivity(Intent.createChooser(intent, shareTitle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
