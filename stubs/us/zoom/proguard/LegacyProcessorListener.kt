package us.zoom.proguard

import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.projection.MediaProjection
import kotlinx.coroutines.CoroutineScope
import us.zoom.android.screen_capture.core.reader.ImageReader

/**
 * Stand-in for the meeting SDK's capture processor before Android 14 (not in this tree): it
 * measures the display, mirrors it into a virtual display backed by an image reader, and reports
 * the images, the display's creation and the projection's end to its callback.
 */
open class LegacyProcessorListener(protected val callback: ScreenCaptureProcessorCallback) : ScreenCaptureProcessor {
    protected var environment: ProjectionEnvironmentProvider? = null
    protected var reader: ImageReader? = null

    private val projectionCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            callback.onMediaProjectionStop()
        }

        override fun onCapturedContentResize(width: Int, height: Int) {
            onContentResized(width, height)
        }
    }

    /** Android 14 lets the captured content change its size; earlier versions do not report it. */
    protected open fun onContentResized(width: Int, height: Int) {}

    override fun start(environment: ProjectionEnvironmentProvider) {
        this.environment = environment
        val projection = environment.getMediaProjection()
        val handler = environment.getHandler()
        if (projection == null || handler == null) {
            callback.onVirtualDisplayCreatedResult(false)
            return
        }
        projection.registerCallback(projectionCallback, handler)
        environment.adjustDisplayMetrics()
        val size = environment.getDisplaySize()
        if (!size.isValid()) {
            callback.onInvalidImageReaderSizeObtained()
            return
        }
        val imageReader = ImageReader(ReaderListener(), ReaderHost(environment))
        reader = imageReader
        val created = imageReader.createVirtualDisplay(
            projection,
            handler,
            VirtualDisplayConfig(environment.getTag(), DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR),
            environment.getConfig(),
            size,
            object : VirtualDisplay.Callback() {},
        )
        callback.onVirtualDisplayCreatedResult(created)
    }

    override fun release() {
        reader?.cancelSizeCheck()
        reader?.releaseVirtualDisplay()
        reader?.clearCache()
        reader = null
        environment?.getMediaProjection()?.unregisterCallback(projectionCallback)
        environment = null
    }

    private inner class ReaderListener : ImageReaderListener {
        override fun onImage(img: Image) {
            callback.onImageAvailable(img)
        }

        override fun onImageDropped() {
            ScreenCaptureLog.w("ScreenCaptureProcessor", "[onImageDropped]")
        }
    }

    /** The reader's size is the environment's display size, and an image of another size is dropped. */
    private class ReaderHost(private val environment: ProjectionEnvironmentProvider) : ImageReaderHost {
        override fun getScope(): CoroutineScope? = environment.getCaptureScope()

        override fun getSize(): DisplaySize? = environment.getDisplaySize()

        override fun isValidSize(width: Int, height: Int): Boolean {
            val size = environment.getDisplaySize()
            return width == size.width && height == size.height
        }
    }
}
