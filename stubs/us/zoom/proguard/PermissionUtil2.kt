package us.zoom.proguard

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

/** Stand-in for the meeting SDK's permission helper (not in this tree): asks the system (overlay, granted permissions, the camera). */
object PermissionUtil2 {
    /** Whether the user lets the app draw over other apps. */
    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** Whether the system has an overlay permission to ask for (from Android 6 on). */
    @JvmStatic
    fun shouldRequestPermission(context: Context): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** Whether every one of [permissions] is granted. */
    @JvmStatic
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean =
        context != null && permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /** Whether the camera permission is granted. */
    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean =
        hasPermissions(context, arrayOf(android.Manifest.permission.CAMERA))

    /** Whether the microphone permission is granted. */
    @JvmStatic
    fun hasMicPermission(context: Context): Boolean =
        hasPermissions(context, arrayOf(android.Manifest.permission.RECORD_AUDIO))
}
