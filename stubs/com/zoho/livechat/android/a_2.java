package com.zoho.livechat.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Stand-in for the live-chat SDK's notification helper (the SDK's core is not in this tree), under
 * the name its callers use: a chat's notification, plain or with a picture, that opens the given
 * intent, and the notification manager (c) that callers post through. Notifications go to the SDK's
 * "siq_chat" channel; one notification a chat.
 */
public final class a_2 {
    private static final String CHANNEL = "siq_chat";

    /** The app's notification manager, through which the SDK's callbacks post their notifications. */
    public static NotificationManagerCompat c = NotificationManagerCompat.from(com.zoho.livechat.android.provider.MobilistenInitProvider.a_2.b());

    private a_2() {
    }

    /** The intent to open when the notification is tapped. */
    public static PendingIntent k(Context context, Intent intent) {
        return PendingIntent.getActivity(context, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Shows a chat's notification: its title and text, opening the pending intent. */
    public static void l(Context context, String title, String text, String chatId, PendingIntent intent) {
        show(context, chatId, builder(context, title, text).setContentIntent(intent));
    }

    /** Shows a chat's notification with a picture, opening the intent (with the extras added). */
    public static void n(Context context, Intent intent, Bitmap bitmap, Bundle extras, String title, String text, String chatId) {
        if (extras != null) intent.putExtras(extras);
        NotificationCompat.Builder builder = builder(context, title, text).setContentIntent(k(context, intent));
        if (bitmap != null) builder.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        show(context, chatId, builder);
    }

    private static NotificationCompat.Builder builder(Context context, String title, String text) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(CHANNEL) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Chats", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title).setContentText(text).setAutoCancel(true);
    }

    @SuppressWarnings("MissingPermission")
    private static void show(Context context, String chatId, NotificationCompat.Builder builder) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (manager.areNotificationsEnabled()) manager.notify(chatId == null ? 0 : chatId.hashCode(), builder.build());
    }
}
