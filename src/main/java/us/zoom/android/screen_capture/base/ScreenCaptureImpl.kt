/*
 * Coordinates a screen capture session on top of the shared ScreenCaptureCenter and relays its
 * events to one CaptureStatusListener. Settings are applied through configure before capture
 * begins. A permission grant then creates a main-thread scope that collects the center's status
 * flow. It prepares the capture either at once or after onForegroundServiceReady, and starts it
 * when autoPublishStream is set. prepare requires status Idle and start requires Prepared, so the
 * calls must happen in that order. Status changes are reduced to a capturing flag, and only real
 * transitions reach the listener.
 */
package us.zoom.android.screen_capture.base

import android.app.Activity
import android.content.Intent
import android.media.Image
import android.media.projection.MediaProjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.android.screen_capture.core.ScreenCaptureCenter
import us.zoom.proguard.CaptureConfig
import us.zoom.proguard.CaptureManager
import us.zoom.proguard.CaptureStatus
import us.zoom.proguard.CaptureStatusListener
import us.zoom.proguard.DisplayConfig
import us.zoom.proguard.ScreenCapture
import us.zoom.proguard.ScreenCaptureHost
import us.zoom.proguard.ScreenCaptureListener
import us.zoom.proguard.ScreenCaptureLog
import us.zoom.proguard.ScreenCaptureLogger
import us.zoom.proguard.ScreenCaptureSession
import us.zoom.proguard.ScreenCaptureSettings

/**
 * ScreenCapture facade implementation.
 * ScreenCaptureImpl 门面实现类。
 */
