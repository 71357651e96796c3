package us.zoom.proguard

import android.media.Image

/** Stand-in for the meeting SDK's capture-processor callback (not in this tree): what a processor reports. */
interface ScreenCaptureProcessorCallback {
    fun onImageAvailable(img: Image)

    fun onInvalidImageReaderSizeObtained()

    fun onMediaProjectionStop()

    fun onVirtualDisplayCreatedResult(success: Boolean)

    fun onVirtualDisplaySurfaceUpdated()
}
