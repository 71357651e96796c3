package us.zoom.proguard

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Stand-in for the meeting SDK's call-notification helper (not in this tree): the notification
 * channel for calls and an ongoing call notification that names the caller.
 */
object CallNotificationHelper {
    private const val CHANNEL_ID = "zm_phone_call"

    @JvmStatic
    fun createNotificationChannel(context: Context) {
        val channel = NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName("Calls")
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

    @JvmStatic
    fun buildCallNotification(context: Context, callerName: String): Notification =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.sym_call_incoming)
            .setContentTitle(callerName)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .build()
}
