/*
 * On a successful ChannelRequest, stores the request's data in the held intent as the "payload"
 * extra and builds a PendingIntent from that intent. It then shows a plain chat notification with
 * the title, text and chat id. A failed request is ignored.
 */
package department;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import callback.ResultCallback;
import com.zoho.livechat.android.NotificationHelper;
import result.ChannelRequest;

public final class ChatPayloadAction implements ResultCallback {
    @Override
    public final void onComplete(ChannelRequest channelRequest) {
        if (channelRequest.isSuccess()) {
            Object obj = channelRequest.getData();
            // Data that is not Parcelable throws ClassCastException here. The extra is set before
            // pendingIntent runs, so the wrapped intent carries it.
            intent.putExtra("payload", (Parcelable) obj);
            PendingIntent intent = NotificationHelper.pendingIntent(context, this.intent);
            NotificationHelper.showChatNotification(context, title, text, chatId, intent);
        }
    }

    public final Context context;
    public final String chatId;
    public final String text;
    public final Intent intent;
    public final String title;

    public ChatPayloadAction(Intent intent, Context context, String title, String text, String chatId) {
        this.intent = intent;
        this.context = context;
        this.title = title;
        this.text = text;
        this.chatId = chatId;
    }
}
