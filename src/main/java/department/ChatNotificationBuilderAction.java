/*
 * On a successful ChannelRequest, puts the request data into the stored intent as "payload" and
 * turns that intent into a PendingIntent. It sets the PendingIntent as the content intent of the
 * given NotificationCompat.Builder, builds the notification and posts it through
 * NotificationHelper's shared notificationManager. Nothing is posted on failure.
 */
package department;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;

import callback.ResultCallback;
import com.zoho.livechat.android.NotificationHelper;
import result.ChannelRequest;

public final class ChatNotificationBuilderAction implements ResultCallback {
    @Override
    public final void onComplete(ChannelRequest channelRequest) {
        if (channelRequest.isSuccess()) {
            Object obj = channelRequest.getData();
            intent.putExtra("payload", (Parcelable) obj);
            PendingIntent intent = NotificationHelper.pendingIntent(application, this.intent);
            // Assigned before build() runs, so the built notification sees the PendingIntent.
            builder.setContentIntent(intent);
            Notification notification = builder.build();
            // channelId is passed in the tag slot with id 1481. A later post with the same tag and
            // id replaces this notification.
            NotificationHelper.notificationManager.notify(channelId, 1481, notification);
        }
    }

    public final String channelId;
    public final Application application;
    public final Intent intent;
    public final NotificationCompat.Builder builder;

    public ChatNotificationBuilderAction(Intent intent, NotificationCompat.Builder builder, Application application, String channelId) {
        this.intent = intent;
        this.builder = builder;
        this.application = application;
        this.channelId = channelId;
    }
}
