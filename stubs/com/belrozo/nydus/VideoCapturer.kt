package com.belrozo.nydus

import java.util.concurrent.CopyOnWriteArraySet
import us.zoom.proguard.CameraEventListener
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting engine's camera capturer (native, not in this tree; see README): the
 * camera that a shared camera view zooms. With no engine there is no camera to zoom, so neither
 * way can be zoomed and a zoom request changes nothing; nor is there one to take a picture with.
 * The engine's camera bridge is off and there is no camera, so the capture callbacks registered on
 * the bridge's path are only held.
 */
class VideoCapturer private constructor() {
    private val newPathCallbacks = CopyOnWriteArraySet<CameraEventListener>()

    val isCameraBridgeEnabled: Boolean = false

    /** The open camera: none. */
    val camera: Camera? = null

    fun addNewPathCameraCaptureCallback(callback: CameraEventListener) {
        newPathCallbacks.add(callback)
    }

    fun removeNewPathCameraCaptureCallback(callback: CameraEventListener) {
        newPathCallbacks.remove(callback)
    }

    /** A camera that tells its capture callbacks of its events. */
    interface Camera {
        fun addCameraCaptureCallback(callback: CameraEventListener)
        fun removeCameraCaptureCallback(callback: CameraEventListener)
    }

    fun canZoomIn(): Boolean = false

    fun canZoomOut(): Boolean = false

    fun zoomIn() {
        Logger4.info(TAG, "[zoomIn] no camera")
    }

    fun zoomOut() {
        Logger4.info(TAG, "[zoomOut] no camera")
    }

    fun takePicture() {
        Logger4.info(TAG, "[takePicture] no camera")
    }

    companion object {
        private const val TAG = "VideoCapturer"
        private val instance = VideoCapturer()

        @JvmStatic
        fun getInstance(): VideoCapturer = instance
    }
}
