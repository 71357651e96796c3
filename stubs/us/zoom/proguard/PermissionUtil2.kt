package us.zoom.proguard

import android.content.Context
import android.provider.Settings

/** Stand-in for the meeting SDK's permission helper (not in this tree): asks the system. */
object PermissionUtil2 {
    /** Whether the user lets the app draw over other apps. */
    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)
}
