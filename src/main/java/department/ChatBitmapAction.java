/*
 * Callback for a finished ChannelRequest. On success it puts the request's data into the held
 * intent under "payload" and shows a picture notification with the stored bitmap, extras, title,
 * text and chat id. On failure nothing is shown. All inputs are fixed at construction, so each
 * instance serves one notification.
 */
package department;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;

import callback.ResultCallback;
import com.zoho.livechat.android.NotificationHelper;
import result.ChannelRequest;

public final class ChatBitmapAction implements ResultCallback {
    @Override
    public final void onComplete(ChannelRequest channelRequest) {
        if (channelRequest.isSuccess()) {
            // getData() is cast to Parcelable when stored, so data of any other type throws
            // ClassCastException. putExtra changes the held Intent object itself, so the caller's
            // reference sees the extra too.
            Object obj = channelRequest.getData();
            // Added before the intent is handed to NotificationHelper.showPictureNotification, so the payload goes with it.
            intent.putExtra("payload", (Parcelable) obj);
            NotificationHelper.showPictureNotification(context, intent, bitmap, extras, title, text, chatId);
        }
    }

    public final String title;
    public final Context context;
    public final String chatId;
    public final String text;
    public final Bitmap bitmap;
    public final Bundle extras;
    public final Intent intent;

    public ChatBitmapAction(Context context, Intent intent, Bitmap bitmap, Bundle extras, String title, String text, String chatId) {
        this.intent = intent;
        this.context = context;
        this.title = title;
        this.text = text;
        this.chatId = chatId;
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
