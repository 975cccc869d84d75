/*
 * Turns a scheduled alarm for the expected period into a status-bar notification. onHandleIntent
 * reads a NotificationInformationHolder from the "notification_holder" extra and uses its alarm
 * type to pick the expanded text. The same switch decides whether to post with one action, with
 * two actions or with none, and may mark the holder inactive so that nothing is posted. It then
 * stores the alarm type in shared preferences and, for cycle-day types, starts a database upgrade.
 * The fields notify_id, alarm_type and mBigText are set first and then read by the builders and
 * PendingIntent helpers, so those helpers depend on onHandleIntent having run. Each posted
 * notification sends a "seen" broadcast inside the app, and every tap or action opens
 * TalmeriaCalendarActivity with extras that describe the notification.
 */
package com.talmeria.Notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import android.text.Html;

import com.talmeria.TalmeriaCalendarActivity;
import com.talmeria.R;
import com.talmeria.Services.DbVersionUpgradeService;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.helpers.NotificationChannels;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.NotificationInformationHolder;

import java.net.URLDecoder;

public class PeriodNotifications extends ParentIntentService {
    /**
     * Extra keys and values put on the TalmeriaCalendarActivity intents built below.
     */
    public static final String TRIGGERING_ALARM_TYPE = "triggering_alarm_type";
    /**
     * The three short values go into the CUSTOM_NOTIFICATION_VALUE extra, one for each
     * PendingIntent helper: tap, first action and second action.
     */
    public static final String SEND_CALENDAR_WITHOUT_TRANSACTION = "scwt";
    public static final String CUSTOM_NOTIFICATION_VALUE = "custom_notification_value";
    public static final String SEND_CALENDAR_INSERT_NEW_REGL = "scinr";
    public static final String SEND_CALENDAR_REGL_DELAY = "scrd";
    public static final String NOTIFICATION_CONTENT = "notification_content";
    public static final String NOTIFICATION_ID = "send_notification_id";
    /**
     * Broadcast action sent by sendSeenEvents each time a notification is about to be posted.
     */
    public static final String PERIOD_NOTIFICATION_SEEN_RECEVIER = "com.talmeria.PERIOD_NOTIFICATION_SEEN";
    public String alarm_type;
    /**
     * Today's day value from LocalDateHelper, compared with holder.getExpectedPeriodDay(); their
     * difference is used directly as a count of days.
     */
    private int date;
    private String mBigText;

    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    private NotificationInformationHolder holder;
    /**
     * Also used to derive the request codes of the three PendingIntents.
     */
    public int notify_id;

