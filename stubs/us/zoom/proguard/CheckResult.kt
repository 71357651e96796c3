package us.zoom.proguard

import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootCheckType
import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootExecutionMode
import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootStatus

/**
 * The project's own check result (not in this tree; written from `TestNotificationCheck`, which makes it): the
 * check's type and status, its title and detail, the run's data, mode, flow and check profile.
 */
data class CheckResult(
    val type: NotificationTroubleshootCheckType,
    val status: NotificationTroubleshootStatus,
    val title: String,
    val detailMessage: String,
    val payload: Map<String, String>,
    val executionMode: NotificationTroubleshootExecutionMode,
    val sourceFlow: String,
    val checkProfile: String?,
)
