/*
 * Keeps audio playback from the shared PlayerManager visible as a foreground service with an
 * ongoing, silent notification. onCreate registers the low-importance channel that the
 * notification needs before onStartCommand can post it. Each start command builds the notification
 * from the current streamed or downloaded item, promotes the service, sets isPlaying and fires the
 * pending PlayerManager listener once. Removing the app's task stops the player and tears the
 * service down, while destroy only clears the flag.
 */
package com.bratemex.aol.player

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import app.player.PlayerManager

import com.bratemex.aol.R

class AudioPlayerService : Service() {
    fun buildNotification(): Notification {
        val player = PlayerManager.player
        // A streamed item takes precedence; the downloaded video is used only when nothing is streamed.
        val currentContent = PlayerManager.content
        // If neither source has a title, the app name is shown; for example, a downloaded video
        // with a null title.
        val title = (if (currentContent == null) PlayerManager.downloadedVideo?.title else currentContent.title)
            ?: getString(R.string.app_name)
        val playingContent = PlayerManager.content
        // This uses the same precedence as the title, and the text falls back to "Playing audio"
        // when there is no description.
        val content = (if (playingContent == null) PlayerManager.downloadedVideo?.description else playingContent.des)
            ?: "Playing audio"

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .apply {
                // A tap action is added only when the package has a launch intent, and it is made
                // immutable as Android 12 and later require.
                packageManager.getLaunchIntentForPackage(packageName)?.let { launchIntent ->
                    setContentIntent(
                        PendingIntent.getActivity(
                            this@AudioPlayerService,
                            0,
                            launchIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                }
                setSmallIcon(R.drawable.notification_logo)
                setPriority(NotificationCompat.PRIORITY_LOW)
                // This is the media transport category string.
                setCategory("transport")
                // Reposting under the same notification ID will not alert the user again.
                setOnlyAlertOnce(true)
                // An ongoing notification cannot be swiped away while playback runs.
                setOngoing(true)
            }

        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()
        createChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return try {
            // From Q onward, the foreground call declares media playback; older versions take no
            // type.
            val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            } else {
                0
            }

            val notification = buildNotification()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, foregroundServiceType)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, foregroundServiceType)
            } else {
                startForeground(NOTIFICATION_ID, notification)
            }

            isPlaying = true
            // The listener runs only after foreground promotion succeeds, and it is cleared so
            // later start commands do not run it again.
            PlayerManager.listener?.invoke()
            PlayerManager.listener = null

            // The system will not recreate the service after killing it.
            Service.START_NOT_STICKY
        } catch (e: ForegroundServiceStartNotAllowedException) {
            android.util.Log.e(
                "AudioPlayerService",
                "Android denied foreground promotion; stopping playback service.",
                e
            )
            // Android 12 and later throw this exception when promotion is blocked, so only this
            // start request is stopped.
            stopSelf(startId)
            Service.START_NOT_STICKY
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        isPlaying = false
        val mediaPlayer = PlayerManager.player
        // Swiping the app away ends playback and removes the notification before the service
        // stops.
        PlayerManager.stop(false)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        isPlaying = false
        super.onDestroy()
    }

    private fun createChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            getString(R.string.app_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            // The channel has no sound, so playback notifications stay silent.
            setSound(null, null)
        }
        // If the notification manager is unavailable, no channel is created.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    companion object {
        private const val CHANNEL_ID = "audio_player_channel"
        private const val NOTIFICATION_ID = 1001

        /**
         * Volatile makes writes from the service visible to other threads, and JvmField exposes
         * the flag as a plain static field.
         */
        @JvmField
        @Volatile
        var isPlaying: Boolean = false
    }
}
