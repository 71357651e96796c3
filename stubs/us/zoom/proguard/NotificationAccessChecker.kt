package us.zoom.proguard

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Stand-in for the meeting SDK's notification helper (not in this tree): the app's own small icon serves for its
 * notifications (Android draws a small icon as a one-colour silhouette on every version this app runs on).
 */
object NotificationAccessChecker {
    @JvmStatic
    fun shouldUseZoomSmallIcon(): Boolean = true

    /** Whether the user gave this app notification access (a notification listener). */
    @JvmStatic
    fun hasAccess(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
