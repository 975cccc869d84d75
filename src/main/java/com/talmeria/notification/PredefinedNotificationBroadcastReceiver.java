/*
 * Turns reminder broadcasts into system notifications and handles taps on their buttons. onReceive
 * either forwards a create-period request with its date to ReminderHandleService, or makes sure
 * translations are cached, fetching and storing them first if needed, before handleIntent runs.
 * handleIntent first handles any button action, cancelling the tapped notification and, for the
 * period-start yes button, creating a period for today and then opening SplashActivity. It then
 * parses the JSON payload and posts a period, pill or birthday reminder. mContext is shared across
 * this path, so handleIntent sets it before anything reads it.
 */
package com.talmeria.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.splash.SplashActivity;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PredefinedNotificationBroadcastReceiver extends DaggerBroadcastReceiver {

    /**
     * Extra holding the id of the notification a button belongs to; it equals the type later
     * passed to notify, so cancelNotification removes exactly that notification.
     */
    private static final String EXTRA_NOTIFICATION_ID = "notification_id";
    private static final String REMINDER_NOTIFICATION_CHANNEL_ID = "com.talmeria.helpers.notification.reminder";
    private static final String REMINDER_NOTIFICATION_CHANNEL_NAME = "reminder";
    /**
     * Actions set on the button intents: YES_ACTION leads to a period request, while NO_ACTION and
     * DUMMY_ACTION only lead to the notification being cancelled.
     */
    private static final String YES_ACTION = "yes_action";
    private static final String NO_ACTION = "no_action";
    private static final String DUMMY_ACTION = "dummy_action";

    /**
     * Incoming action that skips notification handling and forwards the intent's "date" extra to
     * ReminderHandleService.
     */
    String createPeriodAction = "CREATE_PERIOD";
    /**
     * Context of the broadcast being handled; assigned in handleIntent and read by the
     * notification builders and startSplashActivity, including from later network callbacks.
     */
    Context mContext;
    /**
     * Formats today's local date for the pill reminder, whose day field becomes the notification
     * id.
     */
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    TalmeriaNewDataSource newDataSource;
    TranslateSharedPref translateSharedPref;
    AuthSharedPrefs authSharedPrefs;
    TalmeRiaDataSource dataSource;

    /**
     * Notification channels exist only from API 26, so on older versions this does nothing and the
     * builder's channel id is ignored.
     */
    private void createNewChannel(String name, String channelId, int importance, NotificationManager mNotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    private void handleIntent(Intent intent, Context context) {

        mContext = context;
        // "type" picks the reminder kind and "notification_json" holds the serialized Deeplink;
        // button intents built by showActionNotification carry neither.
        String data = intent.getStringExtra("type");
        String object = intent.getStringExtra("notification_json");


        // Runs before the payload checks because button taps have no payload; Gson returns null
        // for a null JSON string, so such intents stop at the check below once their action is
        // handled.
        handleNotificationAction(intent);
        Deeplink remote_notification = new Gson().fromJson(object, Deeplink.class);

        // Translations supply the yes/no labels, so a missing preference store also ends handling
        // here.
        if (remote_notification == null || data == null || translateSharedPref == null) {
            return;
        }
        if (data != null && data.equals(Deeplink.LOCAL_PERIOD_REMINDER)) {

            try {

                Intent mainActivityIntent = new Intent(mContext, SplashActivity.class);
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // extraLocalData holds the reminder type as a SettingsReminderItemView.Type
                // ordinal; it is also the notification id, so a new reminder of one type replaces
                // the previous one of that type.
                int type = Integer.parseInt(remote_notification.getExtraLocalData());
                // Only period start and end reminders get yes/no buttons, labelled from
                // translation keys; other types get a plain notification.
                if (type == SettingsReminderItemView.Type.PERIOD_START.ordinal() ||
                        type == SettingsReminderItemView.Type.PERIOD_END.ordinal()) {
                    showActionNotification(mContext, type,
                            remote_notification.getBody(), remote_notification.getTitle(),
                            mainActivityIntent, translateSharedPref.getString("messagge_yes"),
                            translateSharedPref.getString("messagge_no"));
                } else {
                    showNotification(type, remote_notification.getBody(), remote_notification.getTitle(), mainActivityIntent);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else if (data != null && data.equals(Deeplink.LOCAL_PILL_REMINDER)) {

            if (!intent.hasExtra("notification_json")) {
                return;
            }
            // The id is the day of the month: a formatted value ending in "-07" splits into three
            // parts and parts[2] parses to 7, so repeated pill reminders on the same day replace
            // each other.
            String date = formatter.format(org.threeten.bp.LocalDate.now());
            String[] parts = date.split("-");

            Intent mainActivityIntent = new Intent(mContext, SplashActivity.class);
            showNotification(Integer.parseInt(parts[2]), remote_notification.getBody(), remote_notification.getTitle(), mainActivityIntent);
        } else if (data != null && data.equals(Deeplink.LOCAL_BIRTHDAY)) {
            if (authSharedPrefs != null) {
                // The stored year limits the birthday reminder to once per calendar year; without
                // the preference store there is no limit.
                if (authSharedPrefs.getBirthdayPushShownYear() == Day.todayDateTime().getYear()) {
                    return;
                }
            }

            Intent mainActivityIntent = new Intent(mContext, SplashActivity.class);
            showNotification(Integer.parseInt(remote_notification.getExtraLocalData()), remote_notification.getBody(), remote_notification.getTitle(), mainActivityIntent);
            // The year is recorded only after the notification is posted.
            if (authSharedPrefs != null) {
                authSharedPrefs.setBirthdayPushShownYear(Day.todayDateTime().getYear());
            }
        }


    }

    private void handleNotificationAction(Intent intent) {
        String action = intent.getAction();

        if (action != null) {

            // -1 marks a missing id; real ids come from type ordinals, which are never negative.
            int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
            if (notificationId != -1) {
                cancelNotification(mContext, notificationId);
            }
            // Only YES_ACTION makes a request; the yes button on a period-end reminder uses
            // DUMMY_ACTION, so it just closes the notification.
            if (action.equals(YES_ACTION)) {
                sendPeriodRequest();
            }
        }
    }

    private void sendPeriodRequest() {
        Date date = new Date();
        // Creates a period dated today in yyyy-MM-dd form; SplashActivity opens after any HTTP
        // response, even an error status, while failures are ignored.
        newDataSource.periodCreate(new DateTime(date).toString("yyyy-MM-dd")).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {

                startSplashActivity();
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Post system notification with action buttons
     *
     * @param context
     * @param type
     * @param body
     * @param title
     * @param intent
     * @param yes
     * @param no
     */
    private void showActionNotification(Context context, int type, String body, String title, Intent intent, String yes, String no) {
        // The button intents target this receiver, so a tap re-enters onReceive and reaches
        // handleNotificationAction, after a translation fetch if none are cached.
        Intent intentYes = new Intent(context, PredefinedNotificationBroadcastReceiver.class);
        intentYes.putExtra(EXTRA_NOTIFICATION_ID, type);
        intentYes.setAction(type == SettingsReminderItemView.Type.PERIOD_START.ordinal() ? YES_ACTION : DUMMY_ACTION);
        PendingIntent yesAction;
        // Both buttons share this request code, but their actions differ, so Android keeps two
        // distinct PendingIntents instead of merging them.
        int reqCode = 12345;
        // FLAG_IMMUTABLE exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            yesAction = PendingIntent.getBroadcast(context, reqCode, intentYes, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            yesAction = PendingIntent.getBroadcast(context, reqCode, intentYes, PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_IMMUTABLE);
        }

        Intent intentNo = new Intent(context, PredefinedNotificationBroadcastReceiver.class);
        intentNo.putExtra(EXTRA_NOTIFICATION_ID, type);
        intentNo.setAction(NO_ACTION);
        PendingIntent noAction;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            noAction = PendingIntent.getBroadcast(context, reqCode, intentNo, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            noAction = PendingIntent.getBroadcast(context, reqCode, intentNo, PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_IMMUTABLE);
        }

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Request code 0 and the same target activity match the PendingIntent built in
            // showNotification, because intent flags and extras are not compared, so both reuse
            // one content PendingIntent and FLAG_UPDATE_CURRENT refreshes its extras.
            contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(mContext, REMINDER_NOTIFICATION_CHANNEL_ID)
                        .setContentIntent(contentIntent)
                        .setSmallIcon(R.drawable.logo)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentText(body)
                        .addAction(R.drawable.ic_check_dark, yes, yesAction)
                        .addAction(R.drawable.ic_close_dark, no, noAction)
                        .setDefaults(Notification.DEFAULT_LIGHTS);
        // BigTextStyle lets the full body show when the notification is expanded instead of one
        // truncated line.
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(body);
        mBuilder.setStyle(bigStyle);

        Notification notification = mBuilder.build();


        NotificationManager mNotificationManager =
                (NotificationManager) mContext.getSystemService(mContext.NOTIFICATION_SERVICE);
        // On API 26+ the channel must exist before notify, otherwise the notification is not
        // shown.
        createNewChannel(REMINDER_NOTIFICATION_CHANNEL_NAME, REMINDER_NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH, mNotificationManager);

        // The notification id is the type, matching EXTRA_NOTIFICATION_ID in both button intents.
        mNotificationManager.notify(type, notification);
    }

    /**
     * Post clickable notification in notification area
     *
     * @param requestCode
     * @param remote_notification
     * @param context
     */
    private void showAdReminderNotification(int requestCode, Deeplink remote_notification, Context context) {

        // requestCode serves as both the PendingIntent request code and the notification id, so
        // each code keeps its own notification and its own content intent carrying the payload.
        NotificationCompat.Builder mBuilder;
        mBuilder =
                new NotificationCompat.Builder(mContext, REMINDER_NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.logo)
                        .setAutoCancel(true)
                        .setContentTitle(remote_notification.getTitle())
                        .setContentText(remote_notification.getBody())
                        .setDefaults(Notification.DEFAULT_LIGHTS);

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(remote_notification.getBody());
        mBuilder.setStyle(bigStyle);

        Intent mainActivityIntent = new Intent(context, SplashActivity.class);
        // The Deeplink object itself is attached as the extra, not its JSON string.
        mainActivityIntent.putExtra("notification_json", remote_notification);
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            contentIntent = PendingIntent.getActivity(context, requestCode, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(context, requestCode, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_IMMUTABLE);
        }
        mBuilder.setContentIntent(contentIntent);

        Notification notification = mBuilder.build();


        NotificationManager mNotificationManager =
                (NotificationManager) mContext.getSystemService(mContext.NOTIFICATION_SERVICE);
        createNewChannel(REMINDER_NOTIFICATION_CHANNEL_NAME, REMINDER_NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH, mNotificationManager);

        mNotificationManager.notify(requestCode, notification);
    }

    /**
     * Post clickable notification in notification area
     *
     * @param type
     * @param body
     * @param title
     * @param mainActivityIntent
     */
    private void showNotification(int type, String body, String title, Intent mainActivityIntent) {

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            contentIntent = PendingIntent.getActivity(mContext, 0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(mContext, 0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(mContext, REMINDER_NOTIFICATION_CHANNEL_ID)
                        .setContentIntent(contentIntent)
                        .setSmallIcon(R.drawable.logo)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setDefaults(Notification.DEFAULT_LIGHTS);
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(body);
        mBuilder.setStyle(bigStyle);

        Notification notification = mBuilder.build();


        NotificationManager mNotificationManager =
                (NotificationManager) mContext.getSystemService(mContext.NOTIFICATION_SERVICE);
        createNewChannel(REMINDER_NOTIFICATION_CHANNEL_NAME, REMINDER_NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH, mNotificationManager);

        // Uses the caller's id, so a later notification with an equal id replaces the earlier one.
        mNotificationManager.notify(type, notification);
    }

    /**
     * Start SplashActivity from notification
     */
    private void startSplashActivity() {
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity context
        // such as this receiver's.
        Intent mainActivityIntent = new Intent(mContext.getApplicationContext(), SplashActivity.class);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(mainActivityIntent);
    }

    /**
     * Public so callers can dismiss a reminder by the id it was posted with; an unknown id does
     * nothing.
     */
    public void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive performs the dependency injection, so the injected fields are still null
        // before this call.
        super.onReceive(context, intent);

        if (intent.getAction() != null && intent.getAction().equals(createPeriodAction)) {
            // The date is read back as a Serializable java.util.Date; a missing extra passes null
            // through to the service.
            Date day = (Date) intent.getSerializableExtra("date");

            ReminderHandleService.startActionCreate(context, day);
        } else if (translateSharedPref.hasTranslations()) {
            handleIntent(intent, context);
        } else {
            // Without cached translations the reminder is shown only after a successful fetch; an
            // error response or a failure drops it.
            newDataSource.getTranslations().enqueue(new Callback<ResponseModel<HashMap<String, String>>>() {
                @Override
                public void onResponse(Call<ResponseModel<HashMap<String, String>>> call, Response<ResponseModel<HashMap<String, String>>> response) {
                    if (response.isSuccessful()) {
                        // Storing before handleIntent makes the labels available to it and lets
                        // later broadcasts skip the fetch.
                        translateSharedPref.setTranslations(response.body());
                        handleIntent(intent, context);
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel<HashMap<String, String>>> call, Throwable t) {
                }
            });
        }
    }
}
