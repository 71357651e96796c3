package us.zoom.unify.webview

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.PixelCopy
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.proguard.HybridSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.unite.jni.UniteBridgeManager
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets

/**
 * WebView health monitoring helper.
 *
 * Detects blank (white screen) pages by capturing a bitmap of the WebView
 * and handing it to the sink for analysis.
 */
class UniteWebViewHealthMonitorHelper {

    /**
     * DEBUG is not read by anything in this class.
     */
    companion object {
        /** Logging tag for health monitor operations */
        const val TAG = "WebViewHealthMonitor"
        private const val DEBUG = false
    }

    /** Unique identifier for the monitored WebView */
    private var webViewId: String = ""
    /** Weak reference to WebView to prevent memory leaks */
    private var webViewRef: WeakReference<WebView>? = null
    /** Weak reference to lifecycle owner for managing coroutines and visibility checks */
    private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null

    /** List of active health check jobs for cleanup */
    private var jobs = arrayListOf<Job>()

    /** Gets the current lifecycle owner, null if garbage collected */
    private fun getLifecycleOwner(): LifecycleOwner? {
        return lifecycleOwnerRef?.get()
    }

    /**
     * Checks if a WebView is using hardware rendering.
     * @param webView The WebView to check
     * @return true if hardware acceleration is enabled and layerType is not software
     */
    private fun isHardwareRendered(webView: WebView): Boolean {
        // Only hardware-rendered views go through PixelCopy. A software layer or a view without
        // hardware acceleration is drawn into a Canvas instead.
        return webView.isHardwareAccelerated && webView.layerType != View.LAYER_TYPE_SOFTWARE
    }

    /** Associates a lifecycle owner for visibility checks and coroutine scope management */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Re-setting the same owner keeps its running checks alive. If the stored reference was
        // already cleared and null is passed, this also returns early.
        if (lifecycleOwner == lifecycleOwnerRef?.get()) return

        // Cancel existing jobs when lifecycle owner changes
        cancelJobs()

