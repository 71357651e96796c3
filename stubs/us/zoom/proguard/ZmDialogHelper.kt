package us.zoom.proguard

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the meeting SDK's dialog helper (not in this tree): asks the system for the camera
 * permission under the caller's request code; the grant comes back to the activity with that code.
 */
object ZmDialogHelper {
    @JvmStatic
    fun requestCameraPermission(requestCode: Int, activity: FragmentActivity, fromSettings: Boolean) {
        Logger4.d("ZmDialogHelper", "requestCameraPermission requestCode=$requestCode, fromSettings=$fromSettings")
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
    }

    /** The camera in use: the engine picks it; none without the engine. */
    @JvmStatic
    fun currentCameraId(): String? = null
}
