package com.belrozo.videobox.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belrozo.videobox.updatenotification.model.MeetingEventChangeType
import java.text.DateFormat
import java.util.Date
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingEventChangeInfo
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's notification manager (not in this tree): a booking notification,
 * on its own channel, opens the booking's page when tapped; it is not posted where the user has
 * turned notifications off; a meeting's change is posted the same way on its own channel; a
 * notification is taken down by its id; a screen unlock is logged; a chat-message builder is handed out on the
 * messages channel.
 */
object NotificationMgr {
    private const val BOOKING_CHANNEL_ID = "zm_booking"

    /** Takes down the notification posted under [id]. */
    @JvmStatic
    fun cancelNotification(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }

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

    /**
     * A notification, on its own channel, that a meeting was added, moved, changed or deleted: what
     * happened as its title, the meeting's topic and (new) start time as its text.
     */
    @JvmStatic
    fun showMeetingEventChangeNotification(context: Context, info: MeetingEventChangeInfo) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(MEETING_EVENT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Meeting changes")
                .build()
        )
        val title = context.getString(
            when (info.type) {
                MeetingEventChangeType.NEW -> R.string.zm_meeting_event_new
                MeetingEventChangeType.TIME_CHANGED -> R.string.zm_meeting_event_time_changed
                MeetingEventChangeType.DELETE -> R.string.zm_meeting_event_deleted
                MeetingEventChangeType.UPDATE -> R.string.zm_meeting_event_updated
            }
        )
        val time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(info.meetingTime))
        val notification = NotificationCompat.Builder(context, MEETING_EVENT_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText("${info.meetingTopic} · $time")
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(info.hashCode(), notification)
        } catch (e: SecurityException) {
            // Android 13 and later post nothing without the notification permission.
        }
    }

    /**
     * A builder for a chat-message notification on the messages channel (made when first asked for, high importance,
     * so a test push shows as a chat message would); its caller sets the icon, texts and action.
     */
    @JvmStatic
    fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(MESSAGES_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName("Messages")
                .build()
        )
        return NotificationCompat.Builder(context, MESSAGES_CHANNEL_ID)
    }

    /**
     * The screen was unlocked: the engine's notifications that wait for the unlock are not in this
     * build, so nothing is posted again; logged.
     */
    @JvmStatic
    fun onScreenUnlocked(context: Context?) {
        Logger4.info("NotificationMgr", "onScreenUnlocked, context=${context != null}")
    }

    private const val MEETING_EVENT_CHANNEL_ID = "zoom_meeting_event_change_channel_id"
    private const val MESSAGES_CHANNEL_ID = "zm_messages"
}
