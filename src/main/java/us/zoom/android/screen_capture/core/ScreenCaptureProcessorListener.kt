/*
 * Forwards the capture processor's callbacks to ScreenCaptureCenter's listeners. Frames and a
 * successful virtual display are passed on directly, on whatever thread the processor calls from.
 * Projection stop, surface updates and the stop requests for a bad image reader size or a failed
 * virtual display are launched in the main-thread scope from captureScopeLazy, so stop and release
 * run on the main thread.
 */
package us.zoom.android.screen_capture.core

import android.media.Image
import kotlinx.coroutines.launch
import us.zoom.proguard.ScreenCaptureLog
import us.zoom.proguard.ScreenCaptureProcessorCallback

internal class ScreenCaptureProcessorListener : ScreenCaptureProcessorCallback {
    /**
     * The same Image instance reaches every listener in turn.
     */
    override fun onImageAvailable(img: Image) {
        ScreenCaptureCenter.notifyListeners {
            it.onImageAvailable(img)
        }
    }

    override fun onInvalidImageReaderSizeObtained() {
        ScreenCaptureCenter.captureScopeLazy.value.launch {
            ScreenCaptureLog.w("ScreenCaptureCenter", "[onInvalidImageReaderSizeObtained]")
            ScreenCaptureCenter.stop()
        }
    }

    override fun onMediaProjectionStop() {
        ScreenCaptureCenter.captureScopeLazy.value.launch {
            ScreenCaptureLog.i("ScreenCaptureCenter", "[onMediaProjectionStop]")
            ScreenCaptureCenter.notifyListeners {
                it.onMediaProjectionStop()
            }
        }
    }

    override fun onVirtualDisplayCreatedResult(success: Boolean) {
        ScreenCaptureLog.i("ScreenCaptureCenter", "[onVirtualDisplayCreatedResult] success:$success")
        if (success) {
            ScreenCaptureCenter.notifyListeners {
                it.onVirtualDisplayCreated()
            }
        } else {
            // A failed virtual display ends the whole session through stop.
            ScreenCaptureCenter.captureScopeLazy.value.launch {
                ScreenCaptureCenter.stop()
            }
        }
    }

    override fun onVirtualDisplaySurfaceUpdated() {
        ScreenCaptureCenter.captureScopeLazy.value.launch {
            ScreenCaptureLog.i("ScreenCaptureCenter", "[onVirtualDisplaySurfaceUpdated]")
            ScreenCaptureCenter.notifyListeners {
                it.onVirtualDisplaySurfaceUpdated()
            }
        }
    }
}
