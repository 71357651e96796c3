package us.zoom.proguard

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the team chat's cache of reminder notifications (not in this tree): the reminders that went off and
 * are still to be reported to the messaging engine, by chat and server time.
 */
object ReminderNotificationCache {

    class Notification(val sessionId: String, val svrTime: Long)

    private val notifications = CopyOnWriteArrayList<Notification>()

    fun getNotifications(): List<Notification> = notifications.toList()

    fun remove(sessionId: String, svrTime: Long) {
        notifications.removeAll { it.sessionId == sessionId && it.svrTime == svrTime }
    }
}
