package us.zoom.proguard

import android.content.Intent

/**
 * Stand-in for the meeting SDK's screen-capture session (not in this tree): the steps that the
 * permission grant, the foreground service and the stream publisher drive.
 */
interface ScreenCaptureSession {
    fun onPermissionGranted(resultData: Intent)

    fun onForegroundServiceReady()

    fun onPublishStreamFailed()

    fun startCapture()

    fun onCaptureCleared()

    fun onCaptureSuspended()

    fun onCaptureResumed()

    fun onCaptureError()
}
