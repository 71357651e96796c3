/*
 * Drives one Camera2 device for a capture host and reports to a single CaptureListener.
 * startCapture reads the camera characteristics, picks a pixel format and output size, and opens
 * the device. Its callbacks then build a session: either the caller's one surface, or a preview
 * ImageReader plus a JPEG ImageReader. That session runs a repeating preview request and reports
 * CaptureSettings, and reader callbacks deliver preview frames and stills to the same listener.
 * Zoom and torch live in volatile fields and take effect by rebuilding the repeating request.
 * takePicture runs a compare-and-set state machine (AF lock, still capture, AF unlock) with a
 * timeout runnable, while release and stopCapture tear down the shared atomic references, release
 * waiting for onClosed or a 1500 ms watchdog.
 */
package us.zoom.android.camera_capture.internal.wrapper

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.OutputConfiguration
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.WindowManager

import com.belrozo.nydus.camera.CameraPreparer
import com.belrozo.nydus.camera.CameraSessionFactory

import sessionconfig.SessionConfigs

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlin.ranges.ClosedFloatingPointRange

import us.zoom.android.camera_capture.internal.manager.AutoFocusMode
import us.zoom.android.camera_capture.internal.manager.FocusModeSelector
import us.zoom.android.camera_capture.model.CameraCaptureError
import us.zoom.proguard.CameraCaptureWrapper
import us.zoom.proguard.CameraHost
import us.zoom.proguard.CaptureListener
import us.zoom.proguard.CaptureSettings
import us.zoom.proguard.DefaultLogger
import us.zoom.proguard.Logger
import us.zoom.proguard.PictureFrame
import us.zoom.proguard.PreviewFrame
import us.zoom.proguard.TagBuilder

/**
 * Camera2 采集 wrapper: 预览帧回调, AF lock 拍照, 线性 zoom 与 torch.
 */
internal class CameraCaptureWrapperV2 : CameraCaptureWrapper {

    /**
     * Camera objects sit in atomic references because camera callbacks on the callback handler and
     * public API calls from other threads read and clear them. Teardown paths use getAndSet(null),
     * so only the caller that wins the swap closes a given session, reader or device.
     */
    private val deviceRef = AtomicReference<CameraDevice?>(null)
    private val sessionRef = AtomicReference<CameraCaptureSession?>(null)
    private val previewReaderRef = AtomicReference<ImageReader?>(null)
    private val jpegReaderRef = AtomicReference<ImageReader?>(null)
    /**
     * A null listener means detached. Callbacks that find it null drop their work, and several
     * paths remove it with getAndSet so it is notified at most once by them.
     */
    private val listenerRef = AtomicReference<CaptureListener?>(null)
    private val activeArraySizeRef = AtomicReference<android.graphics.Rect?>(null)
    /**
     * Defaults to 1..1, which isZoomSupported treats as unsupported until startCapture stores a
     * wider range from the characteristics.
     */
    private val zoomRangeRef = AtomicReference(1f..1f)
    private val flashAvailableRef = AtomicReference(false)
    /**
     * Holds release's onDeviceClosed until one of onClosed, onCloseTimeout or release itself
     * drains it with getAndSet(null), so the callback runs at most once.
     */
    private val closeCallbackRef = AtomicReference<(() -> Unit)?>(null)
    /**
     * Only release sets this, with compareAndSet(false, true), and no shown code resets it. After
     * a release, any device or session that opens later is closed by the orphan checks.
     */
    private val releasedFlag = AtomicBoolean(false)

    /**
     * Set by startCapture and cleared by release. takePicture reports PICTURE_FAILED while it is
     * null, and cancelPendingTimeout needs it to remove a posted runnable.
     */
    @Volatile private var cameraHandler: Handler? = null
    @Volatile private var torchOn: Boolean = false
    /**
     * zoomRatio is what the next request uses. setZoomRatio writes both fields,
     * applySavedZoomStatus copies savedZoomRatio back into zoomRatio, and clearSavedZoomStatus
     * resets both to 1.
     */
    @Volatile private var zoomRatio: Float = 1f
    @Volatile private var savedZoomRatio: Float = 1f

    /**
     * Rebuilt with session and camera ids on every startCapture. Until then it carries only the
     * wrapper prefix.
     */
    @Volatile private var logTag: String = TagBuilder.build("wrap-v2")
    @Volatile private var logger: Logger = DefaultLogger

    /**
     * 调用方传入的 preview surface. 非空时为 preview-only mode:
     * 跳过内部 previewReader/jpegReader 构建, session 只配此单 surface.
     * wrapper 只持引用, 不负责 surface 生命周期.
     */
    @Volatile private var previewSurface: Surface? = null

    /** 设备支持的 AF 模式, 由 startCapture 读取, applyAfMode 使用. */
    @Volatile private var afModes: List<AutoFocusMode> = emptyList()

    /** 控制 [applyAfMode] 的 log 只打一次. */
    private val afModeWarned = AtomicBoolean(false)

    /**
     * Moves only through compareAndSet or getAndSet in takePicture, advanceToCapture,
     * finishPicture and cancelInFlightPictureForRelease. This keeps at most one picture in flight.
     */
    private val pictureStateRef = AtomicReference(PictureState.IDLE)
    /** 当前未完成的 picture 超时 runnable, cancelPendingTimeout() 负责取消. */
    private val pendingTimeoutRef = AtomicReference<Runnable?>(null)
    /** 预览帧 acquireLatestImage 返回 null 的累计次数. */
    private val droppedFrameCount = AtomicLong(0)

    /** Camera2 sensor orientation, 由 startCapture 读取, 控制 JPEG 输出方向. */
    @Volatile private var sensorOrientation: Int = 0
    /** 是否为前置摄像头, 由 startCapture 读取, 影响 JPEG 输出方向. */
    @Volatile private var frontFacing: Boolean = false
    /** ApplicationContext 引用, 仅持有 ApplicationContext 避免 Activity 泄漏, 按需查询 WindowManager. */
    @Volatile private var appContext: Context? = null

    /** newImageReaderWithFallback 的结果: reader 及最终采用的 format 与尺寸. */
    data class ImageReaderResult(
        val reader: ImageReader,
        val format: Int,
        val width: Int,
        val height: Int
    )

    /**
     * getAndSet(null) hands the runnable to exactly one caller. Removal needs cameraHandler still
     * set, which is why release cancels the picture before it clears the handler.
     */
    private fun cancelPendingTimeout() {
        pendingTimeoutRef.getAndSet(null)?.let { cameraHandler?.removeCallbacks(it) }
    }

    /**
     * 清理 onOpened 阶段构建到一半的 reader, 并摘除 listener 以 OPEN_FAILED 通知. 不关 device.
     */
    private fun closeResources() {
        // The device is left in deviceRef on purpose, so a later release still closes it and waits
        // for onClosed. Taking the listener with getAndSet means OPEN_FAILED reaches it once, and
        // later session callbacks then see a detached wrapper.
        jpegReaderRef.getAndSet(null)?.runCatching { close() }
        previewReaderRef.getAndSet(null)?.runCatching { close() }
        listenerRef.getAndSet(null)?.onError(CameraCaptureError.OPEN_FAILED)
    }

    /**
     * 根据设备当前 rotation 和 sensor orientation 计算 JPEG 输出方向.
     * 前置与后置摄像头计算方式不同.
     */
    private fun computeJpegOrientation(): Int {
        // Returns 0 before startCapture or after release, since appContext is null then. Example:
        // back camera with sensor 90 at display rotation 90 gives (90 - 90 + 360) % 360 = 0, and
        // front camera with sensor 270 at rotation 90 gives (270 + 90) % 360 = 0.
        val ctx = appContext ?: return 0
        val displayRotation = getDisplayRotation(ctx)
        return if (frontFacing) {
            (sensorOrientation + displayRotation) % 360
        } else {
            (sensorOrientation - displayRotation + 360) % 360
        }
    }

