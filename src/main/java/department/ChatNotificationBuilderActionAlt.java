package department;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.app.n_2;

import callback.ResultCallback;
import com.zoho.livechat.android.a_2;
import result.ChannelRequest;

public final class ChatNotificationBuilderActionAlt implements ResultCallback {
    @Override
    public final void onComplete(ChannelRequest channelRequest) {
        if (channelRequest.isSuccess()) {
            Object obj = channelRequest.getData();
            intent.putExtra("payload", (Parcelable) obj);
            PendingIntent intent = a_2.k(application, this.intent);
            // Assigned before b() runs, so the built notification sees the PendingIntent.
            builder.g = intent;
            Notification notification = builder.b();
            // Differs from ChatNotificationBuilderAction only in this number, 1481 there.
            a_2.c.b(channelId, 1482, notification);
        }
    }

    public final String channelId;
    public final Application application;
    public final Intent intent;
    public final n_2.d_2 builder;

    public ChatNotificationBuilderActionAlt(Intent intent, n_2.d_2 builder, Application application, String channelId) {
        this.intent = intent;
        this.builder = builder;
        this.application = application;
        this.channelId = channelId;
    }
}
