package us.zoom.proguard

import androidx.core.app.NotificationManagerCompat
import us.zoom.libtools.ZmBaseApplication
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting engine's meeting-update notification setting: the choice (0 all
 * updates, 1 important updates only, 2 none) is the engine's, which is not here, so it stays at
 * all updates; whether notifications may show is the system's answer for this app.
 */
object ReminderSettings {
    @JvmStatic
    fun getSelectedType(): Int = 0

    @JvmStatic
    fun isSelectable(type: Int): Boolean = type in 0..2

    /** Meeting updates are notified unless the choice is none. */
    @JvmStatic
    fun isReminderEnabled(): Boolean = getSelectedType() != 2

    @JvmStatic
    fun isPermissionGranted(): Boolean {
        val context = ZmBaseApplication.getAppContext() ?: return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    @JvmStatic
    fun getLabel(type: Int): String =
        ZmBaseApplication.getAppContext()?.resources?.getStringArray(R.array.zm_meeting_update_notification_choices)
            ?.getOrNull(type) ?: ""
}
