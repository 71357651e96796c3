/*
 * Sends periodic capture signals on isCaptureEventState from a coroutine in viewModelScope, and
 * keeps one reusable ARGB_8888 bitmap with its canvas. The bitmap is recycled when its size
 * changes or capture is reset. Nothing starts until setCaptureSupported(true) has been called.
 * onFrameCaptured and the pause and resume calls forward to the capture handler from ConfInjector.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.Logger4

class ShareOutUiViewModel : ViewModel() {
    /**
     * replay = 1 lets a collector that subscribes late still get the latest signal; the value is
     * always true, so each emission is itself the event.
     */
    private val _isCaptureEventState = MutableSharedFlow<Boolean>(replay = 1)
    val isCaptureEventState: SharedFlow<Boolean> = _isCaptureEventState.asSharedFlow()

    private var isCaptureSupported = false
    private var isCapturing = false
    private var isAutoCapture = false
    private var captureJob: Job? = null

    private var _cachedBitmap: Bitmap? = null
    val cachedBitmap: Bitmap?
        get() = _cachedBitmap

    private var _cachedCanvas: Canvas? = null
    val cachedCanvas: Canvas?
        get() = _cachedCanvas

    fun onFrameCaptured(bitmap: Bitmap) {
        Logger4.info(TAG, "[onFrameCaptured]")
        ConfInjector.di.shareOutCaptureHandler().onFrameCaptured(bitmap)
    }

    /**
     * 更新自动截屏状态
     */
    fun setAutoCapture(auto: Boolean) {
        Logger4.info(TAG, "[updateAutoCaptureStatus] auto:$auto")
        this.isAutoCapture = auto
    }

    /**
     * 更新是否支持截屏的状态。在不支持时，需要重置内部状态。
     */
    fun setCaptureSupported(isSupported: Boolean) {
        Logger4.info(TAG, "[updateCaptureSupportedStatus] isSupported:$isSupported")
        // Turning support off also stops capture and frees the cached bitmap, while turning it on
        // does not start capture.
        if (!isSupported) {
            resetCaptureStatus()
        }
        this.isCaptureSupported = isSupported
    }

    fun checkCachedBitmapSize(cacheW: Int, cacheH: Int) {
        Logger4.info(TAG, "[checkCachedBitmapSize] W:$cacheW"+", H:$cacheH")
        // 检查缓存图片尺寸
        cachedBitmap?.let {
            // Yields the bitmap only when its size differs, so the apply block recycles and clears
            // it; a cached 1280x720 checked against 1920x1080 is dropped, while a matching size is
            // kept.
            if (it.width != cacheW || it.height != cacheH) {
                it
            } else {
                null
            }
        }?.apply {
            recycle()
            _cachedBitmap = null
            _cachedCanvas = null
        }
    }

    fun createCachedBitmapAndCanvas(
        width: Int,
        height: Int,
        successCallback: (Bitmap, Canvas) -> Unit,
    ): Boolean {
        // An existing bitmap is reused without a size check, and the callback is not invoked on
        // this path, so a new size takes effect only after checkCachedBitmapSize has dropped the
        // old bitmap.
        if (_cachedBitmap != null) {
            Logger4.info(TAG, "[createNewCachedBitmapAndCanvasIfNeed] not need")
            return true
        }
        try{
            Logger4.info(TAG, "[createNewCachedBitmapAndCanvasIfNeed] create new, width:$width, height:$height")
            // createBitmap throws IllegalArgumentException for zero or negative sizes, which is
            // caught and returns false without calling the callback.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { _cachedBitmap = it }
            successCallback(bitmap, Canvas(bitmap).also { _cachedCanvas = it })
            return true
        } catch (e: Exception) {
            Logger4.error(TAG, "[createNewCachedBitmapAndCanvasIfNeed] e:${e}")
            return false
        }
    }

    fun pauseCapture() {
        Logger4.info(TAG, "[pauseCapture]")
        // 暂停截屏流程
        isCapturing = false
        // 取消可能存在的截屏协程任务
        captureJob?.cancel()
        ConfInjector.di.shareOutCaptureHandler().onCapturePaused()
    }

    fun recaptureFrame() {
        if (!isCaptureSupported) {
            Logger4.warn(TAG, "[recaptureFrame] not support")
            return
        }

        Logger4.info(TAG, "[recaptureFrame] running:$isCapturing")
        // Restarts only a capture that is already running: clearing isCapturing lets startCapture
        // pass its guard and emit a fresh signal at once.
        if (isCapturing) {
            isCapturing = false
            captureJob?.cancel()
            startCapture()
        }
    }

    /**
     * 恢复截屏。
     */
    fun resumeCapture() {
        // The handler is told about the resume even when capture is unsupported.
        ConfInjector.di.shareOutCaptureHandler().onCaptureResumed()
        if (!isCaptureSupported) {
            Logger4.warn(TAG, "[resumeCapture] not support")
            return
        }
        Logger4.info(TAG, "[resumeCapture]")
        // 启动截屏流程
        startCapture()
    }

    /**
     * 开始截屏。
     */
    fun startCapture() {
        if (!isCaptureSupported) {
            Logger4.warn(TAG, "[startCapture] not support")
            return
        }

        if (isCapturing) {
            Logger4.warn(TAG, "[startCapture] already start")
            return
        }
        Logger4.info(TAG, "[startCapture]")
        isCapturing = true
        // 开始自动截图，每隔 CAPTURE_INTERVAL_MS 发送一个信号，通知截图。
        captureJob?.cancel()
        captureJob = viewModelScope.launch {
            _isCaptureEventState.emit(true)
            // Both flags are checked again after each delay; with auto capture off only the first
            // signal is sent, and a flag turned off during a wait still lets one more signal out
            // unless the job is cancelled.
            while (isCapturing && isAutoCapture) {
                delay(CAPTURE_INTERVAL_MS)
                _isCaptureEventState.emit(true)
            }
        }
    }

    /**
     * 重置截屏状态。
     */
    fun resetCaptureStatus() {
        Logger4.info(TAG, "[resetCaptureStatus]")
        isCapturing = false
        captureJob?.cancel()
        _cachedBitmap?.let {
            // Skips recycle when the bitmap was already recycled elsewhere.
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        _cachedBitmap = null
        _cachedCanvas = null
    }

    companion object {
        private const val TAG = "ShareOutUiViewModel"
        private const val CAPTURE_INTERVAL_MS = 500L
    }
}
