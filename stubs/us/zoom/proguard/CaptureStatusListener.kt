package us.zoom.proguard

import android.media.Image

/** Stand-in for the meeting SDK's capture-status listener (not in this tree), which the capture settings set. */
interface CaptureStatusListener {
    fun onCaptureStarted()

    fun onCaptureStopped()

    fun onImageAvailable(img: Image)

    fun onCaptureCleared()

    fun onCaptureSuspended()

    fun onCaptureResumed()

    fun onCaptureError()
}
