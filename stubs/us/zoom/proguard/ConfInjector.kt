package us.zoom.proguard

import android.graphics.Bitmap

/**
 * Stand-in for the meeting SDK's share-feature injector (not in this tree): its container hands
 * out the handler that passes the frames of a shared view to the engine's share. The engine is not
 * here (see README), so the handler only logs what it is given.
 */
object ConfInjector {
    val di = Container()

    class Container {
        private val captureHandler = ShareOutCaptureHandler()

        fun shareOutCaptureHandler(): ShareOutCaptureHandler = captureHandler
    }

    class ShareOutCaptureHandler {
        fun onFrameCaptured(bitmap: Bitmap) {
            Logger4.info(TAG, "[onFrameCaptured] ${bitmap.width}x${bitmap.height}, no engine to share it")
        }

        fun onCapturePaused() {
            Logger4.info(TAG, "[onCapturePaused]")
        }

        fun onCaptureResumed() {
            Logger4.info(TAG, "[onCaptureResumed]")
        }
    }

    private const val TAG = "ConfInjector"
}
