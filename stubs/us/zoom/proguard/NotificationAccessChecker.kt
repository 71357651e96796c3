package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's notification helper (not in this tree): the app's own small icon serves for its
 * notifications (Android draws a small icon as a one-colour silhouette on every version this app runs on).
 */
object NotificationAccessChecker {
    @JvmStatic
    fun shouldUseZoomSmallIcon(): Boolean = true
}