    /** 已 release 或 listener 已摘除. */
    private fun isReleasedOrDetached(): Boolean = releasedFlag.get() || listenerRef.get() == null

    /**
     * The listener is stored first so every later error path, including the asynchronous camera
     * callbacks, can reach it. Each precondition failure below reports onError and returns before
     * openCamera is called.
     */
    override fun startCapture(host: CameraHost, listener: CaptureListener) {
        this.listenerRef.set(listener)
        logTag = TagBuilder.build("wrap-v2", host.sessionId, host.cameraId)
        logger = host.logger
        logger.i(
            logTag,
            "[WrapperV2.startCapture()] cameraId=${host.cameraId}, resolution=${host.width}x${host.height}"
        )

        val context = host.context ?: run {
            logger.e(logTag, "[WrapperV2.startCapture()] context=null, OPEN_FAILED")
            listener.onError(CameraCaptureError.OPEN_FAILED); return
        }
        val cameraId = host.cameraId ?: run {
            logger.e(logTag, "[WrapperV2.startCapture()] cameraId=null, OPEN_FAILED")
            listener.onError(CameraCaptureError.OPEN_FAILED); return
        }
        val handler = host.handler
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE)
                as? CameraManager ?: run {
            logger.e(logTag, "[WrapperV2.startCapture()] CameraManager=null, OPEN_FAILED")
            listener.onError(CameraCaptureError.OPEN_FAILED); return
        }

        /** 用户请求的分辨率, 作为 ImageReader 创建的首选值. HAL 可能拒绝, 协商流程在 onOpened 内进行降级. */
        val requestedWidth = host.width.coerceAtLeast(1)
        // Sizes are forced to at least 1 so the nearest-size search and ImageReader creation never
        // get a zero or negative target.
        val requestedHeight = host.height.coerceAtLeast(1)
        /** 用户请求的图像格式原始值, 透传给 [resolveImageReaderFormat] 作为首选. */
        val requestedFormat = host.imageFormat

        // Without a host handler, camera state callbacks, session callbacks, reader listeners,
        // timeouts and the close watchdog all run on the main looper.
        val callbackHandler = handler ?: Handler(Looper.getMainLooper())
        cameraHandler = callbackHandler
        // A non-null surface switches onOpened to preview-only mode, where neither ImageReader is
        // created.
        previewSurface = host.previewSurface

        // 预解析: 在 openCamera 之前先通过 getCameraCharacteristics 拿 format / size 候选,
        // 供 ImageReader 构造使用.
        var resolvedFormat: Int = ImageFormat.YUV_420_888
        // These defaults stand when the characteristics lookup below throws or reports no stream
        // map: YUV_420_888 at the requested size.
        var adaptedWidth = requestedWidth
        var adaptedHeight = requestedHeight
        var supportedFormats: Set<Int> = setOf(ImageFormat.YUV_420_888)
        var cameraStreamMap: android.hardware.camera2.params.StreamConfigurationMap? = null
        try {
            val preChars = cameraManager.getCameraCharacteristics(cameraId)
            cameraStreamMap = preChars.get(
                android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            )
            if (cameraStreamMap != null) {
                // A map without output formats leaves an empty set. newImageReaderWithFallback
                // reads an empty set as "try the preferred format and YUV_420_888 anyway".
                supportedFormats = cameraStreamMap.outputFormats?.toSet() ?: emptySet()
                resolvedFormat = resolveImageReaderFormat(requestedFormat, cameraStreamMap)
            }
            // 协商最近支持的 output size (按宽高差绝对值之和最小)
            val sizes = cameraStreamMap?.getOutputSizes(resolvedFormat)
            // The nearest size has the smallest sum of width and height differences, and ties keep
            // the earlier entry because the test is strict. Example: request 1280x720 against
            // [1920x1080, 1280x960, 1280x720] scores 1000, 240 and 0, so 1280x720 wins.
            if (sizes != null && sizes.isNotEmpty()) {
                var bestSize = sizes[0]
                var bestDelta = Math.abs(bestSize.width - requestedWidth) +
                                Math.abs(bestSize.height - requestedHeight)
                for (i in 1 until sizes.size) {
                    val delta = Math.abs(sizes[i].width - requestedWidth) +
                                Math.abs(sizes[i].height - requestedHeight)
                    if (delta < bestDelta) {
                        bestSize = sizes[i]
                        bestDelta = delta
                    }
                }
                adaptedWidth = bestSize.width
                adaptedHeight = bestSize.height
            }
        } catch (e: Exception) {
            // A failure here is only logged. Capture continues with the default format and the
            // requested size.
            logger.w(logTag, "[WrapperV2.startCapture()] resolveOutputSize failed: $e")
        }
        logger.i(
            logTag,
            "[WrapperV2.startCapture()] requestedFormat=$requestedFormat, chosenFormat=$resolvedFormat" +
                    ", outputSize=${adaptedWidth}x${adaptedHeight}, candidates=$supportedFormats"
        )

