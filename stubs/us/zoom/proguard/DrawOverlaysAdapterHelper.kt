package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's draw-over-apps adapter (not in this tree), which some devices' own permission
 * screens need in place of the system check. No such device adapter is part of this build, so it is not enabled:
 * the share data sources then rely on the system check alone, and a request to it is logged.
 */
class DrawOverlaysAdapterHelper private constructor() {
    fun isEnabled(): Boolean = false

    fun canDrawOverlays(): Boolean = false

    fun requestDrawOverlaysPermission(context: Context) {
        Logger4.info(TAG, "[requestDrawOverlaysPermission] no device adapter")
    }

    fun stopDrawOverlaysPermissionListener(context: Context) {
        Logger4.info(TAG, "[stopDrawOverlaysPermissionListener] no device adapter")
    }

    companion object {
        private const val TAG = "DrawOverlaysAdapterHelper"
        private val instance = DrawOverlaysAdapterHelper()

        @JvmStatic
        fun getInstance(): DrawOverlaysAdapterHelper = instance
    }
}
