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
 * intent (in a given style, keyed by its title, as no chat id comes with it), and the notification manager that callers post through. Notifications go to the SDK's
 * "siq_chat" channel; one notification a chat. The push handler's notifications: a plain message,
 * the SDK's own notice, with its picture when it has one, a chat's message, its end
 * and its pick-up by an operator; a chat's notification opens the chat.
 */
public final class NotificationHelper {
    private static final String CHANNEL = "siq_chat";

    /** The app's notification manager, through which the SDK's callbacks post their notifications. */
    public static NotificationManagerCompat notificationManager = NotificationManagerCompat.from(com.zoho.livechat.android.provider.MobilistenInitProvider.Companion.getApplication());

    private NotificationHelper() {
    }

    /** The intent to open when the notification is tapped. */
    public static PendingIntent pendingIntent(Context context, Intent intent) {
        return PendingIntent.getActivity(context, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Shows a chat's notification: its title and text, opening the pending intent. */
    public static void showChatNotification(Context context, String title, String text, String chatId, PendingIntent intent) {
        show(context, chatId, builder(context, title, text).setContentIntent(intent));
    }

    /** Shows a chat's notification in the given style (its text the styled text where given), dated at its time, opening the pending intent. */
    public static void showStyledNotification(Context context, String title, String text, NotificationCompat.Style style, CharSequence styledText, long time,
                         PendingIntent intent) {
        NotificationCompat.Builder builder = builder(context, title, text).setWhen(time).setStyle(style).setContentIntent(intent);
        if (styledText != null) builder.setContentText(styledText);
        show(context, title, builder);
    }

    /** Shows a chat's notification with a picture, opening the intent (with the extras added). */
    public static void showPictureNotification(Context context, Intent intent, Bitmap bitmap, Bundle extras, String title, String text, String chatId) {
        if (extras != null) intent.putExtras(extras);
        NotificationCompat.Builder builder = builder(context, title, text).setContentIntent(pendingIntent(context, intent));
        if (bitmap != null) builder.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        show(context, chatId, builder);
    }

    private static NotificationCompat.Builder builder(Context context, String title, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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

    /** A plain push message: the app's name as its title; it opens the app. */
    public static void showPlainMessage(Context context, String message) {
        show(context, null, builder(context, appName(context), message).setContentIntent(pendingIntent(context, appIntent(context))));
    }

    /** The SDK's own notice (a visitor's or customer's push): it opens its link, else the app; with its picture when given. */
    public static void showNotice(Context context, String id, String title, String message, String targetLink, Bitmap bitmap, java.util.Map<String, ?> payload) {
        Intent intent = targetLink == null || targetLink.isEmpty() ? appIntent(context) : new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(targetLink));
        if (bitmap != null) {
            showPictureNotification(context, intent, bitmap, null, title, message, id);
        } else {
            show(context, id, builder(context, title, message).setContentIntent(pendingIntent(context, intent)));
        }
    }

    /** A chat's end: it opens the chat. */
    public static void showChatEnded(Context context, String title, String message, String chatId, java.util.Map<String, ?> payload) {
        showChatNotification(context, title, message, chatId, pendingIntent(context, chatIntent(context, chatId)));
    }

    /** An operator picked the chat up: it opens the chat. */
    public static void showChatPickedUp(Context context, String title, String message, String chatId) {
        showChatNotification(context, title, message, chatId, pendingIntent(context, chatIntent(context, chatId)));
    }

    /** A chat's message: the sender's name as its title; it opens the chat (silently when it tells of no new message). */
    public static void showChatMessage(Context context, String chatId, String conversationId, String senderName, String message, java.util.Map<String, ?> payload,
                         long time, boolean grouped, boolean alert) {
        show(context, chatId, builder(context, senderName, message).setWhen(time).setSilent(!alert)
                .setContentIntent(pendingIntent(context, chatIntent(context, chatId))));
    }

    /** The app's notification manager. */
    public static NotificationManagerCompat getNotificationManager() {
        return NotificationManagerCompat.from(com.zoho.livechat.android.provider.MobilistenInitProvider.Companion.getApplication());
    }

    /** Shows the SDK's notice with its picture, read from the picture's address off the main thread. */
    public static final class NoticePictureTask {
        public Context context;
        public String imageUrl;
        public String id;
        public String title;
        public String message;
        public String targetLink;
        public boolean isCustomer;
        public java.util.Map<String, ?> payload;

        public void execute() {
            com.zoho.livechat.android.utils.LiveChatUtil.submitTaskToExecutorServiceSafely(() -> {
                Bitmap bitmap = null;
                try (java.io.InputStream in = new java.net.URL(imageUrl).openStream()) {
                    bitmap = android.graphics.BitmapFactory.decodeStream(in);
                } catch (java.io.IOException ignored) {
                    // Shown without its picture.
                }
                showNotice(context, id, title, message, targetLink, bitmap, payload);
            });
        }
    }

    private static String appName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static Intent appIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent != null ? intent : new Intent();
    }

    private static Intent chatIntent(Context context, String chatId) {
        return new Intent(context, com.zoho.livechat.android.ui.activities.ChatActivity.class).putExtra("chid", chatId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