        // Zoom, flash, orientation, facing and AF capabilities are cached here for the request
        // builders and the JPEG orientation. A failure is logged and startCapture still goes on to
        // open the camera.
        try {
            val chars = cameraManager.getCameraCharacteristics(cameraId)
            activeArraySizeRef.set(
                chars.get(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            )
            val maxZoom = chars.get(
                android.hardware.camera2.CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
            ) ?: 1f
            // The upper bound is kept at 1 or more, so the range is always valid. A device
            // reporting max zoom 1 yields 1..1, and zoom counts as unsupported.
            zoomRangeRef.set(1f..maxZoom.coerceAtLeast(1f))
            val flashInfo = chars.get(
                android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE
            )
            // Comparing with true makes a missing key count as no flash.
            flashAvailableRef.set(flashInfo == true)
            sensorOrientation = chars.get(
                android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION
            ) ?: 0
            frontFacing = chars.get(
                android.hardware.camera2.CameraCharacteristics.LENS_FACING
            ) == android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT
            appContext = context.applicationContext
            // 缓存 camera 支持的 AF 模式候选, applyAfMode 每次按此选择.
            val rawAfModes = chars.get(
                android.hardware.camera2.CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES
            )
            afModes = AutoFocusMode.fromCamera2Int(rawAfModes)
            // Re-armed per startCapture, so applyAfMode logs its first selection once for each
            // session.
            afModeWarned.set(false)
            logger.d(logTag, "[WrapperV2.startCapture()] afCapability supported=$afModes")
            if (afModes.isEmpty()) {
                logger.w(logTag, "[WrapperV2.startCapture()] no AF modes reported by device, leaving framework default")
            }
        } catch (e: Exception) {
            logger.e(logTag, e, "[WrapperV2.startCapture()] getCameraCharacteristics failed")
        }
        // Each start begins at 1x with the torch off, whatever the previous session used.
        zoomRatio = 1f
        savedZoomRatio = 1f
        torchOn = false

        // 权限预检: 无 CAMERA permission 时直接返 PERMISSION_DENIED, 不 openCamera.
        if (context.checkSelfPermission(android.Manifest.permission.CAMERA) !=
            android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            logger.e(logTag, "[WrapperV2.startCapture()] no camera permission, PERMISSION_DENIED")
            listener.onError(CameraCaptureError.PERMISSION_DENIED)
            return
        }

        // The device actually opened may differ from the requested id. See resolveValidCameraId
        // for the fallback rule.
        val resolvedId = resolveValidCameraId(cameraManager, cameraId)
        if (resolvedId == null) {
            logger.e(
                logTag,
                "[WrapperV2.startCapture()] no valid camera available, cameraId=$cameraId, OPEN_FAILED"
            )
            listener.onError(CameraCaptureError.OPEN_FAILED)
            return
        }

        try {
            // Every callback of this StateCallback runs on callbackHandler.
            cameraManager.openCamera(resolvedId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    logger.i(
                        logTag,
                        "[WrapperV2.startCapture()] onOpened requestedId=$resolvedId, " +
                                "halDeviceId=${camera.id}"
                    )
                    // set device 前检查 released/detached, wrapper 已 release 时直接关闭此 device.
                    if (isReleasedOrDetached()) {
                        logger.w(
                            logTag,
                            "[WrapperV2.startCapture()] onOpened arrived after release/detach, " +
                                    "closing orphan device cameraId=$resolvedId"
                        )
                        runCatching { camera.close() }
                        return
                    }
                    // The device is stored before outputs are built. Any failure from here on
                    // leaves it where release can close it.
                    deviceRef.set(camera)
                    // preview-only mode: 若调用方已传 previewSurface, session 仅配此单 surface,
                    // 跳过内部 previewReader/jpegReader 构建.
                    val hasGlPreview = previewSurface != null
                    // session 回调经 callbackHandler 分发.
                    val executor = Executor { callbackHandler.post(it) }
                    // In preview-only mode this holds one output; in capture mode it holds the
                    // preview reader and the JPEG reader.
                    val outputs = mutableListOf<OutputConfiguration>()
                    try {
                        val previewSurf: Surface
                        if (hasGlPreview) {
                            previewSurf = previewSurface!!
                            outputs.add(OutputConfiguration(previewSurf))
                            logger.i(logTag, "[WrapperV2.startCapture()] preview-only mode, outputs=1")
                        } else {
                            // The reader may come back with another format or size than the ones
                            // negotiated above when the preferred combination cannot be created.
                            val imageReaderResult = newImageReaderWithFallback(
                                adaptedWidth, adaptedHeight, resolvedFormat, supportedFormats, cameraStreamMap
                            )
                            if (imageReaderResult == null) {
                                logger.e(
                                    logTag,
                                    "[WrapperV2.startCapture()] all candidate formats rejected by HAL, " +
                                            "OPEN_FAILED, candidates=$supportedFormats"
                                )
                                // Only the readers and listener are cleared here. The open device
                                // stays in deviceRef until release.
                                closeResources()
                                return
                            }
                            val reader = imageReaderResult.reader
                            val negotiatedFormat = imageReaderResult.format
                            val negotiatedWidth = imageReaderResult.width
                            val negotiatedHeight = imageReaderResult.height
                            // 若候选格式与首选不同, 打警告供排查
                            if (negotiatedFormat != resolvedFormat || negotiatedWidth != adaptedWidth || negotiatedHeight != adaptedHeight) {
                                logger.w(
                                    logTag,
                                    "[WrapperV2.startCapture()] initial (format=$resolvedFormat, ${adaptedWidth}x$adaptedHeight) rejected, " +
                                            "retried to (format=$negotiatedFormat, ${negotiatedWidth}x$negotiatedHeight)"
                                )
                                // The negotiated values are written back so onReady and the
                                // onConfigureFailed log report what was actually configured.
                                resolvedFormat = negotiatedFormat
                                adaptedWidth = negotiatedWidth
                                adaptedHeight = negotiatedHeight
                            }
                            previewReaderRef.set(reader)
                            // The preview reader delivers each frame through
                            // onPreviewImageAvailable on callbackHandler.
                            reader.setOnImageAvailableListener({ r -> onPreviewImageAvailable(r) }, callbackHandler)
                            // The JPEG size is the supported JPEG size nearest to the final
                            // preview size, or the preview size itself if the map has none.
                            val jpegSizePair = resolveOutputSize(
                                ImageFormat.JPEG, adaptedWidth, adaptedHeight, cameraStreamMap
                            )
                            // With room for one image, the reader holds a single still at a time.
                            // onJpegImageAvailable closes it with use so the next still can
                            // arrive.
                            val jpegReader = ImageReader.newInstance(
                                jpegSizePair.first, jpegSizePair.second, ImageFormat.JPEG, 1
                            )
                            jpegReaderRef.set(jpegReader)
                            jpegReader.setOnImageAvailableListener({ r -> onJpegImageAvailable(r) }, callbackHandler)
                            previewSurf = reader.surface
                            outputs.add(OutputConfiguration(reader.surface))
                            outputs.add(OutputConfiguration(jpegReader.surface))
                            logger.i(logTag, "[WrapperV2.startCapture()] capture mode, outputs=${outputs.size}")
                        }
                        CameraPreparer.prepare()
                        // The session is configured from the collected outputs, and its state
                        // callbacks go through the executor, which posts to callbackHandler.
                        CameraSessionFactory.create(
                            camera, SessionConfigs.create(outputs, executor, object : CameraCaptureSession.StateCallback() {
                                override fun onConfigured(session: CameraCaptureSession) {
                                    logger.i(logTag, "[WrapperV2.startCapture()] CaptureSession onConfigured")
                                    // onConfigured 可能晚于 release / detach 到达, 此时直接关闭 session.
                                    if (isReleasedOrDetached()) {
                                        logger.w(
                                            logTag,
                                            "[WrapperV2.startCapture()] onConfigured arrived after " +
                                                    "release/detach, closing orphan session"
                                        )
                                        runCatching { session.close() }
                                        return
                                    }
                                    sessionRef.set(session)
                                    // setRepeatingRequest 成功 (无异常) 才回调 listener.onReady. 失败则走
                                    // onError(OPEN_FAILED) 路径.
                                    val delivered = listenerRef.get()
                                    if (delivered != null) {
                                        try {
                                            // preview-only mode 不走 buildPreviewRequest, 只 addTarget previewSurf.
                                            val req = if (hasGlPreview) null else buildPreviewRequest(camera, previewSurf)
                                            if (req != null) {
                                                session.setRepeatingRequest(req, null, callbackHandler)
                                            } else {
                                                // This plain request sets no crop region or flash
                                                // mode, so zoom and torch settings are not part of
                                                // it.
                                                val previewOnlyBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                                                previewOnlyBuilder.addTarget(previewSurf)
                                                previewOnlyBuilder.set(
                                                    CaptureRequest.CONTROL_AE_MODE,
                                                    android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON
                                                )
                                                applyAfMode(previewOnlyBuilder, FocusModeSelector.Intent.RECORDING_OR_PREVIEW)
                                                session.setRepeatingRequest(previewOnlyBuilder.build(), null, callbackHandler)
                                            }
                                            // CaptureSettings 回调协商后的实际输出尺寸与格式.
                                            delivered.onReady(CaptureSettings(adaptedWidth, adaptedHeight, resolvedFormat))
                                        } catch (e: Exception) {
                                            logger.e(logTag, e, "[WrapperV2.startCapture()] setRepeatingRequest failed")
                                            delivered.onError(CameraCaptureError.OPEN_FAILED)
                                        }
                                    } else {
                                        // compareAndSet clears the reference only if it still
                                        // holds this session, so a newer session stored meanwhile
                                        // is kept.
                                        session.runCatching { close() }
                                        sessionRef.compareAndSet(session, null)
                                    }
                                }
                                // The listener is told OPEN_FAILED but is not removed, and the
                                // device stays open in deviceRef for release to close.
                                override fun onConfigureFailed(session: CameraCaptureSession) {
                                    logger.e(
                                        logTag,
                                        "[WrapperV2.startCapture()] onConfigureFailed, cameraId=$resolvedId" +
                                                ", halDeviceId=${camera.id}, format=$resolvedFormat" +
                                                ", size=${adaptedWidth}x$adaptedHeight" +
                                                ", outputs=${outputs.size}, isPreviewOnly=$hasGlPreview"
                                    )
                                    session.runCatching { close() }
                                        .onFailure { e ->
                                            logger.w(
                                                logTag,
                                                "[WrapperV2.startCapture()] onConfigureFailed session.close threw, msg=${e.message}"
                                            )
                                        }
                                    listenerRef.get()?.onError(CameraCaptureError.OPEN_FAILED)
                                }
                            }
                        ))
                    } catch (e: Throwable) {
                        logger.e(
                            logTag, e,
                            "[WrapperV2.startCapture()] configuration failed inside onOpened, OPEN_FAILED"
                        )
                        closeResources()
                    }
                }
                // The device this wrapper holds is not closed here; it stays in deviceRef for
                // release. The listener is removed so DISCONNECTED is delivered once.
                override fun onDisconnected(camera: CameraDevice) {
                    logger.e(logTag, "[WrapperV2.startCapture()] onDisconnected — DISCONNECTED")
                    // orphan 处理: 非 wrapper 当前持有的 device 由此关闭.
                    routeOrphanDeviceClose(camera)
                    listenerRef.getAndSet(null)?.onError(CameraCaptureError.DISCONNECTED)
                }
                // Unlike onDisconnected, this keeps the listener attached, so later callbacks can
                // still reach it.
                override fun onError(camera: CameraDevice, error: Int) {
                    logger.e(logTag, "[WrapperV2.startCapture()] onError errorCode=$error")
                    // 先处理 orphan device, 再通知 listener.
                    routeOrphanDeviceClose(camera)
                    // ERROR_CAMERA_DEVICE maps to UNKNOWN and ERROR_CAMERA_SERVICE to
                    // INTERNAL_STATE_ERROR. Every other code, such as camera in use or disabled,
                    // maps to OPEN_FAILED.
                    val captureErr = when (error) {
                        CameraDevice.StateCallback.ERROR_CAMERA_DEVICE ->
                            CameraCaptureError.UNKNOWN
                        CameraDevice.StateCallback.ERROR_CAMERA_SERVICE ->
                            CameraCaptureError.INTERNAL_STATE_ERROR
                        else -> CameraCaptureError.OPEN_FAILED
                    }
                    listenerRef.get()?.onError(captureErr)
                }
                // Runs release's callback if the watchdog has not already taken it. Because of
                // getAndSet, whichever comes second finds null and does nothing.
                override fun onClosed(camera: CameraDevice) {
                    logger.d(logTag, "[WrapperV2.startCapture()] onClosed cameraId=${camera.id}")
                    closeCallbackRef.getAndSet(null)?.invoke()
                }
            }, callbackHandler)
        } catch (e: Exception) {
            // openCamera itself can throw, for example on an access or security failure. This
            // reports OPEN_FAILED synchronously on the calling thread.
            logger.e(logTag, e, "[WrapperV2.startCapture()] openCamera failed, cameraId=$resolvedId, OPEN_FAILED")
            listener.onError(CameraCaptureError.OPEN_FAILED)
        }
    }

    /**
     * With no listener the method returns before acquiring, so frames stay queued in the reader.
     * acquireLatestImage returns only the newest frame and discards older ones.
     */
    private fun onPreviewImageAvailable(reader: ImageReader) {
        val delivered = listenerRef.get() ?: return
        val image = reader.acquireLatestImage()
        if (image != null) {
            // use closes the image as soon as onPreviewFrame returns, so the listener must finish
            // with the PreviewFrame inside the call.
            image.use { delivered.onPreviewFrame(PreviewFrame(it)) }
        } else {
            // 预览帧被 drop (HAL 未产出 buffer / ImageReader 耗尽). 首帧 + 每 100 帧输出 warn, 避免刷屏.
            val n = droppedFrameCount.incrementAndGet()
            // Warns on drop 1, then on drops 100, 200, 300 and so on. The counter is never reset,
            // so it spans sessions.
            if (n == 1L || n % 100L == 0L) {
                logger.w(
                    logTag,
                    "[WrapperV2] acquireLatestImage returned null, droppedCount=$n " +
                            "(HAL produced no buffer or buffers exhausted)"
                )
            }
        }
    }

    /**
     * Every JPEG arrival ends in exactly one of onPictureFrame or onPictureError, so a waiting
     * caller always gets an answer. The exception is a detached listener, where the method returns
     * early.
     */
    private fun onJpegImageAvailable(reader: ImageReader) {
        val delivered = listenerRef.get() ?: return
        val image = reader.acquireLatestImage() ?: run {
            // 通知 onPictureError, 避免调用方等待中的拍照请求一直挂起.
            logger.e(
                logTag,
                "[WrapperV2.onJpegImageAvailable()] acquireLatestImage returned null, " +
                        "firing PICTURE_FAILED to unblock in-flight future"
            )
            delivered.onPictureError(CameraCaptureError.PICTURE_FAILED)
            return
        }
        image.use {
            val bytes = imageToJpegBytes(image)
            if (bytes != null && bytes.isNotEmpty()) {
                // Orientation is computed when the JPEG arrives, from the display rotation at that
                // moment, not when takePicture was called.
                val orientation = computeJpegOrientation()
                delivered.onPictureFrame(
                    PictureFrame(image.width, image.height, ImageFormat.JPEG, bytes, orientation)
                )
            } else {
                logger.e(
                    logTag,
                    "[WrapperV2.onJpegImageAvailable()] imageToJpegBytes returned null/empty, " +
                            "dataNull=${bytes == null}, firing PICTURE_FAILED to unblock in-flight future"
                )
                delivered.onPictureError(CameraCaptureError.PICTURE_FAILED)
            }
        }
    }

    /**
     * Order matters here. The in-flight picture is cancelled while the listener and handler are
     * still set, the listener is cleared before anything is closed, and the device is closed last
     * so its onClosed can drain closeCallbackRef.
     */
    override fun release(onDeviceClosed: (() -> Unit)?) {
        // 重复 release 时直接回调 onDeviceClosed.
        if (!releasedFlag.compareAndSet(false, true)) {
            logger.i(logTag, "[WrapperV2.release()] already released, fire callback inline")
            onDeviceClosed?.invoke()
            return
        }
        // Cancelling the picture before listenerRef is cleared lets PICTURE_CANCELLED still reach
        // the caller. Cancelling it while cameraHandler is still set lets the AF timeout runnable
        // be removed.
        logger.i(logTag, "[WrapperV2.release()]")
        // 清理未完成的 picture pipeline: 取消 AF 超时 runnable + 通知调用方 PICTURE_CANCELLED.
        cancelInFlightPictureForRelease()
        // onClosed 或 1500ms 超时时回调 onDeviceClosed.
        closeCallbackRef.set(onDeviceClosed)
        // The handler is captured before the field is cleared so the close watchdog can still be
        // posted on it.
        val handler = cameraHandler
        cameraHandler = null
        previewSurface = null
        // listenerRef 先 null: camera2 回调检查到 listener 为空即不再继续处理.
        listenerRef.set(null)
        try {
            sessionRef.getAndSet(null)?.close()
        } catch (e: Exception) {
            // close 失败忽略
        }
        // Readers are closed after the session that streams into them.
        previewReaderRef.getAndSet(null)?.close()
        jpegReaderRef.getAndSet(null)?.close()
        appContext = null
        // When a device exists, onDeviceClosed waits for onClosed or the 1500 ms watchdog,
        // whichever comes first. With no device it runs inline.
        val d = deviceRef.getAndSet(null)
        if (d != null) {
            try {
                d.close()
            } catch (e: Exception) {
                // close 失败忽略
            }
            // 看门狗 1500ms: HAL onClosed 回调可能永不触发, 超时后手动 drain closeCallbackRef.
            handler?.postDelayed({ onCloseTimeout() }, 1500)
        } else {
            // device=null -> 立即 drain
            closeCallbackRef.getAndSet(null)?.invoke()
        }
    }

    /**
     * Runs 1500 ms after release closed a device. It does nothing if onClosed already drained the
     * callback.
     */
    private fun onCloseTimeout() {
        closeCallbackRef.getAndSet(null)?.let {
            logger.w(logTag, "[WrapperV2.release()] HAL onClosed timeout (1500ms), firing onDeviceClosed anyway")
            it.invoke()
        }
    }

    /**
     * Torch needs both flash hardware and a configured session, so it reports false before
     * onConfigured and after stopCapture or release.
     */
    override fun isTorchSupported(): Boolean = flashAvailableRef.get() && sessionRef.get() != null

    /**
     * The result is that of the request update. In preview-only mode there is no preview reader,
     * so this returns false even though torchOn has been recorded.
     */
    override fun setTorch(on: Boolean): Boolean {
        if (!isTorchSupported()) return false
        torchOn = on
        return updateRepeatingRequest()
    }

    /**
     * Zoom needs a range wider than 1..1 and a live session.
     */
    override fun isZoomSupported(): Boolean = zoomRangeRef.get().run {
        endInclusive > start && sessionRef.get() != null
    }

    override fun getZoomRatio(): Float = zoomRatio

    override fun getZoomRange(): ClosedFloatingPointRange<Float> = zoomRangeRef.get()

    /**
     * The ratio is clamped to the device range. For example, 10 on a 1..8 range becomes 8.
     */
    override fun setZoomRatio(ratio: Float): Boolean {
        if (!isZoomSupported()) return false
        val range = zoomRangeRef.get()
        zoomRatio = ratio.coerceIn(range.start, range.endInclusive)
        // 同步到 savedZoomRatio, 供 applySavedZoomStatus 恢复.
        savedZoomRatio = zoomRatio
        return updateRepeatingRequest()
    }

    /**
     * Maps the ratio onto 0..1. Example: range 1..5 at ratio 3 gives (3 - 1) / 4 = 0.5, and a 1..1
     * range gives 0.
     */
    override fun getLinearZoom(): Float {
        val range = zoomRangeRef.get()
        val span = range.endInclusive - range.start
        return if (span > 0f) {
            ((zoomRatio - range.start) / span).coerceIn(0f, 1f)
        } else {
            0f
        }
    }

    /**
     * The inverse of getLinearZoom. Example: 0.25 on range 1..5 becomes 1 + 0.25 * 4 = 2.0, which
     * setZoomRatio clamps and stores as both current and saved ratio.
     */
    override fun setLinearZoom(linearValue: Float): Boolean {
        if (!isZoomSupported()) return false
        val range = zoomRangeRef.get()
        val clamped = linearValue.coerceIn(0f, 1f)
        return setZoomRatio(range.start + clamped * (range.endInclusive - range.start))
    }

    /**
     * The result of the request update is not used, so the ratio is restored in the field even
     * when no session can apply it yet.
     */
    override fun applySavedZoomStatus() {
        zoomRatio = savedZoomRatio
        updateRepeatingRequest()
    }

    /**
     * Both ratios return to 1x, and the repeating request is rebuilt when a session exists.
     */
    override fun clearSavedZoomStatus() {
        savedZoomRatio = 1f
        zoomRatio = 1f
        updateRepeatingRequest()
    }

    // takePicture 状态机:
    //   IDLE -> AF_LOCKING      // 先发 AF_TRIGGER_CANCEL, 再发 AF_TRIGGER_START 并等 AF 状态锁定
    //        -> CAPTURING       // AF 锁定或超时后发 still capture, JPEG 走 jpegReader
    //        -> AF_UNLOCKING    // 发 AF_TRIGGER_CANCEL + 恢复 repeating preview request
    //        -> IDLE
    // 前置条件缺失时 onPictureError(PICTURE_FAILED); AF trigger 提交失败时跳过 AF lock 立即 capture.
    override fun takePicture() {
        // All five prerequisites include the preview reader, so in preview-only mode, which has no
        // readers, every call reports PICTURE_FAILED. Each error goes to whatever listener is
        // attached at that moment.
        val session = sessionRef.get() ?: run {
            logger.w(logTag, "[WrapperV2.takePicture()] session=null")
            listenerRef.get()?.onPictureError(CameraCaptureError.PICTURE_FAILED); return
        }
        val device = deviceRef.get() ?: run {
            logger.w(logTag, "[WrapperV2.takePicture()] device=null")
            listenerRef.get()?.onPictureError(CameraCaptureError.PICTURE_FAILED); return
        }
        val jpegReader = jpegReaderRef.get() ?: run {
            logger.w(logTag, "[WrapperV2.takePicture()] jpegReader=null")
            listenerRef.get()?.onPictureError(CameraCaptureError.PICTURE_FAILED); return
        }
        val reader = previewReaderRef.get() ?: run {
            logger.w(logTag, "[WrapperV2.takePicture()] reader=null")
            listenerRef.get()?.onPictureError(CameraCaptureError.PICTURE_FAILED); return
        }
        val handler = cameraHandler ?: run {
            listenerRef.get()?.onPictureError(CameraCaptureError.PICTURE_FAILED); return
        }

        // 状态机 IDLE -> AF_LOCKING, 非 IDLE 拒绝重入避免覆盖 in-flight picture.
        if (!pictureStateRef.compareAndSet(PictureState.IDLE, PictureState.AF_LOCKING)) {
            // A second call while any picture is in flight gets PICTURE_BUSY, and the first
            // picture keeps running.
            logger.w(logTag, "[WrapperV2.takePicture()] PICTURE_BUSY, currentState=${pictureStateRef.get()}")
            listenerRef.get()?.onPictureError(CameraCaptureError.PICTURE_BUSY)
            return
        }
        logger.d(logTag, "[WrapperV2.pictureState] IDLE -> AF_LOCKING")

        // The start time is used only to log how long AF took to settle.
        val afStartMs = System.currentTimeMillis()
        // The result of the CANCEL submit is ignored. Only a failed START submit skips the AF
        // lock.
        try {
            // 先取消可能残留的 AF trigger, 再发 START 开始 lock.
            sendAfTrigger(session, device, reader.surface, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL, handler)

            // AF settled callback: 命中 FOCUSED_LOCKED/NOT_FOCUSED_LOCKED (或无 AF state) 后 AF_LOCKING -> CAPTURING.
            sendAfTrigger(
                session, device, reader.surface, CaptureRequest.CONTROL_AF_TRIGGER_START, handler,
                callback = object : CameraCaptureSession.CaptureCallback() {
                    // Guards against acting twice if a completion is seen after settling.
                    @Volatile private var settled = false
                    override fun onCaptureCompleted(
                        cs: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult
                    ) {
                        if (settled) return
                        // A missing AF state, as on devices without autofocus, counts as settled
                        // right away.
                        val afState = result.get(CaptureResult.CONTROL_AF_STATE)
                        if (afState == null
                            || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                            || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
                        ) {
                            settled = true
                            cancelPendingTimeout()
                            val elapsed = System.currentTimeMillis() - afStartMs
                            logger.d(logTag, "[WrapperV2.takePicture()] AF lock settled in ${elapsed}ms, state=$afState")
                            // The capture is started from the callback on callbackHandler. If the
                            // timeout already advanced the state, the CAS in advanceToCapture
                            // fails and nothing more happens.
                            advanceToCapture(device, session, jpegReader.surface, handler)
                        }
                    }
                }
            ).takeIf { !it }?.let {
                // Reached when sendAfTrigger returns false for START. The state is still
                // AF_LOCKING here, so advanceToCapture's CAS succeeds and captures without waiting
                // for focus.
                logger.w(logTag, "[WrapperV2.takePicture()] AF trigger submit failed, skipping AF lock and capturing immediately")
                cancelPendingTimeout()
                advanceToCapture(device, session, jpegReader.surface, handler)
                return
            }
            logger.d(logTag, "[WrapperV2.takePicture()] AF lock started")

            // AF 超时看门狗: 超时仍在 AF_LOCKING 时强制进 CAPTURING.
            scheduleTimeout(handler) {
                // Covers the case where the START result shows AF still scanning and no settled
                // callback comes. After AF_STILL_TIMEOUT_MS the capture is forced unless the state
                // has already moved on.
                forceCaptureOnAfTimeout(device, session, jpegReader, handler)
            }
        } catch (e: Exception) {
            // Exceptions thrown outside sendAfTrigger's own catch land here and also fall back to
            // an immediate capture.
            logger.e(logTag, e, "[WrapperV2.takePicture()] AF lock submit failed, force capture")
            cancelPendingTimeout()
            advanceToCapture(device, session, jpegReader.surface, handler)
        }
    }

    /**
     * 提交单次带 CONTROL_AF_TRIGGER 的 request (addTarget surface + CONTROL_AE_MODE + PHOTO AF 模式).
     * 失败记 log 并返回 false.
     */
    private fun sendAfTrigger(
        session: CameraCaptureSession,
        device: CameraDevice,
        repeatingSurface: Surface,
        trigger: Int,
        handler: Handler,
        callback: CameraCaptureSession.CaptureCallback? = null
    ): Boolean {
        // A true result means only that the request was submitted, not that focus locked. The
        // optional callback is how the caller learns the AF outcome.
        return try {
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder.addTarget(repeatingSurface)
            // Also targets the caller's preview surface when one is set.
            previewSurface?.let { builder.addTarget(it) }
            builder.set(
                CaptureRequest.CONTROL_AE_MODE,
                android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON
            )
            applyAfMode(builder, FocusModeSelector.Intent.PHOTO)
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, trigger)
            session.capture(builder.build(), callback, handler)
            true
        } catch (e: Exception) {
            logger.e(logTag, e, "[WrapperV2.sendAfTrigger()] failed, trigger=$trigger")
            false
        }
    }

    /**
     * 为当前 picture 挂 AF lock 超时 runnable, 先取消旧的.
     */
    private fun scheduleTimeout(handler: Handler, action: () -> Unit) {
        // Replaces any earlier timeout, so at most one AF timeout is pending at a time.
        cancelPendingTimeout()
        val task = Runnable { action() }
        pendingTimeoutRef.set(task)
        handler.postDelayed(task, AF_STILL_TIMEOUT_MS)
    }

    /**
     * AF lock 超时处理: 仅当 state 仍 AF_LOCKING 时强制进 CAPTURING.
     */
    private fun forceCaptureOnAfTimeout(
        device: CameraDevice,
        session: CameraCaptureSession,
        jpegReader: ImageReader,
        handler: Handler
    ) {
        // This check and the CAS in advanceToCapture make a late timeout harmless once the settled
        // callback has advanced the state.
        if (pictureStateRef.get() != PictureState.AF_LOCKING) return
        logger.w(logTag, "[WrapperV2.takePicture()] AF lock timeout after ${AF_STILL_TIMEOUT_MS}ms, force capture")
        advanceToCapture(device, session, jpegReader.surface, handler)
    }

    /**
     * AF_LOCKING -> CAPTURING 切换点. callback settled 与 timeout 两条路径竞态, 先到的
     * CAS(AF_LOCKING, CAPTURING) 成功继续, 后到的 CAS 失败直接 return, 避免发两次 capture.
     */
    private fun advanceToCapture(
        device: CameraDevice,
        session: CameraCaptureSession,
        jpegSurface: Surface,
        handler: Handler
    ) {
        // Only the first caller leaving AF_LOCKING issues the still capture. The settled callback,
        // the timeout, the submit-failure path and the exception path all go through this gate.
        if (!pictureStateRef.compareAndSet(PictureState.AF_LOCKING, PictureState.CAPTURING)) {
            logger.d(logTag, "[WrapperV2.pictureState] advanceToCapture CAS lost, currentState=${pictureStateRef.get()}")
            return
        }
        logger.d(logTag, "[WrapperV2.pictureState] AF_LOCKING -> CAPTURING")
        // 同一 picture 的 timeout runnable 此时要取消, 避免超时竞态二次触发.
        cancelPendingTimeout()
        try {
            val photoRequest = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(jpegSurface)
                // Applies the current zoom as a centered crop of the active array, matching the
                // preview. Example: a 4000x3000 array at ratio 2 gives a 2000x1500 crop with left
                // 1000 and top 750, that is Rect(1000, 750, 3000, 2250).
                activeArraySizeRef.get()?.let { arraySize ->
                    val range = zoomRangeRef.get()
                    if (range.endInclusive > range.start) {
                        val clamped = zoomRatio.coerceIn(range.start, range.endInclusive)
                        val factor = 1f / clamped
                        val w = (arraySize.width() * factor).toInt()
                        val h = (arraySize.height() * factor).toInt()
                        val l = (arraySize.width() - w) / 2
                        val t = (arraySize.height() - h) / 2
                        set(CaptureRequest.SCALER_CROP_REGION, android.graphics.Rect(l, t, l + w, t + h))
                    }
                }
            }
            session.capture(
                photoRequest.build(),
                object : CameraCaptureSession.CaptureCallback() {
                    // The still request's completion ends the picture cycle, while the JPEG bytes
                    // arrive separately through onJpegImageAvailable.
                    override fun onCaptureCompleted(
                        cs: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult
                    ) {
                        // 成功: 进入 finishPicture 解锁 AF; JPEG 数据由 jpegReader 回调送出.
                        finishPicture(device, cs, handler)
                    }
                    // finishPicture runs before the error is reported, so the state is already
                    // IDLE when the caller learns of the failure and can retry.
                    override fun onCaptureFailed(
                        cs: CameraCaptureSession,
                        request: CaptureRequest,
                        failure: android.hardware.camera2.CaptureFailure
                    ) {
                        logger.e(logTag, "[WrapperV2.advanceToCapture()] still capture failed, reason=${failure.reason}")
                        finishPicture(device, cs, handler)
                        listenerRef.get()?.onPictureError(CameraCaptureError.PICTURE_FAILED)
                    }
                },
                handler
            )
            logger.d(logTag, "[WrapperV2.advanceToCapture()] still capture requested")
        } catch (e: Exception) {
            logger.e(logTag, e, "[WrapperV2.advanceToCapture()] failed")
            // The state goes straight back to IDLE without an AF cancel, since no still capture
            // was submitted.
            pictureStateRef.set(PictureState.IDLE)
            listenerRef.get()?.onPictureError(CameraCaptureError.PICTURE_FAILED)
        }
    }

    /**
     * CAPTURING -> AF_UNLOCKING -> IDLE. 发 AF_TRIGGER_CANCEL 并恢复 repeating preview request.
     */
    private fun finishPicture(device: CameraDevice, session: CameraCaptureSession, handler: Handler) {
        // 只允许 CAPTURING -> AF_UNLOCKING, 否则 (release 已回 IDLE 等) 直接 return 不覆盖状态.
        if (!pictureStateRef.compareAndSet(PictureState.CAPTURING, PictureState.AF_UNLOCKING)) {
            // Fails if release or stopCapture already reset the state to IDLE, so a late
            // completion does not restart the unlock.
            logger.d(logTag, "[WrapperV2.pictureState] finishPicture CAS lost, currentState=${pictureStateRef.get()}")
            return
        }
        logger.d(logTag, "[WrapperV2.pictureState] CAPTURING -> AF_UNLOCKING")
        try {
            // A return inside try still runs finally, so once the CAS succeeded the state always
            // ends at IDLE, even without a reader or a preview request.
            val readerRef = previewReaderRef.get() ?: return
            sendAfTrigger(session, device, readerRef.surface, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL, handler)
            // 恢复 repeating preview request, 后续预览继续.
            val req = buildPreviewRequest(device, readerRef.surface) ?: return
            session.setRepeatingRequest(req, null, handler)
        } catch (e: Exception) {
            // The state is still reset to IDLE in finally, so takePicture can be called again.
            logger.e(logTag, e, "[WrapperV2.finishPicture()] AF unlock failed, next picture may be locked")
        } finally {
            pictureStateRef.set(PictureState.IDLE)
            logger.d(logTag, "[WrapperV2.pictureState] AF_UNLOCKING -> IDLE")
        }
    }

    /**
     * release / stopCapture 期间 in-flight picture 处理: 取消未完成的 AF 超时 runnable, state 非 IDLE 时
     * 通知调用方 PICTURE_CANCELLED.
     */
    private fun cancelInFlightPictureForRelease() {
        // getAndSet(IDLE) makes every pending callback's CAS fail. For example, a still completing
        // after this finds the state IDLE instead of CAPTURING, and finishPicture returns.
        cancelPendingTimeout()
        val before = pictureStateRef.getAndSet(PictureState.IDLE)
        if (before != PictureState.IDLE) {
            logger.w(
                logTag,
                "[WrapperV2.cancelInFlightPictureForRelease()] release while state=$before, " +
                        "firing PICTURE_CANCELLED to caller"
            )
            listenerRef.get()?.onPictureError(CameraCaptureError.PICTURE_CANCELLED)
        }
    }

    /**
     * orphan device 处理: onError/onDisconnected 回调的 device 不是 deviceRef 当前持有的 device 时由此关闭.
     * deviceRef 为空且 wrapper 未 release / listener 未摘除时, 先 CAS(null, camera) 接管再 close;
     * 其余情况直接自行 close.
     */
    private fun routeOrphanDeviceClose(camera: CameraDevice) {
        // Identity comparison: only the device stored in deviceRef counts as owned. Any other
        // device reported by onError or onDisconnected is closed here.
        val current = deviceRef.get()
        val isOrphan = current !== camera
        if (!isOrphan) return

        // Adoption puts the device into deviceRef, so a later release sees a non-null device and
        // defers onDeviceClosed to onClosed or the 1500 ms watchdog instead of invoking it
        // immediately.
        if (current == null && !releasedFlag.get() && listenerRef.get() != null) {
            if (deviceRef.compareAndSet(null, camera)) {
                logger.w(
                    logTag,
                    "[WrapperV2.routeOrphanDeviceClose()] adopting orphan device before close so " +
                            "manager.release()'s 1500ms watchdog gates the close-completion callback"
                )
                runCatching { camera.close() }
                    .onFailure { e -> logger.w(logTag, "[WrapperV2.routeOrphanDeviceClose()] adopted-orphan close threw, msg=${e.message}") }
                return
            }
            logger.w(
                logTag,
                "[WrapperV2.routeOrphanDeviceClose()] adoption CAS lost (deviceRef changed under us), " +
                        "self-closing orphan"
            )
        } else {
            logger.w(
                logTag,
                "[WrapperV2.routeOrphanDeviceClose()] self-closing orphan device" +
                        ", hasCurrentDevice=${current != null}" +
                        ", released=${releasedFlag.get()}" +
                        ", hasListener=${listenerRef.get() != null}"
            )
        }
        // Reached when the wrapper already holds another device, is released or detached, or lost
        // the adoption CAS.
        runCatching { camera.close() }
            .onFailure { e -> logger.w(logTag, "[WrapperV2.routeOrphanDeviceClose()] self-close threw, msg=${e.message}") }
    }

    /**
     * 解析 cameraId: requestedId 在可用列表中则原样返回, 否则回退到列表第一个;
     * 列表为空或查询失败返回 null.
     */
    private fun resolveValidCameraId(cameraManager: CameraManager, requestedId: String): String? {
        // A failing id query ends the open with OPEN_FAILED in startCapture.
        val availableIds = try {
            cameraManager.cameraIdList
        } catch (e: Exception) {
            logger.e(logTag, e, "[WrapperV2.resolveValidCameraId()] cameraIdList failed")
            return null
        }
        if (requestedId in availableIds) return requestedId
        logger.w(
            logTag,
            "[WrapperV2.resolveValidCameraId()] cameraId=$requestedId not available, " +
                    "available=${availableIds.toList()}, fallback to first"
        )
        // Example: requested "5" with available ids ["0", "1"] returns "0". An empty list returns
        // null.
        return availableIds.firstOrNull()
    }

    /**
     * 解析 ImageReader / OutputConfiguration 使用的 PixelFormat. 按 HAL 实际宣告的
     * StreamConfigurationMap.getOutputFormats 判断.
     *
     * 降级优先级: 调用方 requestedFormat (非 0 且受支持)
     *  -> YUV_420_888 (35) -> NV21 (17) -> HAL 首个宣告 format.
     */
    private fun resolveImageReaderFormat(requestedFormat: Int, map: android.hardware.camera2.params.StreamConfigurationMap): Int {
        // toSet keeps the HAL's array order, so the last fallback is the first format the HAL
        // lists. An empty list falls back to YUV_420_888.
        val supported = map.outputFormats?.toSet() ?: emptySet()
        if (requestedFormat != 0 && requestedFormat in supported) return requestedFormat
        if (ImageFormat.YUV_420_888 in supported) {
            logger.w(logTag, "[WrapperV2.resolveImageReaderFormat()] requested=$requestedFormat unsupported by HAL, fallback to YUV_420_888, supported=$supported")
            return ImageFormat.YUV_420_888
        }
        if (ImageFormat.NV21 in supported) {
            logger.w(logTag, "[WrapperV2.resolveImageReaderFormat()] YUV_420_888 unsupported, fallback to NV21, supported=$supported")
            return ImageFormat.NV21
        }
        val firstSupported = supported.firstOrNull() ?: ImageFormat.YUV_420_888
        logger.w(logTag, "[WrapperV2.resolveImageReaderFormat()] no preferred YUV format, using $firstSupported, supported=$supported")
        return firstSupported
    }

    /**
     * 按 targetWidth/H 从 StreamConfigurationMap 查最近尺寸, 避免 ImageReader.newInstance 用
     * 未宣告的 size 被 HAL reject. 查不到时保留传入的目标尺寸.
     */
    private fun resolveOutputSize(
        format: Int,
        targetWidth: Int,
        targetHeight: Int,
        map: android.hardware.camera2.params.StreamConfigurationMap?
    ): Pair<Int, Int> {
        // Same nearest-size rule as the inline search in startCapture: the smallest sum of width
        // and height differences, with ties going to the earlier entry.
        val sizes = map?.getOutputSizes(format) ?: return targetWidth to targetHeight
        if (sizes.isEmpty()) return targetWidth to targetHeight
        var best = sizes[0]
        var bestDelta = Math.abs(best.width - targetWidth) + Math.abs(best.height - targetHeight)
        for (i in 1 until sizes.size) {
            val s = sizes[i]
            val delta = Math.abs(s.width - targetWidth) + Math.abs(s.height - targetHeight)
            if (delta < bestDelta) { best = s; bestDelta = delta }
        }
        return best.width to best.height
    }

    /**
     * 创建宽高 + format 对齐到 HAL 实际支持的预览 ImageReader. 初次尝试 preferredFormat,
     * 若创建失败逐候选回退尝试. 尺寸从 StreamConfigurationMap 按目标宽高就近选取.
     */
    private fun newImageReaderWithFallback(
        targetWidth: Int, targetHeight: Int, preferredFormat: Int,
        supportedFormats: Set<Int>, map: android.hardware.camera2.params.StreamConfigurationMap?
    ): ImageReaderResult? {
        // linkedSetOf removes duplicates and keeps insertion order. Example: preferred YUV_420_888
        // with supported {JPEG, YUV_420_888} yields [YUV_420_888, JPEG]. An empty supported set
        // yields the preferred format, if it is non-zero, followed by YUV_420_888.
        val candidates = linkedSetOf<Int>().apply {
            if (preferredFormat != 0 && (supportedFormats.isEmpty() || preferredFormat in supportedFormats)) {
                add(preferredFormat)
            }
            if (supportedFormats.isEmpty() || ImageFormat.YUV_420_888 in supportedFormats) {
                add(ImageFormat.YUV_420_888)
            }
            if (ImageFormat.NV21 in supportedFormats) add(ImageFormat.NV21)
            addAll(supportedFormats)
        }
        for (fmt in candidates) {
            // Each candidate format gets its own nearest size, so a fallback format can change the
            // output dimensions too.
            val (sw, sh) = resolveOutputSize(fmt, targetWidth, targetHeight, map)
            try {
                // The preview reader holds at most two images at once.
                val reader = ImageReader.newInstance(sw, sh, fmt, 2)
                if (sw != targetWidth || sh != targetHeight) {
                    logger.w(logTag, "[WrapperV2.newImageReaderWithFallback()] format=$fmt picked size=${sw}x$sh (target=${targetWidth}x$targetHeight)")
                }
                return ImageReaderResult(reader, fmt, sw, sh)
            } catch (e: Exception) {
                logger.w(logTag, "[WrapperV2.newImageReaderWithFallback()] HAL rejected ImageReader(format=$fmt, ${sw}x$sh), e=${e.message}, trying next")
            }
        }
        // Null only when every candidate threw. onOpened then reports OPEN_FAILED through
        // closeResources.
        return null
    }

    /**
     * Unlike release, the device stays open and releasedFlag stays false. With the listener
     * removed, isReleasedOrDetached becomes true, and late session callbacks close what they
     * receive.
     */
    override fun stopCapture() {
        logger.i(logTag, "[WrapperV2.stopCapture()]")
        // stopCapture 不关 device; 关闭 session/reader, 摘除 listener 并通知 onClosed.
        cancelInFlightPictureForRelease()
        try {
            sessionRef.getAndSet(null)?.close()
        } catch (e: Exception) {
            // close 失败忽略
        }
        previewReaderRef.getAndSet(null)?.close()
        jpegReaderRef.getAndSet(null)?.close()
        // Taking the listener with getAndSet means onClosed is delivered once. PICTURE_CANCELLED
        // from the line above reaches it first.
        listenerRef.getAndSet(null)?.onClosed()
    }

    /**
     * 按当前 zoom / torch 状态重发 repeating preview request.
     */
    private fun updateRepeatingRequest(): Boolean {
        // Needs the preview reader, so in preview-only mode zoom and torch changes are stored but
        // this returns false.
        val session = sessionRef.get() ?: return false
        val device = deviceRef.get() ?: return false
        val reader = previewReaderRef.get() ?: return false
        val req = buildPreviewRequest(device, reader.surface) ?: return false
        return try {
            session.setRepeatingRequest(req, null, cameraHandler)
            true
        } catch (e: Exception) {
            logger.e(logTag, e, "[WrapperV2.updateRepeatingRequest()] failed")
            false
        }
    }

    /**
     * 按 intent 从 afModes 中选 CONTROL_AF_MODE; 无候选或无 Camera2 映射时跳过.
     * log 由 afModeWarned 控制只打一次.
     */
    private fun applyAfMode(builder: CaptureRequest.Builder, intent: FocusModeSelector.Intent) {
        // The choice is delegated to FocusModeSelector with the intent, AUTO and the cached
        // afModes. A null result leaves the template's AF mode in place.
        val requested = FocusModeSelector.select(intent, AutoFocusMode.AUTO, afModes)
        if (requested == null) {
            // All three log branches share afModeWarned, so only the first outcome after
            // startCapture is logged.
            if (afModeWarned.compareAndSet(false, true)) {
                logger.w(logTag, "[WrapperV2.applyAfMode()] no candidate matched, intent=$intent, supported=$afModes")
            }
            return
        }
        val camera2Int = requested.toCamera2Int()
        if (camera2Int == null) {
            if (afModeWarned.compareAndSet(false, true)) {
                logger.w(logTag, "[WrapperV2.applyAfMode()] selected=$requested has no Camera2 mapping, skip")
            }
            return
        }
        builder.set(CaptureRequest.CONTROL_AF_MODE, camera2Int)
        if (afModeWarned.compareAndSet(false, true)) {
            logger.d(logTag, "[WrapperV2.applyAfMode()] intent=$intent, supported=$afModes, selected=$requested")
        }
    }

    /**
     * Returns null instead of throwing, so callers can skip the update. The crop follows the same
     * centered formula as the still capture.
     */
    private fun buildPreviewRequest(device: CameraDevice, surface: Surface): CaptureRequest? {
        return try {
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(surface)
                // Adds the caller's surface as a second target when it is set.
                previewSurface?.let { addTarget(it) }
                set(CaptureRequest.CONTROL_AE_MODE, android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON)
                applyAfMode(this, FocusModeSelector.Intent.RECORDING_OR_PREVIEW)
                activeArraySizeRef.get()?.let { arraySize ->
                    val range = zoomRangeRef.get()
                    if (range.endInclusive > range.start) {
                        val clamped = zoomRatio.coerceIn(range.start, range.endInclusive)
                        val factor = 1f / clamped
                        val w = (arraySize.width() * factor).toInt()
                        val h = (arraySize.height() * factor).toInt()
                        val l = (arraySize.width() - w) / 2
                        val t = (arraySize.height() - h) / 2
                        set(CaptureRequest.SCALER_CROP_REGION, android.graphics.Rect(l, t, l + w, t + h))
                    }
                }
                // FLASH_MODE is set only on devices with flash. Otherwise torchOn has no effect on
                // the request.
                if (flashAvailableRef.get() == true) {
                    set(
                        CaptureRequest.FLASH_MODE,
                        if (torchOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
                    )
                }
            }
            builder.build()
        } catch (e: Exception) {
            logger.e(logTag, e, "[WrapperV2.buildPreviewRequest()] failed")
            null
        }
    }

    /**
     * 获取当前 display 旋转角度(度), 用于 JPEG orientation 计算.
     * 从 Context 提取 WindowManager 再查 Display.
     */
    private fun getDisplayRotation(context: Context): Int {
        // Any rotation other than the four known constants, and a missing WindowManager, count as
        // 0 degrees.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = wm?.defaultDisplay
        val degrees = when (display?.rotation ?: Surface.ROTATION_0) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return degrees
    }

    /**
     * Copies every remaining byte of the first plane, which for a JPEG image holds the whole
     * compressed file. Reading moves the buffer position to its end.
     */
    private fun imageToJpegBytes(image: Image): ByteArray? {
        val buffer = image.planes.firstOrNull()?.buffer ?: return null
        val out = ByteArray(buffer.remaining())
        buffer.get(out)
        return out
    }

    /**
     * Normal cycle: IDLE, then AF_LOCKING, CAPTURING and AF_UNLOCKING back to IDLE. A failed
     * capture submit goes straight from CAPTURING to IDLE, and release or stopCapture force IDLE
     * from any state.
     */
    enum class PictureState {
        IDLE,           // 可接受新 takePicture()
        AF_LOCKING,     // trigger START 已发, 等 AF settled callback 或超时
        CAPTURING,      // 单次 photoRequest 已发, 等 JPEG onImageAvailable (onPictureFrame)
        AF_UNLOCKING,   // unlock trigger + repeating, 回 IDLE
    }

    /**
     * The AF timeout uses this constant, while release's close watchdog uses its own 1500 ms
     * literal.
     */
    companion object {
        // AF lock 超时看门狗 (ms).
        private const val AF_STILL_TIMEOUT_MS = 1500L
    }
}
