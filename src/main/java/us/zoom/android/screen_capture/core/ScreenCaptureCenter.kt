/*
 * Runs a single process-wide screen capture session built on MediaProjection, moving through the
 * status values Idle, Prepared, Started and Stopping, which statusFlow publishes. prepare takes
 * the host's projection result and picks a processor by API level. start turns that result into a
 * MediaProjection, takes a wake lock, listens for screen-off and launches the processor on a
 * dedicated handler thread. stop, or any failure, goes through release, which tears everything
 * down and returns to Idle. Registered listeners receive events, while ProjectionEnvironment
 * exposes the current projection, scope, handler and display size to the processor, so calls must
 * follow the order prepare, start, stop.
 */
package us.zoom.android.screen_capture.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import us.zoom.proguard.ApiLevel34ProcessorListener
import us.zoom.proguard.CaptureConfig
import us.zoom.proguard.CaptureStatus
import us.zoom.proguard.DisplayConfig
import us.zoom.proguard.DisplaySize
import us.zoom.proguard.LegacyProcessorListener
import us.zoom.proguard.ProjectionEnvironmentProvider
import us.zoom.proguard.ScreenCaptureHost
import us.zoom.proguard.ScreenCaptureListener
import us.zoom.proguard.ScreenCaptureLog
import us.zoom.proguard.ScreenCaptureProcessor

object ScreenCaptureCenter {
    private const val TAG = "ScreenCaptureCenter"

    /**
     * Set by prepare and cleared by release; every context lookup here goes through it, so nothing
     * that needs a context works while it is null.
     */
    internal var host: ScreenCaptureHost? = null
    private var projectionIntent: Intent? = null
    private var processor: ScreenCaptureProcessor? = null
    private var mediaProjectionManager: MediaProjectionManager? = null

    var mediaProjection: MediaProjection? = null
        private set

    private var wakeLock: PowerManager.WakeLock? = null
    private var screenReceiver: BroadcastReceiver? = null
    private var workThread: HandlerThread? = null
    internal var workHandler: Handler? = null

    internal var captureScope: CoroutineScope? = null
    private var captureJob: Job? = null

    private val statusState: MutableStateFlow<CaptureStatus> = MutableStateFlow(CaptureStatus.Idle)
    val statusFlow: StateFlow<CaptureStatus> = statusState.asStateFlow()

    /**
     * Main-thread scope built on first use; release cancels captureScope but not this one, so
     * processor callbacks can still use it to move back onto the main thread while a session is
     * being torn down.
     */
    internal val captureScopeLazy = lazy(LazyThreadSafetyMode.NONE) {
        createScope()
    }

    private val defaultConfigLazy = lazy(LazyThreadSafetyMode.NONE) {
        createDefaultConfig()
    }

    /**
     * Uses the host's config when a host is set, otherwise one default CaptureConfig that is
     * created on first use and reused afterwards.
     */
    internal fun resolveConfig(): CaptureConfig {
        return host?.captureConfig ?: defaultConfigLazy.value
    }

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener can register or unregister from
     * inside a callback without disturbing the loop in progress.
     */
    private val listeners = CopyOnWriteArrayList<ScreenCaptureListener>()

    internal fun notifyListeners(block: (ScreenCaptureListener) -> Unit) {
        listeners.forEach {
            block(it)
        }
    }

    fun unregisterListener(listener: ScreenCaptureListener) {
        ScreenCaptureLog.i(TAG, "[unregisterListener] listener:${listener.hashCode()}")
        listeners.remove(listener)
    }

