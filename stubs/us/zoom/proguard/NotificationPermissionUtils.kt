package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Stand-in for the meeting SDK's notification permission helper (not in this tree): whether this
 * app may post notifications, on a given channel, and free of battery optimization, as the system
 * says; and the system settings pages where the user turns them on.
 */
object NotificationPermissionUtils {
    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** On while the app's notifications are; a channel not yet created counts as on (the system creates it enabled). */
    @JvmStatic
    fun isChannelEnabled(context: Context, channelId: String): Boolean {
        if (!areNotificationsEnabled(context)) return false
        val channel = NotificationManagerCompat.from(context).getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }

    @JvmStatic
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }

    @JvmStatic
    fun openNotificationSettings(activity: Activity?) {
        activity ?: return
        activity.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
    }

    @JvmStatic
    fun openChannelSettings(activity: Activity, channelId: String) {
        activity.startActivity(
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        )
    }

    /** The app's own details page, where the system's per-app switches stand. */
    @JvmStatic
    fun appDetailsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
