package us.zoom.uicommon.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the meeting SDK's permission helpers (not in this tree): the storage permissions a read or write
 * needs (none from Android 10 on, where an app writes its own media and downloads without them), whether they are
 * granted, and asking a fragment's user for them; the meeting's permissions (the microphone) and the call permission
 * not yet granted.
 */
object ZmPermissionUIUtils {
    enum class StorageType { READ, WRITE }

    @JvmStatic
    fun getStoragePermissions(type: StorageType): Array<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> emptyArray()
        type == StorageType.WRITE -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        getStoragePermissions(StorageType.WRITE).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /** Whether all [permissions] are granted to the fragment's app. */
    @JvmStatic
    fun hasPermissions(fragment: Fragment, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /** Whether the permissions are granted; if not, asks for them (the answer comes to the fragment under [requestCode]). */
    @JvmStatic
    fun checkStoragePermission(fragment: Fragment, requestCode: Int, type: StorageType): Boolean {
        val missing = getStoragePermissions(type).filter {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        @Suppress("DEPRECATION")
        fragment.requestPermissions(missing.toTypedArray(), requestCode)
        return false
    }

    /** Whether [permission] is granted; if not, asks the fragment's user for it (the answer comes under [requestCode]). */
    @JvmStatic
    fun checkAndRequestPermission(fragment: Fragment, permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) return true
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(permission), requestCode)
        return false
    }

    /** The same, asked through an activity. */
    @JvmStatic
    fun checkAndRequestPermission(activity: FragmentActivity, permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        return false
    }

    @JvmStatic
    fun getPermissionsToRequest(context: Context): Array<String>? =
        arrayOf(Manifest.permission.RECORD_AUDIO)
            .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()

    @JvmStatic
    fun getMissingCallPermissions(fragment: Fragment): Array<String>? {
        val context = fragment.context ?: return null
        return arrayOf(Manifest.permission.CALL_PHONE)
            .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()
    }

    /** The permissions a phone call needs (the microphone) that [fragment]'s user has not granted; empty when all are. */
    @JvmStatic
    fun checkPermissionsForMakeCall(fragment: Fragment): Array<String> {
        val context = fragment.context ?: return arrayOf(Manifest.permission.RECORD_AUDIO)
        return arrayOf(Manifest.permission.RECORD_AUDIO)
            .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()
    }
}
