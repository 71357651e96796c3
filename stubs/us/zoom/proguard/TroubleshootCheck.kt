package us.zoom.proguard

import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootCheckType

/**
 * The project's own troubleshooting check type (not in this tree; written from `TestNotificationCheck`, which
 * implements it): its type, its time limit and its run.
 */
interface TroubleshootCheck {
    fun getType(): NotificationTroubleshootCheckType

    fun getTimeoutMs(): Long

    suspend fun run(context: CheckContext): CheckResult
}