class ScreenCaptureImpl(
    private val api: ScreenCaptureHost,
) : ScreenCapture,
    ScreenCaptureHost by api,
    ScreenCaptureSession,
    ScreenCaptureListener {

    companion object {
        private const val TAG = "ScreenCaptureImpl"
    }

    /**
     * NONE lazy mode does no locking, so first access must stay on one thread. The manager is
     * given a reference to this facade.
     */
    private val captureManager: CaptureManager by lazy(LazyThreadSafetyMode.NONE) {
        CaptureManager(this)
    }

    /**
     * This object receives configure blocks and writes directly into the private fields below.
     */
    private val controller by lazy(LazyThreadSafetyMode.NONE) { ScreenCaptureController(this) }
    /**
     * Created on the first permission grant; release cancels it and sets it back to null.
     */
    private var scope: CoroutineScope? = null
    private var captureStatusListener: CaptureStatusListener? = null
    /**
     * Mirrors the last Started, Idle or Stopped status so duplicate statuses do not repeat
     * callbacks.
     */
    private var capturing = false
    /**
     * Set when a grant arrives but a foreground service must run first. It is cleared only once
     * onForegroundServiceReady has prepared the capture.
     */
    private var waitForForegroundService = false
    private var displayConfig: CaptureConfig = CaptureConfig()
    /**
     * When false, startCapture must be called explicitly after prepare.
     */
    private var autoPublishStream = true

    override val mediaProjection: MediaProjection?
        get() = ScreenCaptureCenter.mediaProjection

    override val captureIntent: Intent?
        get() = captureManager.currentIntent()

    override val captureConfig: CaptureConfig
        get() = displayConfig

    /**
     * The block runs immediately and returns this for chaining, so settings affect only calls made
     * afterward.
     */
    override fun configure(block: ScreenCaptureSettings.() -> Unit): ScreenCapture = apply {
        controller.block()
    }

    override fun setIntentBlock(createScreenCaptureIntentBlock: (Activity) -> Intent) {
        api.setIntentBlock(createScreenCaptureIntentBlock)
    }

    /**
     * Only passes the flag to the manager; capture is neither prepared nor started here.
     */
    override fun startScreenCapture(forceBlockSingleAppShare: Boolean) {
        ScreenCaptureLog.i(TAG, "[startScreenCapture] forceBlockSingleAppShare:$forceBlockSingleAppShare")
        captureManager.setForceBlockSingleAppShare(forceBlockSingleAppShare)
    }

    /**
     * The scope is not cancelled, so status collection continues and a resulting Stopped status
     * still reaches the listener.
     */
    override fun stopScreenCapture() {
        val status = ScreenCaptureCenter.statusFlow.value
        ScreenCaptureLog.i(TAG, "[stopScreenCapture] currentStatus:$status.")
        captureManager.reset()
        ScreenCaptureCenter.stop()
        ScreenCaptureCenter.unregisterListener(this)
    }

    override fun isActive(): Boolean = ScreenCaptureCenter.isActive()

    /**
     * The scope is set up before the active check, so status collection runs even when this call
     * returns early.
     */
    override fun onPermissionGranted(resultData: Intent) {
        initScope()
        if (isActive()) {
            ScreenCaptureLog.w(TAG, "[onScreenCapturePermissionGranted] already activated")
            return
        }
        captureManager.onPermissionGranted(resultData)
        if (captureManager.needsForegroundService()) {
            waitForForegroundService = true
        } else {
            prepareCapture()
            if (autoPublishStream) {
                startCapture()
            }
        }
    }

    /**
     * Does nothing unless a grant is pending. Because the flag is cleared afterward, a repeated
     * call is a no-op.
     */
    override fun onForegroundServiceReady() {
        ScreenCaptureLog.i(TAG, "[onScreenCaptureForegroundServiceReady] waitForForegroundService:$waitForForegroundService")
        if (waitForForegroundService) {
            prepareCapture()
            if (autoPublishStream) {
                startCapture()
            }
            waitForForegroundService = false
        }
    }

    /**
     * The listener is told directly that capture stopped and does not wait for a status emission.
     */
    override fun onPublishStreamFailed() {
        ScreenCaptureLog.w(TAG, "[onPublishStreamFailed]")
        ScreenCaptureCenter.unregisterListener(this)
        captureManager.reset()
        captureManager.stop()
        captureStatusListener?.onCaptureStopped()
    }

    /**
     * These forwarders do nothing when no listener has been set.
     */
    override fun onImageAvailable(img: Image) {
        captureStatusListener?.onImageAvailable(img)
    }

    override fun onCaptureCleared() {
        captureStatusListener?.onCaptureCleared()
    }

    override fun onCaptureSuspended() {
        captureStatusListener?.onCaptureSuspended()
    }

    override fun onCaptureResumed() {
        captureStatusListener?.onCaptureResumed()
    }

    override fun onCaptureError() {
        captureStatusListener?.onCaptureError()
    }

    /**
     * Cancelling stops the status collector; a later permission grant builds a fresh scope.
     */
    override fun release() {
        ScreenCaptureLog.i(TAG, "[release]")
        scope?.let { it.cancel(null) }
        scope = null
        captureManager.release()
    }

    /**
     * Guarded by the null check, so at most one collector runs per scope. MainScope delivers
     * statuses on the main thread.
     */
    private fun initScope() {
        if (scope == null) {
            ScreenCaptureLog.i(TAG, "[initScopeIfNeed]")
            val scopeValue = MainScope()
            scope = scopeValue
            scopeValue.launch {
                ScreenCaptureCenter.statusFlow.collect(StatusCollector(this@ScreenCaptureImpl))
            }
        }
    }

    /**
     * For example, a second grant that arrives while the status is already Prepared only logs a
     * warning here.
     */
    private fun prepareCapture() {
        val currentStatus = ScreenCaptureCenter.statusFlow.value
        if (currentStatus == CaptureStatus.Idle) {
            ScreenCaptureLog.i(TAG, "[prepare]")
            ScreenCaptureCenter.prepare(this)
        } else {
            ScreenCaptureLog.w(TAG, "[prepare] failed by status not correct. currentStatus:$currentStatus.")
        }
    }

    override fun startCapture() {
        val currentStatus = ScreenCaptureCenter.statusFlow.value
        if (currentStatus == CaptureStatus.Prepared) {
            ScreenCaptureLog.i(TAG, "[start]")
            // The listener is registered before start so that events raised by start reach this
            // object.
            ScreenCaptureCenter.registerListener(this)
            ScreenCaptureCenter.start()
        } else {
            ScreenCaptureLog.w(TAG, "[start] failed by status not correct. currentStatus:$currentStatus.")
        }
    }

    /**
     * Idle and Stopped count as not capturing and Started as capturing. Any other status leaves
     * the state untouched.
     */
    private class StatusCollector(
        private val impl: ScreenCaptureImpl,
    ) : FlowCollector<CaptureStatus> {
        override suspend fun emit(value: CaptureStatus) {
            when (value) {
                CaptureStatus.Idle, CaptureStatus.Stopped -> impl.updateCaptureState(false)
                CaptureStatus.Started -> impl.updateCaptureState(true)
                else -> Unit
            }
        }
    }

    /**
     * The flag starts false, so an initial Idle fires nothing. Idle followed by Stopped fires
     * onCaptureStopped only once. On every stop transition the manager is also stopped.
     */
    private fun updateCaptureState(capturing: Boolean) {
        if (this.capturing == capturing) {
            return
        }
        this.capturing = capturing
        if (capturing) {
            captureStatusListener?.onCaptureStarted()
        } else {
            captureStatusListener?.onCaptureStopped()
            captureManager.stop()
        }
    }

    class ScreenCaptureController(
        private val impl: ScreenCaptureImpl,
    ) : ScreenCaptureSettings {
        override fun setCaptureStatusListener(listener: CaptureStatusListener) {
            ScreenCaptureLog.i(TAG, "[setCaptureStatusListener]")
            impl.captureStatusListener = listener
        }

        override fun setAutoPublishStream(enableAutoPublishStream: Boolean) {
            ScreenCaptureLog.i(TAG, "[setAutoPublishStream] enableAutoPublishStream:$enableAutoPublishStream")
            impl.autoPublishStream = enableAutoPublishStream
        }

        override fun setVirtualDisplayName(name: String) {
            ScreenCaptureLog.i(TAG, "[changeVirtualDisplayName] name:$name")
            // copy keeps every other field of the config unchanged.
            impl.displayConfig = impl.displayConfig.copy(name = name)
        }

        override fun setImageReaderConfig(maxImagesCount: Int, format: Int) {
            ScreenCaptureLog.i(TAG, "[setImageReaderConfig] maxImagesCount:$maxImagesCount, format:$format")
            impl.displayConfig = impl.displayConfig.copy(
                imageReaderConfig = DisplayConfig(
                    maxImages = maxImagesCount,
                    format = format,
                )
            )
        }

        /**
         * Keeps the current maxImages and replaces only the format; for example, maxImages 2 with
         * a new format F becomes DisplayConfig(2, F).
         */
        override fun setImageReaderMaxFormat(format: Int) {
            ScreenCaptureLog.i(TAG, "[setImageReaderMaxFormat] format:$format")
            setImageReaderConfig(impl.displayConfig.imageReaderConfig.maxImages, format)
        }

        override fun setImageReaderMaxImages(count: Int) {
            ScreenCaptureLog.i(TAG, "[setImageReaderMaxImages] count:$count")
            setImageReaderConfig(count, impl.displayConfig.imageReaderConfig.format)
        }

        /**
         * The logger is set on ScreenCaptureLog itself rather than on this instance.
         */
        override fun setLogger(logger: ScreenCaptureLogger?) {
            ScreenCaptureLog.setLogger(logger)
        }
    }
}
