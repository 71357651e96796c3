package us.zoom.proguard

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's incoming-call UI (not in this tree): an incoming meeting call is
 * posted as a call notification, on its own channel, with the call's caption; tapping it starts
 * the call's intent. It is not posted where the user has turned notifications off.
 */
object IncomingCallHelper {
    private const val CHANNEL_ID = "zm_incoming_meeting_call"

    @JvmStatic
    fun showIncomingCall(context: Context, intent: Intent, callBody: String, caption: String?) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.zm_incoming_meeting_call))
                .build()
        )
        val open = PendingIntent.getActivity(
            context, callBody.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.getString(R.string.zm_incoming_meeting_call))
            .setContentText(caption)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(callBody.hashCode(), notification)
        } catch (e: SecurityException) {
            // Android 13 and later post nothing without the notification permission.
        }
    }
}
