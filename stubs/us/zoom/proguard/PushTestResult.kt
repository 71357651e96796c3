package us.zoom.proguard

/**
 * The project's own test-push result (not in this tree; written from `RealPushTestNotificationProvider`, which
 * makes it): passed or not, its summary and detail texts, the session's id and the delivery facts by key.
 */
data class PushTestResult(
    val passed: Boolean,
    val summary: String,
    val detail: String,
    val sessionId: String,
    val metadata: Map<String, String>,
)
