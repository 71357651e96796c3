package us.zoom.proguard

/**
 * The project's own test-push receipt (not in this tree; written from `TestPushReceiptManager`, which makes and
 * copies it): when a test push came in, its message, target device and action key, whether a visible notification
 * was posted for it, and why not.
 */
data class PushReceipt(
    val receivedAtMs: Long,
    val message: String?,
    val targetDeviceId: String?,
    val actionLocKey: String?,
    val visibleNotificationPosted: Boolean,
    val postError: String? = null,
)
