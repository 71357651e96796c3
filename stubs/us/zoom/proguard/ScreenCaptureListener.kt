package us.zoom.proguard

import android.media.Image

/**
 * Stand-in for the meeting SDK's capture-events listener (not in this tree): what
 * ScreenCaptureCenter tells its registered listeners; a listener overrides the ones it needs.
 */
interface ScreenCaptureListener {
    fun onImageAvailable(img: Image) {}

    fun onMediaProjectionStop() {}

    fun onScreenOff() {}

    fun onStartFailed() {}

    fun onVirtualDisplayCreated() {}

    fun onVirtualDisplaySurfaceUpdated() {}
}
