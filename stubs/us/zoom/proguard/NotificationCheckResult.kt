package us.zoom.proguard

import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootStatus

/**
 * The project's own troubleshooting step result (not in this tree; written from `NotificationTroubleshootRunner`,
 * which copies a running result into a timed-out one): its status, summary and detail texts.
 */
data class NotificationCheckResult(
    val status: NotificationTroubleshootStatus,
    val summary: String,
    val detail: String,
)
