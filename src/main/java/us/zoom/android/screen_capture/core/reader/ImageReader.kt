/*
 * Keeps a small cache of Android image readers keyed by frame size, creates the media-projection
 * virtual display on the chosen reader's surface, and forwards captured frames to the listener.
 * acquireImageReader picks or builds a reader and makes it current, and createVirtualDisplay calls
 * it before creating the display. Every reader shares one ImageAvailableListener. It passes most
 * frames straight through, and on every 151st frame it asks the host's isValidSize whether the
 * frame can be used, dropping it if not. startSizeCheck makes that check happen sooner while it
 * waits for the host's getSize to reach a target. One lock guards the current entry, the cache and
 * the countdown.
 */
package us.zoom.android.screen_capture.core.reader

import android.media.Image
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection
import android.os.Handler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.proguard.DisplayConfig
import us.zoom.proguard.DisplaySize
import us.zoom.proguard.ImageReaderHost
import us.zoom.proguard.ImageReaderListener
import us.zoom.proguard.ScreenCaptureLog
import us.zoom.proguard.VirtualDisplayConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Delegation to host means the unqualified getScope, getSize and isValidSize calls below resolve
 * to host.
 */
class ImageReader(
    private val listener: ImageReaderListener,
    private val host: ImageReaderHost
) : ImageReaderHost by host {
    companion object {
        private const val TAG = "ImageReader"
        /**
         * At most two readers stay open. Asking for a third distinct size closes the one with the
         * earliest creation time first.
         */
        private const val MAX_CACHE_SIZE = 2
        /**
         * After a reset, 150 frames pass unchecked while the count falls to 0. The 151st frame is
         * checked and sets the count back to 150.
         */
        private const val DEFAULT_PENDING_COUNT = 150
        private const val CHECK_DELAY_MS = 200L
        private const val MAX_CHECK_ATTEMPTS = 5
    }

    private val lock = Any()

    // Frames still delivered without a size check; the next frame after it reaches 0 is checked.
    @Volatile
    private var pendingCount = DEFAULT_PENDING_COUNT

    /**
     * Written only under lock. Marked volatile so a reader outside the lock sees the latest entry.
     */
    @Volatile
    private var currentEntry: ImageReaderCached? = null
    /**
     * Set by createVirtualDisplay and cleared by releaseVirtualDisplay.
     */
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Holds the latest startSizeCheck coroutine. That coroutine clears the field when it ends, but
     * only if the field still refers to it.
     */
    private var sizeCheckJob: Job? = null

    private val imageReaderCache = ConcurrentHashMap<String, ImageReaderCached>()
    /**
     * Kept in step with the map by acquireImageReader, evictOldest and clearCache, and compared
     * against MAX_CACHE_SIZE.
     */
    private val cacheCount = AtomicInteger(0)
    /**
     * Every cached reader registers this same instance, so frames from any of them reach the same
     * processing path.
     */
    private val listenerProxy by lazy(LazyThreadSafetyMode.NONE) { ImageAvailableListener() }

    fun clearCache() {
        // Each reader is closed in turn, and a failing close is logged so the loop still reaches
        // the rest. The map, count and current entry are then reset, so the next
        // acquireImageReader builds a new reader.
        synchronized(lock) {
            ScreenCaptureLog.i(TAG, "[clearImageReaderCache]")
            for ((_, entry) in imageReaderCache) {
                try {
                    entry.getReaderInstance().close()
                } catch (e: Exception) {
                    ScreenCaptureLog.e(TAG, e, "[clearImageReaderCache] close imageReader with exception.")
                }
            }
            imageReaderCache.clear()
            cacheCount.set(0)
            currentEntry = null
        }
    }

    fun cancelSizeCheck() {
        sizeCheckJob?.cancel()
        sizeCheckJob = null
    }

    fun releaseVirtualDisplay() {
        ScreenCaptureLog.i(TAG, "[clearVirtualDisplay]")
        virtualDisplay?.release()
        virtualDisplay = null
    }

    /**
     * Only width and height are compared, not dpi. Returns false when no reader is current.
     */
    fun isCurrentSize(size: DisplaySize): Boolean = synchronized(lock) {
        currentEntry?.takeIf { it.getFrameSize().width == size.width && it.getFrameSize().height == size.height } != null
    }

    fun createVirtualDisplay(
        mediaProjection: MediaProjection,
        handler: Handler,
        virtualDisplayerConfig: VirtualDisplayConfig,
        imageReaderConfig: DisplayConfig,
        imageReaderSize: DisplaySize,
        callback: VirtualDisplay.Callback
    ): Boolean {
        // Returning here happens before any reader is acquired, so the cache and current entry
        // stay as they were.
        if (!imageReaderSize.isValid()) {
            ScreenCaptureLog.w(TAG, "[createVirtualDisplay] display size is incorrect, size:(${imageReaderSize.width} X ${imageReaderSize.height}), dpi:${imageReaderSize.dpi}")
            return false
        }
        ScreenCaptureLog.i(TAG, "[createVirtualDisplay]")
        return try {
            // This makes the reader current before the display exists. If createVirtualDisplay
            // then throws, the reader stays cached and current while the method returns false.
            val imageReader = acquireImageReader(handler, imageReaderSize, imageReaderConfig)
            virtualDisplay = mediaProjection.createVirtualDisplay(
                virtualDisplayerConfig.name,
                imageReaderSize.width,
                imageReaderSize.height,
                imageReaderSize.dpi,
                virtualDisplayerConfig.flags,
                imageReader.surface,
                callback,
                handler
            )
            true
        } catch (e: Exception) {
            ScreenCaptureLog.e(TAG, e, "[createVirtualDisplay] createVirtualDisplay with exception.")
            false
        }
    }

    /**
     * After a 200 ms wait, up to five attempts run. With a positive target, each attempt reads
     * getSize: a match ends the job, and an invalid size waits and retries. Otherwise the attempt
     * zeroes pendingCount so the next frame is size-checked, then waits 200 ms. With the default 0
     * by 0, attempts one to four each force a check, about 200 ms apart, and the fifth does
     * nothing.
     */
    fun startSizeCheck(width: Int = 0, height: Int = 0) {
        sizeCheckJob?.cancel()
        sizeCheckJob = null
        val scope = getScope()
        // With no scope, no job starts and sizeCheckJob stays null from the cancel above.
        if (scope == null) {
            ScreenCaptureLog.w(TAG, "[startImmediatelySizeCheck] workScope is null, cannot start check")
            return
        }
        ScreenCaptureLog.i(TAG, "[startImmediatelySizeCheck] size:($width, $height)")
        sizeCheckJob = scope.launch {
            try {
                delay(CHECK_DELAY_MS)
                for (attempt in 0 until MAX_CHECK_ATTEMPTS) {
                    if (!isActive) {
                        ScreenCaptureLog.d(TAG, "[startImmediatelySizeCheck] job cancelled, stop checking")
                        break
                    }
                    if (width > 0 && height > 0) {
                        val imageReaderSize = getSize()
                        if (imageReaderSize == null || !imageReaderSize.isValid()) {
                            ScreenCaptureLog.w(TAG, "[startImmediatelySizeCheck] attempt ${attempt + 1}: imageReaderSize is invalid")
                            // The final attempt skips the wait because no attempt follows it.
                            if (attempt < MAX_CHECK_ATTEMPTS - 1) {
                                delay(CHECK_DELAY_MS)
                            }
                            continue
                        }
                        val currentSize = imageReaderSize
                        val isMatched = currentSize.width == width && currentSize.height == height
                        ScreenCaptureLog.i(TAG, "[startImmediatelySizeCheck] attempt ${attempt + 1}: currentSize=(${currentSize.width},${currentSize.height}), targetSize=($width,$height), matched=$isMatched")
                        if (isMatched) {
                            ScreenCaptureLog.i(TAG, "[startImmediatelySizeCheck] size matched, stop checking early")
                            return@launch
                        }
                    }
                    if (attempt < MAX_CHECK_ATTEMPTS - 1) {
                        ScreenCaptureLog.i(TAG, "[startImmediatelySizeCheck] check immediately")
                        synchronized(lock) {
                            pendingCount = 0
                        }
                        delay(CHECK_DELAY_MS)
                    }
                }
            } catch (e: CancellationException) {
                // Rethrowing lets cancellation end the coroutine normally rather than being logged
                // as an error by the catch below.
                throw e
            } catch (e: Exception) {
                ScreenCaptureLog.e(TAG, e, "[startImmediatelySizeCheck] exception during size check.")
            } finally {
                // A newer startSizeCheck may already have stored its own job here. Comparing
                // identity keeps this coroutine from clearing that job.
                if (sizeCheckJob === coroutineContext[Job]) {
                    sizeCheckJob = null
                }
            }
        }
    }

    /**
     * The key is width and height alone. A request with the same dimensions but a different format
     * or maxImages gets the reader built with the earlier config. Example: with 1080_1920 and
     * 1920_1080 cached, a request for 720_1280 closes the older of the two before creating a new
     * reader.
     */
    fun acquireImageReader(handler: Handler, size: DisplaySize, config: DisplayConfig): android.media.ImageReader {
        return synchronized(lock) {
            val cacheKey = buildSizeKey(size)
            val cachedImageReader = imageReaderCache[cacheKey]
            if (cachedImageReader == null) {
                if (cacheCount.get() >= MAX_CACHE_SIZE) {
                    evictOldest()
                }
                val imageReader = android.media.ImageReader.newInstance(size.width, size.height, config.format, config.maxImages)
                imageReader.setOnImageAvailableListener(getImageAvailableListener(), handler)
                val cachedReader = ImageReaderCached(imageReader, size)
                imageReaderCache[cacheKey] = cachedReader
                cacheCount.incrementAndGet()
                currentEntry = cachedReader
                imageReader
            } else {
                // A hit keeps the entry's original timestamp, so eviction follows creation order,
                // not last use.
                currentEntry = cachedImageReader
                cachedImageReader.getReaderInstance()
            }
        }
    }

    /**
     * dpi is left out, so sizes differing only in dpi share one reader.
     */
    private fun buildSizeKey(size: DisplaySize): String = "${size.width}_${size.height}"

    private fun evictOldest() {
        if (imageReaderCache.isEmpty()) return
        // The entry with the smallest creation time is chosen. Callers hold lock, so the map does
        // not change during the scan.
        val oldestEntry = imageReaderCache.minByOrNull { it.value.getTime() }
        oldestEntry?.let { (cacheKey, _) ->
            ScreenCaptureLog.i(TAG, "[evictOldestCache]")
            imageReaderCache.remove(cacheKey)?.let { reader ->
                try {
                    reader.getReaderInstance().close()
                } catch (e: Exception) {
                    ScreenCaptureLog.e(TAG, e, "[evictOldestCache] close imageReader with exception.")
                }
            }
            cacheCount.decrementAndGet()
        }
    }

    private fun getImageAvailableListener(): ImageAvailableListener {
        return listenerProxy
    }

    fun getCurrentImageReader(): android.media.ImageReader? = synchronized(lock) { currentEntry?.getReaderInstance() }
    fun getVirtualDisplay(): VirtualDisplay? = virtualDisplay

    inner class ImageAvailableListener : android.media.ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(imageReader: android.media.ImageReader?) {
            // Acquiring under lock keeps this from running while clearCache or an eviction is
            // closing readers. acquireLatestImage returns only the newest frame, discarding older
            // queued ones, and gives null when none is ready.
            val latestImage = synchronized(lock) { imageReader?.acquireLatestImage() }
            if (latestImage == null) {
                ScreenCaptureLog.w(TAG, "[onImageAvailable] cannot acquire image")
                return
            }
            processImage(latestImage)
        }

        private fun processImage(latestImage: Image) {
            // use closes the image after the listener returns, so the listener must not keep the
            // Image beyond its onImage call.
            latestImage.use {
                try {
                    var needSizeCheck = true
                    var isValid = false
                    // The decision is made under lock, but listener callbacks run after it is
                    // released, so a slow listener does not hold the lock.
                    synchronized(lock) {
                        if (pendingCount > 0) {
                            pendingCount = (pendingCount - 1).coerceAtLeast(0)
                            isValid = true
                            needSizeCheck = false
                        } else {
                            pendingCount = DEFAULT_PENDING_COUNT
                            // This frame restarts the countdown at 150. It is delivered only if
                            // isValidSize accepts its width and height; otherwise onImageDropped
                            // is reported.
                            isValid = isValidSize(latestImage.width, latestImage.height)
                        }
                    }
                    if (needSizeCheck) {
                        ScreenCaptureLog.i(TAG, "[onScreenImageCaptured] check image size")
                        if (isValid) {
                            listener.onImage(latestImage)
                        } else {
                            ScreenCaptureLog.w(TAG, "[onScreenImageCaptured] image size invalid")
                            listener.onImageDropped()
                        }
                    } else {
                        listener.onImage(latestImage)
                    }
                } catch (e: Exception) {
                    // Listener exceptions are logged here, and the image is still closed by use.
                    ScreenCaptureLog.e(TAG, e, "[onScreenImageCaptured] exception in thread:${Thread.currentThread()}")
                }
            }
        }
    }

    /**
     * Time is fixed when the entry is constructed, and evictOldest compares it. As a data class,
     * equality also compares time.
     */
    data class ImageReaderCached(
        private val imageReader: android.media.ImageReader,
        private val size: DisplaySize,
        private val time: Long = System.currentTimeMillis()
    ) {
        fun getReaderInstance(): android.media.ImageReader = imageReader
        fun getFrameSize(): DisplaySize = size
        fun getTime(): Long = time
    }
}
