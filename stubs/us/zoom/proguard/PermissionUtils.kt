package us.zoom.proguard

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Stand-in for the meeting SDK's permission checks (not in this tree): asks the context. */
object PermissionUtils {
    @JvmStatic
    fun hasPhoneStatePermission(context: Context): Boolean = granted(context, Manifest.permission.READ_PHONE_STATE)

    @JvmStatic
    fun hasBluetoothPermission(context: Context): Boolean = granted(
        context,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH
    )

    /** Whether the microphone, which nearby zoom-room detection listens with, is granted. */
    @JvmStatic
    fun isPermissionGranted(context: Context): Boolean = granted(context, Manifest.permission.RECORD_AUDIO)

    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean = granted(context, Manifest.permission.CAMERA)

    private fun granted(context: Context, permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