        lifecycleOwnerRef = WeakReference(lifecycleOwner)
    }

    /**
     * Cancels all active health check jobs.
     * Called when lifecycle owner changes.
     */
    private fun cancelJobs() {
        // Removing through the iterator empties the list as it cancels. Until then, finished jobs
        // stay in the list.
        val iterator = jobs.iterator()
        while (iterator.hasNext()) {
            iterator.next().cancel()
            iterator.remove()
        }
    }

    /**
     * Attaches a WebView for health monitoring.
     * @param webView The WebView instance to monitor
     * @param webViewId Unique identifier for this WebView
     */
    fun attachWebView(webView: WebView?, webViewId: String) {
        // A null webView still yields a reference whose get() returns null, so later checks treat
        // the view as not ready.
        webViewRef = WeakReference(webView)
        this.webViewId = webViewId
    }

    /**
     * Captures a bitmap snapshot of the WebView using PixelCopy API.
     * Used for hardware-accelerated WebViews.
     * @param webView The WebView to capture
     * @return Captured bitmap or null if capture fails
     */
    private suspend fun captureWithPixelCopy(webView: WebView): Bitmap? {
        // Without a window there is nothing to copy from. checkBlankPage reports that as a capture
        // failure (code 0).
        val window = UnifyWebViewUtil.getWindow(getLifecycleOwner())
        if (null == window) return null

        // The only caller runs this after isWebViewReady, which requires width and height above
        // zero; createBitmap rejects zero sizes.
        val width = webView.width
        val height = webView.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Calculate WebView's position in window coordinates
        val location = IntArray(2)
        // PixelCopy reads the whole window surface, so the source rect must be in window
        // coordinates. A 1080x1800 view at (0, 120) gives Rect(0, 120, 1080, 1920).
        webView.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]

        val srcRect = Rect(x, y, x + width, y + height)
        // The finish callback is posted to the main looper, and that resumes the suspended check.
        val mainHandler = Handler(Looper.getMainLooper())

        // suspendCoroutine does not react to cancellation. A cancelled job only stops after
        // PixelCopy calls back.
        val result = suspendCoroutine<Int> { continuation ->
            PixelCopy.request(
                window,
                srcRect,
                bitmap,
                PixelCopyCallback(continuation),
                mainHandler
            )
        }

        // Return bitmap on success, null on failure
        return if (result == PixelCopy.SUCCESS) {
            bitmap
        } else {
            // The bitmap never leaves this method on failure, so it is released here.
            bitmap.recycle()
            null
        }
    }

    /**
     * Performs white screen detection on the WebView.
     * Captures a bitmap and hands it to the sink for blank page analysis.
     * @param tag Identifier for this health check instance
     */
    private suspend fun checkBlankPage(tag: String?) {
        Logger4.debug(TAG, "checkBlankPage")

        // Visibility is tested before readiness. A hidden view reports code 1. Not ready and
        // failed capture both report code 0.
        if (!isVisibleAndResumed()) {
            Logger4.error(TAG, "checkBlankPage, webview is not visible")
            getBlankPageListener()?.onPageShowBlankDetected(
                tag,
                1,
                getWebView()?.url
            )
            return
        } else if (!isWebViewReady()) {
            Logger4.error(TAG, "checkBlankPage, webview is not ready")
            getBlankPageListener()?.onPageShowBlankDetected(
                tag,
                0,
                getWebView()?.url
            )
            return
        }

        // isWebViewReady just returned true, and it requires a non-null WebView.
        val webView = getWebView()!!

        // Any exception from capture or from the sink is only logged, and the listener gets no
        // callback.
        try {
            val captureStartTime = System.currentTimeMillis()

            // Choose capture method based on rendering type
            val bitmap = if (!isHardwareRendered(webView)) {
                Logger4.debug(TAG, "Software rendering - using Canvas capture")
                captureSoftware(webView)
            } else {
                Logger4.debug(TAG, "Hardware rendering - using PixelCopy capture")
                captureWithPixelCopy(webView)
            }

            if (null == bitmap) {
                Logger4.error(TAG, "Failed to capture bitmap")
                getBlankPageListener()?.onPageShowBlankDetected(
                    tag,
                    0,
                    webView.url
                )
                return
            }

            val captureEndTime = System.currentTimeMillis()
            Logger4.debug(
                TAG,
                "checkBlankPage, capture bitmap - cost %dms",
                captureEndTime - captureStartTime
            )

            val startTime = System.currentTimeMillis()
            // The bitmap is recycled as soon as this call returns. The sink must finish with it
            // synchronously or copy it.
            getBlankPageListener()?.onCheckPageShowBlank(tag, bitmap, webView.url)
            bitmap.recycle() // Free bitmap memory after analysis

            val endTime = System.currentTimeMillis()
            Logger4.debug(
                TAG,
                "checkBlankPage, UniteSink::onCheckPageShowBlank - cost %dms",
                endTime - startTime
            )
        } catch (exception: Throwable) {
            Logger4.error(TAG, "checkBlankPage exception: ${exception.message}")
        }
    }

    /**
     * Draws on the calling thread. The view must have non-zero width and height.
     */
    private fun captureSoftware(webView: WebView): Bitmap {
        val bitmap = Bitmap.createBitmap(
            webView.width,
            webView.height,
            Bitmap.Config.ARGB_8888
        )
        webView.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Saves the bitmap's raw pixels, a metadata text file and a PNG
     * to Downloads/ZoomWebViewDebug for debugging purposes.
     */
    @Suppress("unused")
    private fun saveBitmapToStorage(bitmap: Bitmap) {
        // Does nothing without a lifecycle owner. The bitmap is read later on an IO thread, so it
        // must stay unrecycled until the launched job finishes.
        getLifecycleOwner()?.run {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Create filename with timestamp for unique identification
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US)
                    val timestamp = simpleDateFormat.format(Date())
                    val webView = getWebView() ?: return@launch
                    val context = webView.context ?: return@launch

                    // Read raw ARGB pixels from the bitmap
                    val width = bitmap.width
                    val height = bitmap.height
                    // For example, 1080x1920 gives 2,073,600 pixels, which is 8,294,400 bytes in
                    // the raw file.
                    val pixelCount = width * height
                    val pixels = IntArray(pixelCount)
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

                    val filename = "webview_raw_${timestamp}.raw"
                    val info = "webview_raw_${timestamp}.txt"

                    // MediaStore.Downloads and RELATIVE_PATH exist from Android 10. Older versions
                    // write directly to the public Downloads directory.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10+ - Use MediaStore API
                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                            put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream")
                            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/ZoomWebViewDebug")
                        }

                        val resolver = context.contentResolver
                        // insert may return null. That file is then skipped, but the others are
                        // still attempted.
                        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                        uri?.let {
                            resolver.openOutputStream(it)?.use { outputStream ->
                                val buffer = ByteBuffer.allocate(pixels.size * 4)
                                buffer.asIntBuffer().put(pixels)
                                outputStream.write(buffer.array())
                                outputStream.flush()
                            }
                        }

                        val infoContentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, info)
                            put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
                            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/ZoomWebViewDebug")
                        }

                        val infoUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, infoContentValues)
                        infoUri?.let {
                            resolver.openOutputStream(it)?.use { outputStream ->
                                val byteInfo = buildString {
                                    appendLine("Bitmap Info:")
                                    appendLine("Width: $width")
                                    appendLine("Height: $height")
                                    appendLine("Pixel Count: $pixelCount")
                                    appendLine("Config: ${bitmap.config}")
                                    appendLine("Has Alpha: ${bitmap.hasAlpha()}")
                                    appendLine("Byte Count: ${bitmap.byteCount}")
                                    appendLine("Allocation Byte Count: ${bitmap.allocationByteCount}")
                                    appendLine("Timestamp: $timestamp")
                                    appendLine()
                                    appendLine("Format: Raw ARGB_8888 (4 bytes per pixel)")
                                    appendLine("Byte Order: Little Endian (Android default)")
                                    appendLine("File Size: ${pixels.size * 4} bytes")
                                    appendLine()
                                    appendLine("First 10 pixels (ARGB hex):")
                                    // minOf keeps the dump in range for bitmaps with fewer than 10
                                    // pixels.
                                    for (i in 0 until minOf(10, pixelCount)) {
                                        val pixel = pixels[i]
                                        val hex = pixel.toString(16).uppercase(Locale.ROOT)
                                        appendLine("  Pixel[$i]: 0x${hex.padStart(8, '0')}")
                                    }
                                    appendLine()
                                    appendLine("Statistics:")
                                    // Only exact opaque white (0xFFFFFFFF) is counted; near-white
                                    // pixels are not.
                                    val whiteCount = pixels.count { it == Color.WHITE }
                                    appendLine("  White pixels (0xFFFFFFFF): $whiteCount / $pixelCount (${whiteCount * 100.0 / pixelCount}%)")
                                    appendLine("  Non-white pixels: ${pixelCount - whiteCount}")
                                    appendLine()
                                    appendLine("Saved Files:")
                                    appendLine("  - Raw pixel data: $filename")
                                    appendLine("  - Metadata: $info")
                                    appendLine("  - Compressed PNG: webview_${timestamp}.png")
                                }
                                outputStream.write(byteInfo.toByteArray(Charsets.UTF_8))
                                outputStream.flush()
                            }
                        }

                        Logger4.info(TAG, "saveBitmapToStorage: Saved raw pixels to Downloads/ZoomWebViewDebug/$filename")

                        val pngContentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, "webview_${timestamp}.png")
                            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/ZoomWebViewDebug")
                        }

                        val pngUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, pngContentValues)
                        pngUri?.let {
                            resolver.openOutputStream(it)?.use { outputStream ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                                outputStream.flush()
                            }
                        }

                        Logger4.info(TAG, "saveBitmapToStorage: Saved PNG to Downloads/ZoomWebViewDebug/webview_${timestamp}.png")
                    } else {
                        // Android 9 and below - Use legacy file API
                        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        val debugDir = File(downloadsDir, "ZoomWebViewDebug")

                        // mkdirs creates Downloads too if it is missing. Its result is not
                        // checked, so a failure shows up as an exception from FileOutputStream.
                        if (!debugDir.exists()) {
                            debugDir.mkdirs()
                        }

                        val rawFile = File(debugDir, filename)

                        FileOutputStream(rawFile).use { out ->
                            val buffer = ByteBuffer.allocate(pixels.size * 4)
                            buffer.asIntBuffer().put(pixels)
                            out.write(buffer.array())
                            out.flush()
                        }

                        val infoFile = File(debugDir, info)
                        val byteArray = buildString {
                            appendLine("Bitmap Info:")
                            appendLine("Width: $width")
                            appendLine("Height: $height")
                            appendLine("Pixel Count: $pixelCount")
                            appendLine("Config: ${bitmap.config}")
                            appendLine("Has Alpha: ${bitmap.hasAlpha()}")
                            appendLine("Byte Count: ${bitmap.byteCount}")
                            appendLine("Allocation Byte Count: ${bitmap.allocationByteCount}")
                            appendLine("Timestamp: $timestamp")
                            appendLine()
                            appendLine("Format: Raw ARGB_8888 (4 bytes per pixel)")
                            appendLine("Byte Order: Little Endian (Android default)")
                            appendLine("File Size: ${pixels.size * 4} bytes")
                            appendLine()
                            appendLine("First 10 pixels (ARGB hex):")
                            for (i in 0 until minOf(10, pixelCount)) {
                                val pixel = pixels[i]
                                val hex = pixel.toString(16).uppercase(Locale.ROOT)
                                appendLine("  Pixel[$i]: 0x${hex.padStart(8, '0')}")
                            }
                            appendLine()
                            appendLine("Statistics:")
                            val whiteCount = pixels.count { it == Color.WHITE }
                            appendLine("  White pixels (0xFFFFFFFF): $whiteCount / $pixelCount (${whiteCount * 100.0 / pixelCount}%)")
                            appendLine("  Non-white pixels: ${pixelCount - whiteCount}")
                            appendLine()
                            appendLine("Saved Files:")
                            appendLine("  - Raw pixel data: $filename")
                            appendLine("  - Metadata: $info")
                            appendLine("  - Compressed PNG: webview_${timestamp}.png")
                        }
                        infoFile.writeText(byteArray)

                        Logger4.info(TAG, "saveBitmapToStorage: Saved to ${rawFile.absolutePath}")

                        val pngFile = File(debugDir, "webview_${timestamp}.png")
                        FileOutputStream(pngFile).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                            out.flush()
                        }

                        Logger4.info(TAG, "saveBitmapToStorage: Saved PNG to ${pngFile.absolutePath}")
                    }

                } catch (e: Exception) {
                    Logger4.error(TAG, "saveBitmapToStorage, error: ${e.message}")
                }
            }
        }
    }

    /**
     * Schedules a health check on the lifecycle owner's scope on the main thread.
     * @param checkProcess The health check function to execute
     * @param tag Identifier for this health check instance
     */
    private fun scheduleHealthCheck(checkProcess: suspend (String?) -> Unit, tag: String?) {
        Logger4.debug(TAG, "scheduleHealthCheck: $tag")
        // Without a lifecycle owner, nothing is launched and the check is silently dropped.
        val job = getLifecycleOwner()?.run {
            // Runs on the main thread because the checks read view state and draw the view.
            lifecycleScope.launch(Dispatchers.Main) {
                    checkProcess(tag)
            }
        }
        job?.let {
            // Kept so that cancelJobs can stop it when the owner changes.
            jobs.add(it)
        }
    }

    /**
     * Schedules a blank page (white screen) check.
     * @param requestId Identifier for this health check instance for tracking
     */
    fun scheduleBlankPageCheck(requestId: String?) {
        scheduleHealthCheck(::checkBlankPage, requestId)
    }

    /**
     * Gets the listener for receiving blank page detection callbacks
     * @return HybridSink listener or null
     */
    private fun getBlankPageListener(): HybridSink? {
        // Looked up on every call by webViewId. If there is no bridge or no sink, callbacks are
        // skipped.
        return UniteBridgeManager.getInstance().getBridge(webViewId)?.getSink()
    }

    /**
     * Gets the currently attached WebView instance.
     * @return WebView or null if reference has been garbage collected
     */
    private fun getWebView(): WebView? {
        return webViewRef?.get()
    }

    /**
     * Checks if WebView is ready for health checks.
     * WebView is ready if it has valid dimensions and a valid URL.
     * @return true if WebView is ready for inspection
     */
    private fun isWebViewReady(): Boolean {
        val webView = getWebView()
        // WebView must have valid dimensions and URL to be checkable
        return (webView != null && webView.width > 0 && webView.height > 0) &&
                (webView != null && !StringUtils.isEmptyOrNull(webView.url))
    }

    /**
     * Checks if WebView is visible and the lifecycle is resumed.
     * Health checks should only run when the WebView is visible.
     * @return true if WebView is visible and lifecycle state is RESUMED
     */
    private fun isVisibleAndResumed(): Boolean {
        // A missing owner counts as not resumed. isShown also requires every ancestor to be
        // visible and the view to be attached.
        val isResumed = getLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
        // Both lifecycle state and view visibility must be satisfied
        return isResumed && getWebView()?.isShown == true
    }
}
