package us.zoom.proguard

import android.content.Context
import android.provider.Settings

/**
 * Stand-in for the meeting SDK's draw-over-apps check (not in this tree): where the share needs the permission,
 * whether the system grants it to this app.
 */
object OverlayPermissionChecker {
    @JvmStatic
    fun canDrawOverlays(context: Context, needDrawOverlaysPermission: Boolean): Boolean =
        !needDrawOverlaysPermission || Settings.canDrawOverlays(context)
}