    public PeriodNotifications() {
        super("PeriodNotifications");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean actionEnabled = true;
        boolean isTwoActionEnabled = false;
        // A new id for each handled intent, so each alarm posts its own notification unless the
        // helper repeats an id.
        notify_id = GeneralHelper.returnPozitivevalue();
        date = mLocalDateHelper.getToday();

        // Without extras or a holder, the method returns without posting, storing preferences or
        // upgrading the database.
        if (intent.getExtras() != null && intent.getExtras().getParcelable("notification_holder") != null) {
            holder = (NotificationInformationHolder) intent.getExtras().getParcelable("notification_holder");

            if (holder != null) {
                alarm_type = holder.getAlarmType();

                // The holder's alarm type must not be null, because a switch on a null String
                // throws NullPointerException.
                switch (alarm_type) {
                    case "approach_period_alarm_type":
                        // The count includes today. With the expected day at 105 and today at 100,
                        // it gives 6. Below 2, which means the expected day is today or already
                        // past, the holder is made inactive and the text is built but never
                        // posted.
                        int elapsedDay = (int) (holder.getExpectedPeriodDay() - date) + 1;

                        if (elapsedDay < 2) {
                            holder.setNotifyActive(false);
                        }

                        mBigText = String.format(getResources().getString(R.string.approach_period_day_big_text),
                                elapsedDay, holder.getActionOneText());
                        break;
                    case "approach_period_last_week_alarm_type":
                        // Suppressed when fewer than 7 days are left, counting today. For example,
                        // expected 104 and today 100 gives 5. The early break leaves mBigText
                        // unset, which does no harm because an inactive holder posts nothing.
                        if (((int) (holder.getExpectedPeriodDay() - date) + 1) < 7) {
                            holder.setNotifyActive(false);
                            break;
                        }

                        mBigText = getResources().getString(holder.getBigText());
                        actionEnabled = false;
                        break;
                    case "approach_period_last_three_days_alarm_type":
                        // Same rule with a limit of 3. Expected 101 and today 100 gives 2, so the
                        // alarm is suppressed.
                        if (((int) (holder.getExpectedPeriodDay() - date) + 1) < 3) {
                            holder.setNotifyActive(false);
                            break;
                        }

                        mBigText = getResources().getString(holder.getBigText());
                        actionEnabled = false;
                        break;
                    case "approach_period_last_day_alarm_type":
                        // Suppressed only once the expected day has passed. Expected 99 and today
                        // 100 gives 0.
                        if (((int) (holder.getExpectedPeriodDay() - date) + 1) < 1) {
                            holder.setNotifyActive(false);
                            break;
                        }

                        mBigText = getResources().getString(holder.getBigText());
                        actionEnabled = false;
                        break;
                    case "on_period_alarm_type":
                        /*
                        * Burada farklı olarak ActionOneText de sistemsel olarak bigText e ekleniyor.
                        * */
                        mBigText = String.format(getResources().getString(R.string.on_period_day_big_text),
                                holder.getActionOneText());
                        break;
                    case "passed_period_alarm_type":

                        // No +1 here, and the holder is never made inactive. Today 103 and
                        // expected 100 gives 3 days passed.
                        int passedDay = (int) (date - holder.getExpectedPeriodDay());

                        mBigText = String.format(getResources().getString(holder.getBigText()),
                                passedDay, holder.getActionOneText());
                        break;
                    case "on_cycle_day_type":
                        // Same format string and arguments as on_period_alarm_type.
                        mBigText = String.format(getResources().getString(R.string.on_period_day_big_text),
                                holder.getActionOneText());
                        break;
                    case "approach_cycle_day_type":
                        // Reuses the elapsedDay variable declared in the first case, because all
                        // cases share one switch scope. The rules match
                        // approach_period_alarm_type.
                        elapsedDay = (int) (holder.getExpectedPeriodDay() - date) + 1;

                        if (elapsedDay < 2) {
                            holder.setNotifyActive(false);
                        }

                        mBigText = String.format(getResources().getString(R.string.approach_period_day_big_text),
                                elapsedDay, holder.getActionOneText());
                        break;
                    case "passed_period_warning_alarm_type":
                        // Warning and lack-of-interaction alarms are posted with no action
                        // buttons.
                        actionEnabled = false;
                        mBigText = getResources().getString(holder.getBigText());
                        break;
                    case "on_period_day_zero_alarm_type":
                        // Period days zero through six get both action buttons, and their text
                        // comes straight from the holder's string resource.
                        isTwoActionEnabled = true;

                        mBigText = getResources().getString(holder.getBigText());
                        break;
                    case "on_period_day_one_alarm_type":
                        isTwoActionEnabled = true;

                        mBigText = getResources().getString(holder.getBigText());
                        break;
                    case "on_period_day_two_alarm_type":
                        isTwoActionEnabled = true;

                        mBigText = getResources().getString(holder.getBigText());
                        break;
                    case "on_period_day_three_alarm_type":
                        isTwoActionEnabled = true;

                        mBigText = getResources().getString(holder.getBigText());
                        break;
                    case "on_period_day_four_alarm_type":
                        isTwoActionEnabled = true;

                        mBigText = getResources().getString(holder.getBigText());
                        break;
                    case "on_period_day_five_alarm_type":
                        isTwoActionEnabled = true;

                        mBigText = getResources().getString(holder.getBigText());
                        break;
                    case "on_period_day_six_alarm_type":
                        isTwoActionEnabled = true;
                        mBigText = getResources().getString(holder.getBigText());
                        break;
                    case "on_period_lack_interaction_alarm_type":
                        actionEnabled = false;
                        mBigText = getResources().getString(holder.getBigText());
                        break;
                    // An unknown type leaves mBigText unset and both flags at their defaults, so
                    // the one-action path runs. It also replaces alarm_type, and that replacement
                    // is what gets stored and put on the intents.
                    default:
                        alarm_type = "Alarm tipi bulunamadı.";
                        break;
                }

                // Stored for every handled holder, including ones that were just made inactive and
                // will not be shown.
                SharedPrefencesHelper.sharedPrefencesHelper(getApplicationContext()).setTemporaryAlarmType(alarm_type);
                upgradeLocalDB(alarm_type);

                // No actions when actionEnabled is false. Otherwise, two actions if
                // isTwoActionEnabled is set, and one action if not.
                if (actionEnabled) {
                    if (isTwoActionEnabled) {
                        sendNotificationWithDoubleAction();
                    } else {
                        sendNotification();
                    }
                } else {
                    sendNotificationWithoutAction();
                }
            }
        }
    }

