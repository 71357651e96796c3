package us.zoom.proguard

import android.content.Context

/**
 * The project's own test-push request (not in this tree; written from `RealPushTestNotificationProvider`, which
 * reads it): the application context and the troubleshooting session's id.
 */
data class PushTestRequest(
    val appContext: Context,
    val sessionId: String,
)
