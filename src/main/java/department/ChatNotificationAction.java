/*
 * Callback that acts once a ChannelRequest succeeds. It attaches the request's data to the stored
 * intent as the "payload" extra, then wraps that intent in a PendingIntent through
 * NotificationHelper. It then shows a styled notification from the stored title, text, style,
 * spannable text and timestamp. A failed request shows nothing.
 */
package department;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.core.app.NotificationCompat;

import callback.ResultCallback;
import com.zoho.livechat.android.NotificationHelper;
import result.ChannelRequest;

public final class ChatNotificationAction implements ResultCallback {
    @Override
    public final void onComplete(ChannelRequest channelRequest) {
        if (channelRequest.isSuccess()) {
            Object obj = channelRequest.getData();
            intent.putExtra("payload", (Parcelable) obj);
            // The local PendingIntent named intent hides the field, so this.intent is the Intent
            // that just got the payload. The extra is added first so the intent handed to
            // pendingIntent already carries it.
            PendingIntent intent = NotificationHelper.pendingIntent(context, this.intent);
            NotificationHelper.showStyledNotification(context, title, text, builder, spannableText, timestamp, intent);
        }
    }

    public final long timestamp;
    public final Spannable spannableText;
    public final String title;
    public final NotificationCompat.Style builder;
    public final String text;
    public final Context context;
    public final Intent intent;

    /**
     * The parameter named builder is a NotificationCompat.Style, not a builder. The
     * SpannableStringBuilder is stored under the wider Spannable type.
     */
    public ChatNotificationAction(Intent intent, Context context, String title, String text, NotificationCompat.Style builder, SpannableStringBuilder spannableText, long timestamp) {
        this.intent = intent;
        this.context = context;
        this.title = title;
        this.text = text;
        this.builder = builder;
        this.spannableText = spannableText;
        this.timestamp = timestamp;
    }
}