    /**
     * Posts only while the holder is active. The text is URL-decoded and then read as HTML, so
     * "a+b%21" shows as "a b!". Tapping opens the calendar, and the single action uses
     * intentInsertNewRegl.
     */
    private void sendNotification() {
        if (holder.isNotifyActive()) {
            sendSeenEvents();
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(this, NotificationChannels.BASIC_CHANNEL_ID)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(Html.fromHtml(URLDecoder.decode(mBigText)))
                    .setSmallIcon(holder.getSmallIcon())
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo))
                    .setTicker(Html.fromHtml(URLDecoder.decode(holder.getTicker())))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(URLDecoder.decode(mBigText))))
                    .setContentIntent(intentWithoutTransaction())
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .addAction(holder.getActionButtonImage(), holder.getActionOneText(), intentInsertNewRegl());

            mNotificationManager.notify(notify_id, mBuilder.build());
        }
    }

    /**
     * Same as sendNotification, plus a second button that uses the holder's cancel image and
     * intentReglDelay.
     */
    private void sendNotificationWithDoubleAction() {
        if (holder.isNotifyActive()) {
            sendSeenEvents();
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(this, NotificationChannels.BASIC_CHANNEL_ID)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(Html.fromHtml(URLDecoder.decode(mBigText)))
                    .setSmallIcon(holder.getSmallIcon())
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo))
                    .setTicker(Html.fromHtml(URLDecoder.decode(holder.getTicker())))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(URLDecoder.decode(mBigText))))
                    .setContentIntent(intentWithoutTransaction())
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .addAction(holder.getActionButtonImage(), holder.getActionOneText(), intentInsertNewRegl())
                    .addAction(holder.getActionButtonCancelImage(), holder.getActionTwoText(), intentReglDelay());

            mNotificationManager.notify(notify_id, mBuilder.build());
        }
    }

    /**
     * Same layout without buttons; only the tap intent is attached.
     */
    private void sendNotificationWithoutAction() {
        if (holder.isNotifyActive()) {
            sendSeenEvents();
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(this, NotificationChannels.BASIC_CHANNEL_ID)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(Html.fromHtml(URLDecoder.decode(mBigText)))
                    .setSmallIcon(holder.getSmallIcon())
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo))
                    .setTicker(Html.fromHtml(URLDecoder.decode(holder.getTicker())))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(URLDecoder.decode(mBigText))))
                    .setContentIntent(intentWithoutTransaction());

            mNotificationManager.notify(notify_id, mBuilder.build());
        }
    }

    /**
     * Posts a fixed sample built from string resources with a day count of 3. It replaces holder
     * and mBigText, but the alarm_type field carried by the intents is left unchanged.
     */
    private void sendDebugMOdeNotify() {
        mBigText = "Debug mode content";
        holder = new NotificationInformationHolder();
        holder.setAlarmType("DebugMOdeAlarmType");
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, NotificationChannels.BASIC_CHANNEL_ID)
                .setSmallIcon(holder.getSmallIcon())
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(String.format(getResources().getString(R.string.approach_period_day_big_text),
                        3, getResources().getString(R.string.today_i_am_in_period)))
                .setTicker(getResources().getString(R.string.approach_period_day_ticker))
                .setPriority(Notification.PRIORITY_LOW)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(String.format(getResources().getString(R.string.approach_period_day_big_text),
                                3, getResources().getString(R.string.today_i_am_in_period))))
                .setContentIntent(intentWithoutTransaction())
                .addAction(R.drawable.small_check, getResources().getString(R.string.today_i_am_in_period), intentInsertNewRegl());

        sendSeenEvents();
        mNotificationManager.notify(notify_id, mBuilder.build());
    }

    @SuppressWarnings("deprecation")
    private PendingIntent intentWithoutTransaction() {
        // Extras tell the calendar this came from a tap and carry the notification id, alarm type
        // and raw text.
        Intent sendCalendar = new Intent(this, TalmeriaCalendarActivity.class);
        sendCalendar.putExtra(CUSTOM_NOTIFICATION_VALUE, SEND_CALENDAR_WITHOUT_TRANSACTION);
        sendCalendar.putExtra(NOTIFICATION_ID, notify_id);
        sendCalendar.putExtra(TRIGGERING_ALARM_TYPE, alarm_type);
        sendCalendar.putExtra(NOTIFICATION_CONTENT, mBigText);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Builds the back stack from TalmeriaCalendarActivity's declared parent, so Back from the
        // calendar returns to that parent.
        stackBuilder.addParentStack(TalmeriaCalendarActivity.class);
        stackBuilder.addNextIntent(sendCalendar);
        // Extras are ignored when PendingIntents are matched, so each helper uses its own divisor
        // of notify_id. For id 120, the request codes are 60, 40 and 30. FLAG_UPDATE_CURRENT
        // rewrites the extras of an existing matching PendingIntent.
        return stackBuilder.getPendingIntent(notify_id / 2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @SuppressWarnings("deprecation")
    private PendingIntent intentInsertNewRegl() {
        // Extras for the first action button; the same back stack is built as for the tap intent.
        Intent insertAndSendCalendar = new Intent(this, TalmeriaCalendarActivity.class);
        insertAndSendCalendar.putExtra(CUSTOM_NOTIFICATION_VALUE, SEND_CALENDAR_INSERT_NEW_REGL);
        insertAndSendCalendar.putExtra(NOTIFICATION_ID, notify_id);
        insertAndSendCalendar.putExtra(NOTIFICATION_CONTENT, mBigText);
        insertAndSendCalendar.putExtra(TRIGGERING_ALARM_TYPE, alarm_type);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(TalmeriaCalendarActivity.class);
        stackBuilder.addNextIntent(insertAndSendCalendar);
        return stackBuilder.getPendingIntent(notify_id / 3, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @SuppressWarnings("deprecation")
    private PendingIntent intentReglDelay() {
        // Extras for the second action button, which only the two-action layout attaches.
        Intent userReglDelayed = new Intent(this, TalmeriaCalendarActivity.class);
        userReglDelayed.putExtra(CUSTOM_NOTIFICATION_VALUE, SEND_CALENDAR_REGL_DELAY);
        userReglDelayed.putExtra(NOTIFICATION_ID, notify_id);
        userReglDelayed.putExtra(NOTIFICATION_CONTENT, mBigText);
        userReglDelayed.putExtra(TRIGGERING_ALARM_TYPE, alarm_type);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(TalmeriaCalendarActivity.class);
        stackBuilder.addNextIntent(userReglDelayed);
        return stackBuilder.getPendingIntent(notify_id / 4, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void sendSeenEvents() {
        Intent notification = new Intent(PERIOD_NOTIFICATION_SEEN_RECEVIER);
        // Setting the package limits delivery to receivers in this app.
        notification.setPackage(getPackageName());
        sendBroadcast(notification);
    }

    /**
     * The parameter hides the field of the same name. Only the two cycle-day types start
     * DbVersionUpgradeService and store 4 as the major upgrade; every other type does nothing
     * here.
     */
    private void upgradeLocalDB(String alarm_type) {
        switch (alarm_type) {
            case "approach_cycle_day_type":
            case "on_cycle_day_type":
                startService(new Intent(this, DbVersionUpgradeService.class));
                SharedPrefencesHelper.sharedPrefencesHelper(getApplicationContext()).setMajorUpgrade(4);
                break;
        }
    }
}
