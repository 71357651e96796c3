package com.zoho.pagesense.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

import static com.zoho.pagesense.android.PageSenseConstants.*;

/**
 * Stand-in for the page-analytics SDK's push-notification helper (absent from the tree; PageSense
 * and PSNotificationBroadCastReceiver call it): shows a push message's title and body under its
 * id and channel, cancels a shown one, and reports a push status to the SDK's server.
 */
final class PSNotification {
    private PSNotification() {
    }

    static void showNotification(Map<String, String> data, int icon) {
        PSNotificationDataParsing parsing = new PSNotificationDataParsing();
        parsing.parseNotificationData(data);
        PSNotificationData message = parsing.getNotificationData();
        HashMap<String, String> channel = message.getChannelInfo();
        String channelId = channel != null && channel.containsKey(CHANNEL_ID) ? channel.get(CHANNEL_ID) : PREFFILENAME;
        NotificationManager manager = (NotificationManager) PageSense.application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = channel != null && channel.containsKey(CHANNEL_NAME) ? channel.get(CHANNEL_NAME) : channelId;
            manager.createNotificationChannel(new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(Integer.parseInt(data.get(NOTIFICATION_ID)), new NotificationCompat.Builder(PageSense.application, channelId)
                .setSmallIcon(icon)
                .setContentTitle(message.getNotificationTitle())
                .setContentText(message.getNotificationBody())
                .build());
    }

    static void cancelNotification(int notificationId) {
        NotificationManager manager = (NotificationManager) PageSense.application.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }

    static void psMobilePushEventTrack(String pushStatus, String experimentId, String sentTime) {
        PageSense.networkRequest.sendPSMobilePushEvent(pushStatus, experimentId, sentTime);
    }
}