    fun registerListener(listener: ScreenCaptureListener) {
        ScreenCaptureLog.i(TAG, "[registerListener] listener:${listener.hashCode()}")
        // The contains check keeps a listener from being added twice and so from receiving each
        // event twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Only accepted from Idle. A missing result intent or MediaProjectionManager makes it release
     * at once, which also clears every registered listener and leaves the status at Idle.
     */
    fun prepare(host: ScreenCaptureHost) {
        val currentStatus = statusState.value
        if (currentStatus != CaptureStatus.Idle) {
            ScreenCaptureLog.w(TAG, "[prepare] failed, currentStatus:${currentStatus}.")
            return
        }
        this.host = host

        val data = host.getProjectionResultData()
        if (data == null) {
            ScreenCaptureLog.w(TAG, "[prepare] failed, result data is null.")
            release()
            return
        }

        projectionIntent = data
        val manager = host.getContext()?.getSystemService(Context.MEDIA_PROJECTION_SERVICE)
            as? MediaProjectionManager

        if (manager == null) {
            ScreenCaptureLog.w(TAG, "[prepare] failed to obtain mediaProjectionManager.")
            release()
            return
        }

        mediaProjectionManager = manager
        // API 34 and later get ApiLevel34ProcessorListener, older releases
        // LegacyProcessorListener; both are given the one callback held by listenerLazy.
        processor = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                ApiLevel34ProcessorListener(listenerLazy.value)
            }
            else -> {
                LegacyProcessorListener(listenerLazy.value)
            }
        }
        ScreenCaptureLog.i(TAG, "[prepare]")
        statusState.update {
            CaptureStatus.Prepared
        }
    }

    /**
     * Takes a screen-bright wake lock with no timeout and keeps it until release; the null check
     * means repeated calls take it only once. Failures are only logged, so capture goes on without
     * the lock.
     */
    @SuppressLint("WakelockTimeout")
    private fun acquireWakeLock() {
        ScreenCaptureLog.i(TAG, "[acquireWakeLock]")
        try {
            if (wakeLock == null) {
                val powerManager =
                    host?.getContext()?.getSystemService(Context.POWER_SERVICE) as? PowerManager
                if (powerManager != null) {
                    wakeLock = powerManager.newWakeLock(
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                        "capture:wakelock"
                    ).also { it.acquire() }
                }
            }
        } catch (e: Exception) {
            ScreenCaptureLog.error(TAG, e, "[acquireWakeLock] failed with exception.")
        }
    }

    private fun createDefaultConfig() = CaptureConfig()

    private fun createScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Registers at most one receiver, for ACTION_SCREEN_OFF only, on the host context; it forwards
     * screen-off to the listeners and is unregistered in release.
     */
    private fun registerScreenReceiver() {
        ScreenCaptureLog.i(TAG, "[registerScreenBroadcastReceiver]")
        if (screenReceiver == null) {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
            }
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (Intent.ACTION_SCREEN_OFF == intent?.action) {
                        ScreenCaptureLog.i(TAG, "[ACTION_SCREEN_OFF]")
                        notifyListeners {
                            it.onScreenOff()
                        }
                    }
                }
            }
            host?.getContext()?.registerReceiver(receiver, filter)
            screenReceiver = receiver
        }
    }

    internal fun setDisplaySize(size: DisplaySize) {
        displaySize = size
    }

    /**
     * Tears down in a fixed order: listeners first, so nothing hears later events, then the
     * capture job and scope, the processor and work thread, the wake lock and receiver, and last
     * host and projection. The receiver must be unregistered before host is cleared, because host
     * supplies the context it is unregistered from.
     */
    private fun release() {
        ScreenCaptureLog.i(TAG, "[release] currentStatus:${statusFlow.value}.")
        listeners.clear()

        captureJob?.cancel()
        captureJob = null

        captureScope?.let {
            it.cancel()
        }
        captureScope = null

        processor?.release()
        processor = null

        workThread?.quitSafely()
        workThread = null
        workHandler = null

        try {
            wakeLock?.release()
        } catch (e: Exception) {
            ScreenCaptureLog.error(TAG, e, "[release] release wakeLock with exception.")
        } finally {
            wakeLock = null
        }

        screenReceiver?.let {
            host?.getContext()?.run {
                unregisterReceiver(it)
            }
        }
        screenReceiver = null

        // Reset to 0x0 at density 0 so the next session does not start with a stale size.
        displaySize = DisplaySize(0, 0, 0)

        host = null
        projectionIntent = null
        mediaProjectionManager = null

        // The projection is stopped only after every part that uses it has been shut down.
        mediaProjection?.stop()
        mediaProjection = null

        statusState.update {
            CaptureStatus.Idle
        }
    }

    /**
     * One ProjectionEnvironment created on first use; since it reads this object's fields on every
     * call, it follows the current session and returns nulls after release.
     */
    internal val projectionEnvironment: ProjectionEnvironment
        get() {
            return environmentLazy.value
        }

    private val environmentLazy = lazy(LazyThreadSafetyMode.NONE) {
        newProjectionEnvironment()
    }

    internal val listenerLazy = lazy(LazyThreadSafetyMode.NONE) {
        createScreenListener()
    }

    private fun newProjectionEnvironment(): ProjectionEnvironment {
        return ProjectionEnvironment()
    }

    class ProjectionEnvironment : ProjectionEnvironmentProvider {

        override fun getCaptureScope(): CoroutineScope? {
            return ScreenCaptureCenter.captureScope
        }

        override fun getMediaProjection(): MediaProjection? {
            return ScreenCaptureCenter.mediaProjection
        }

        override fun getDisplayManager(): DisplayManager? {
            val context = host?.getContext() ?: return null
            return context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
        }

        override fun getConfig(): DisplayConfig {
            return resolveConfig().imageReaderConfig
        }

        override fun getTag(): String {
            return resolveConfig().name
        }

        /**
         * Reads the real full-screen metrics of the default display and stores them through
         * setDisplaySize. For example, a 1080x2400 screen at 420 dpi gives DisplaySize(1080, 2400,
         * 420) when host is null; otherwise the host's adjusted size is stored instead.
         */
        override fun adjustDisplayMetrics() {
            val context = host?.getContext()
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (windowManager == null) {
                ScreenCaptureLog.w(TAG, "[adjustDisplayMetrics] cannot get window manager")
                return
            }

            val metrics = DisplayMetrics().apply {
                windowManager.defaultDisplay.getRealMetrics(this)
            }
            val width = metrics.widthPixels
            val height = metrics.heightPixels
            val density = metrics.densityDpi

            // The host may override the real display metrics.
            val adjustedSize = host?.adjustDisplaySize(
                width,
                height,
                density
            ) ?: DisplaySize(
                width,
                height,
                density
            )
            setDisplaySize(adjustedSize)
        }

        override fun getDisplaySize(): DisplaySize {
            return ScreenCaptureCenter.displaySize
        }

        override fun getHandler(): Handler? {
            return workHandler
        }
    }

    private fun createScreenListener(): ScreenCaptureProcessorListener {
        return ScreenCaptureProcessorListener()
    }

    /**
     * True in Prepared, Started and Stopping, that is, in any status except Idle.
     */
    fun isActive(): Boolean {
        val currentStatus = statusState.value
        return currentStatus != CaptureStatus.Idle
    }

    fun isStarted(): Boolean {
        return statusState.value == CaptureStatus.Started
    }

    /**
     * Listeners are told before release, because release clears the listener list.
     */
    private fun onStartFailed() {
        ScreenCaptureLog.i(TAG, "[startFailed] currentStatus:${statusFlow.value}.")
        notifyListeners {
            it.onStartFailed()
        }
        release()
    }

    /**
     * Only accepted from Prepared. Each failure below goes through onStartFailed, which notifies
     * the listeners and ends back at Idle.
     */
    fun start() {
        val currentStatus = statusState.value
        if (currentStatus != CaptureStatus.Prepared) {
            ScreenCaptureLog.w(TAG, "[start] failed, currentStatus:${currentStatus}.")
            return
        }

        // From Android Q on, a host that is null or reports that its process is not alive fails
        // the start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val isAlive = host?.isProcessAlive() ?: false
            if (!isAlive) {
                ScreenCaptureLog.w(TAG, "[start] failed, process is not alive.")
                onStartFailed()
                return
            }
        }

        try {
            projectionIntent?.let {
                // RESULT_OK is passed with the stored intent; a thrown exception and a null
                // projection both fail the start.
                mediaProjection = mediaProjectionManager?.getMediaProjection(Activity.RESULT_OK, it)
            }
        } catch (e: Exception) {
            ScreenCaptureLog.error(TAG, e, "[start] obtain mediaProjection with exception.")
            onStartFailed()
            return
        }

        if (mediaProjection == null) {
            ScreenCaptureLog.w(TAG, "[start] failed to obtain mediaProjection.")
            onStartFailed()
            return
        }

        acquireWakeLock()

        registerScreenReceiver()

        ScreenCaptureLog.i(TAG, "[start]")
        // Started is published before the work thread, workHandler and captureScope below are
        // created.
        statusState.update {
            CaptureStatus.Started
        }

        // workHandler and captureScope's dispatcher both run on this thread's looper, so
        // processor.start and anything posted through getHandler run off the main thread.
        val thread = HandlerThread("ScreenCaptureWorkThread").apply {
            this@apply.start()
        }
        workHandler = Handler(thread.looper)

        // SupervisorJob keeps one failing child from cancelling the whole scope; release cancels
        // the scope, which ends awaitCancellation and so the job.
        val contextEle = SupervisorJob() + Handler(thread.looper).asCoroutineDispatcher()
        captureScope = CoroutineScope(contextEle).also {
            captureJob = it.launch {
                processor?.start(projectionEnvironment)

                // Keeps the capture running until the scope is cancelled.
                awaitCancellation()
            }
        }

        workThread = thread
    }

    /**
     * Accepted from Prepared or Started; Idle and a stop already in progress are ignored. Stopping
     * is published first, then release brings the status to Idle.
     */
    fun stop() {
        val currentStatus = statusState.value
        if (currentStatus == CaptureStatus.Idle || currentStatus == CaptureStatus.Stopping) {
            ScreenCaptureLog.w(TAG, "[stop] failed, currentStatus:${currentStatus}.")
            return
        }
        ScreenCaptureLog.i(TAG, "[stop]")
        statusState.update {
            CaptureStatus.Stopping
        }
        release()
    }

    /**
     * Filled by adjustDisplayMetrics through setDisplaySize and read back by getDisplaySize; each
     * field is zero until then.
     */
    private var displaySize: DisplaySize = DisplaySize(0, 0, 0)
}
