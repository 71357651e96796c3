package com.zoho.pagesense.android;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.collection.ArrayMap;

/**
 * The class is a broadcast receiver for handling notification actions and events.
 * It is responsible for receiving and handling notifications and associated actions
 * such as copying, snoozing, and displaying notifications.
 */
public class PSNotificationBroadCastReceiver extends BroadcastReceiver {

    /**
     * Cancel a notification based on the provided parameters.
     *
     * @param context        The context.
     * @param notification_id The ID of the notification to cancel.
     * @param actionValue    The action associated with the notification.
     */
    private void cancelNotification(Context context, int notification_id, String actionValue) {
        // -1 is the default used when the intent carries no id, so such intents never cancel
        // anything. Only COPY, SNOOZE and auto_hide close the shown notification; any other action
        // leaves it in place.
        if (notification_id != -1 && actionValue != null) {
            if (actionValue.equals("COPY") || actionValue.equals("SNOOZE") || actionValue.equals("auto_hide")) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(notification_id);
                }
            }
        }
    }

    /**
     * Perform a copy action with the provided text.
     *
     * @param value The text to be copied to the clipboard.
     */
    private void copyAction(String value) {
        // The application context is used here because this method is not given the receiver's
        // context.
        ClipboardManager clipboardManager = (ClipboardManager) PageSense.application.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", value);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Show a notification based on the provided intent.
     *
     * @param intent The intent containing notification data.
     */
    private void showNotification(Intent intent) {
        int notification_id = intent.getIntExtra("NOTIFICATION_ID", -1);
        // Without SNOOZE_DATA nothing is shown.
        SerializableArrayMap serializableArrayMap = (SerializableArrayMap) intent.getSerializableExtra("SNOOZE_DATA");
        if (serializableArrayMap != null) {
            ArrayMap snoozeData = serializableArrayMap.toArrayMap();
            // The id and the IS_FROM_SNOOZE marker are added to the snooze data before it is shown
            // again.
            snoozeData.put("NOTIFICATION_ID", String.valueOf(notification_id));
            snoozeData.put("IS_FROM_SNOOZE", "true");
            PSNotification.showNotification(snoozeData, R.drawable.notification_bg);
        }
    }

    /**
     * Handle the snooze action based on the provided intent.
     *
     * @param intent The intent containing snooze data.
     */
    private void snoozeAction(Intent intent) {
        SerializableArrayMap serializableArrayMap = (SerializableArrayMap) intent.getSerializableExtra("SNOOZE_DATA");
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", -1);
        // SNOOZE_TIME is in seconds. A missing value gives 0, so the alarm is set for the current
        // time.
        long snoozeTime = intent.getLongExtra("SNOOZE_TIME", 0);
        String experimentId = intent.getStringExtra("experiment_id");
        String sentTime = intent.getStringExtra("sent_time");
        // The alarm broadcast comes back to this receiver with action SHOW_NOTIFICATION and the
        // same four extras that onReceive requires.
        Intent intent1 = new Intent(PageSense.application, PSNotificationBroadCastReceiver.class);
        intent1.putExtra("SNOOZE_DATA", serializableArrayMap);
        intent1.putExtra("0", "SHOW_NOTIFICATION");
        intent1.putExtra("NOTIFICATION_ID", notificationId);
        intent1.putExtra("experiment_id", experimentId);
        intent1.putExtra("sent_time", sentTime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The notification id is the request code. With FLAG_UPDATE_CURRENT, a later snooze of the
        // same notification reuses this PendingIntent and replaces its extras. FLAG_IMMUTABLE is
        // required on API 31 and up.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(PageSense.application.getApplicationContext(), notificationId, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) PageSense.application.getSystemService(Context.ALARM_SERVICE);
        // Example: SNOOZE_TIME 300 fires 300 * 1000 = 300,000 ms from now.
        long time = (snoozeTime * 1000) + System.currentTimeMillis();
        // On API 31 and up the alarm is set only when exact alarms may be scheduled. Otherwise the snooze is
        // dropped without notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, alarmIntent);
            }
        } else if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, alarmIntent);
        }
    }

    private void trackEvent(String notificationAction,String experimentId,String sentTime){
        // Only these action names are tracked. Null or any other value is ignored.
        if (notificationAction != null && (notificationAction.equals("NOTIFICATION_CLICK") || notificationAction.equals("CALL") || notificationAction.equals("COPY") || notificationAction.equals("SHARE") || notificationAction.equals("SNOOZE") || notificationAction.equals("CUSTOM_ACTION"))) {
            PSNotification.psMobilePushEventTrack("5", experimentId,sentTime);
        }
    }

    /**
     * The `onReceive` method is called when the broadcast receiver receives a notification action.
     * It processes the intent extras, handles different types of notification actions, and performs
     * corresponding actions based on the intent data.
     *
     * @param context The context in which the receiver is running.
     * @param intent  The intent containing information about the notification action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        int notification_id;
        String notificationAction = null;
        String actionValue = null;
        String experimentId = null;
        String sentTime = null;

        // Check if the intent contains notification_id and notificationAction.
        if (intent.hasExtra("NOTIFICATION_ID") && intent.hasExtra("0") && intent.hasExtra("experiment_id") && intent.hasExtra("sent_time")) {
            notification_id = intent.getIntExtra("NOTIFICATION_ID", -1);
            notificationAction = intent.getStringExtra("0");
            experimentId = intent.getStringExtra("experiment_id");
            sentTime = intent.getStringExtra("sent_time");

            if (intent.hasExtra("2")) {
                actionValue = intent.getStringExtra("2");
            }
            // SHOW_NOTIFICATION is the snooze alarm firing, so there is no shown notification to
            // cancel.
            if (notificationAction != null && !notificationAction.equals("SHOW_NOTIFICATION")) {
                cancelNotification(context, notification_id, notificationAction);
            }
        }

        if ("COPY".equals(notificationAction)) {
            copyAction(actionValue);
        } else if ("SNOOZE".equals(notificationAction)) {
            snoozeAction(intent);
        } else if ("SHOW_NOTIFICATION".equals(notificationAction)) {
            showNotification(intent);
        }

        // Only COPY and SNOOZE are tracked here, after their action has run.
        if ("COPY".equals(notificationAction) || "SNOOZE".equals(notificationAction)) {
            trackEvent(notificationAction,experimentId,sentTime);
        }
    }
}
