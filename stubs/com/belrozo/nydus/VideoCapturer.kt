package com.belrozo.nydus

import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting engine's camera capturer (native, not in this tree; see README): the
 * camera that a shared camera view zooms. With no engine there is no camera to zoom, so neither
 * way can be zoomed and a zoom request changes nothing; nor is there one to take a picture with.
 */
class VideoCapturer private constructor() {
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
