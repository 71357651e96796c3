package us.zoom.proguard

import android.content.Intent
import android.os.Build

/**
 * Stand-in for the meeting SDK's capture manager (not in this tree): keeps the projection grant
 * of one capture facade and its single-app-share choice. A grant serves one capture, so stopping
 * drops it; from Android Q on, a projection needs the app's foreground service first.
 */
class CaptureManager(capture: ScreenCapture) {
    private var resultData: Intent? = null
    private var forceBlockSingleAppShare = false

    fun currentIntent(): Intent? = resultData

    fun setForceBlockSingleAppShare(force: Boolean) {
        forceBlockSingleAppShare = force
    }

    fun onPermissionGranted(data: Intent) {
        resultData = data
    }

    fun needsForegroundService(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun stop() {
        resultData = null
    }

    fun reset() {
        resultData = null
        forceBlockSingleAppShare = false
    }

    fun release() {
        reset()
    }
}
