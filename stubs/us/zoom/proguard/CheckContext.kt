package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootExecutionMode

/**
 * The project's own check context (not in this tree; written from `TestNotificationCheck`, which reads it): the
 * Android context, whether the check stays on the device or goes through the server, and the flow it was started
 * from.
 */
interface CheckContext {
    fun androidContext(): Context

    fun executionMode(): NotificationTroubleshootExecutionMode

    fun sourceFlow(): String
}
