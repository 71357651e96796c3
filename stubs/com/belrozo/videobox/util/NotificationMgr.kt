package com.belrozo.videobox.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Stand-in for the meeting SDK's notification manager (not in this tree): a booking notification,
 * on its own channel, opens the booking's page when tapped; it is not posted where the user has
 * turned notifications off.
 */
object NotificationMgr {
    private const val BOOKING_CHANNEL_ID = "zm_booking"

    @JvmStatic
    fun showBookingNotification(context: Context, title: String?, body: String?, url: String) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(BOOKING_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Bookings")
                .build()
        )
        val open = PendingIntent.getActivity(
            context, url.hashCode(), Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(context, BOOKING_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(url.hashCode(), notification)
        } catch (e: SecurityException) {
            // Android 13 and later post nothing without the notification permission.
        }
    }
}
