/*
 * Hosts a GL-backed video view inside a FrameLayout and drives it through a status machine kept in
 * a StateFlow. init builds the wrapper, renderer and child views and moves to Initialized. The
 * first positive size report moves to Ready, startRunning moves to Running once the renderer
 * reports readiness, and stopRunning falls back to Ready. release tears everything down to
 * Released, after which init may be called again. Every transition goes through setRendererStatus,
 * which updates the flow and notifies listeners. Subclasses supply the key session and react
 * through the abstract surface, start, stop and release hooks.
 */
package us.zoom.corekit.capability.renderer.view

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import us.zoom.corekit.capability.renderer.gl.GlViewWrapper
import us.zoom.corekit.capability.renderer.gl.ZmVideoRenderer
import us.zoom.proguard.KeySession
import us.zoom.proguard.LogSink
import us.zoom.proguard.RendererUnitArea
import us.zoom.proguard.SchedulableUnit

/**
 * 1.初始状态：
 * RendererStatus.UnInitialized
 * RendererStatus.Released
 *
 * 2.RendererStatus.Initialized
 *
 * 3.RendererStatus.Ready
 *
 * 4.RendererStatus.Running：渲染循环允许绘图
 */
abstract class ZmAbsRendererView : FrameLayout {

    companion object {
        private const val TAG = "ZmAbsRendererView"
    }

    interface TouchEventListener {
        fun consumeTouchEvent(ev: MotionEvent?): Boolean
    }

    /***********************  初始值  *********************/
    private var schedulableUnit: SchedulableUnit? = null
    /**
     * Created fresh by each init and cancelled and nulled by release, so startRunning launches
     * nothing before init or after release.
     */
    private var immediateScope: CoroutineScope? = null
    private var videoRenderer: ZmVideoRenderer? = null
    var backsplashContainer: FrameLayout? = null
        private set
    /**
     * Read by the outline provider on each outline pass; setRoundRadius rejects negative values
     * and release resets it to 0.
     */
    private var roundRadius = 0f
    private var glViewWrapper: GlViewWrapper? = null
    /**
     * Stays unset until the first positive size report, and that unset state is what tells a
     * first-available surface from a resize; release resets it so the next init starts over.
     */
    val glViewArea = RendererUnitArea()
    /**
     * Allocated anew by each init, handed to the renderer, shown in every log line and set back to
     * 0 by release.
     */
    var groupIndex = 0
        private set

    /**
     * Only read when the SchedulableUnit is first created, so changing it needs a new unit.
     */
    var fps: Float = 25.0f
        private set
    var tag = ""
        private set

    /**
     * Kept so that init can apply the last chosen color again after rebuilding the children.
     */
    private var bgColor: Int = Color.BLACK

    private val _rendererStatus = MutableStateFlow<RendererStatus>(RendererStatus.UnInitialized)
    val rendererStatus = _rendererStatus.asStateFlow()

    /**
     * A set, so adding the same listener twice has no effect and add returns false.
     */
    private val onRendererStatusChangedListeners = mutableSetOf<RendererStatusListener>()

    /**
     * One instance serves every wrapper this view creates, and it checks each callback against the
     * current wrapper.
     */
    private val glLifecycleListener = GlLifecycleListener(this)

    // region Lifecycle
    private var lifecycleOwner: LifecycleOwner? = null
    private var lifecycleEventObserver: LifecycleEventObserver? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    init {
        printLog("[phase=Constructor]", true)
    }

    @JvmOverloads
    fun init(
        context: Context,
        fps: Float = 25.0f,
        tag: String = "",
        useTextureView: Boolean = false,
        supportTransparent: Boolean = false
    ) {
        // init goes ahead only from a status outside this list, such as UnInitialized or Released;
        // a second call on a live view is logged and ignored.
        val currentRendererStatus = _rendererStatus.value
        if (currentRendererStatus == RendererStatus.Initialized ||
            currentRendererStatus == RendererStatus.Ready ||
            currentRendererStatus == RendererStatus.Running ||
            currentRendererStatus == RendererStatus.Releasing) {
            printLog("[phase=init] Caution: init returns because of invalid render status, currentStatus=${currentRendererStatus}", false)
            return
        }
        // Paired with the unregister at the end of release.
        LogSink.rendererCenter().registry().register(this)
        this.fps = fps
        this.tag = tag
        printLog("[phase=init] start, fps=${fps}, useTextureView=${useTextureView}", true)
        // Drops the children of a previous init, since release leaves them in place.
        this.removeAllViews()
        // SupervisorJob keeps one failed child from cancelling the scope; Main.immediate runs a
        // launch body at once when already on the main thread.
        immediateScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        glViewWrapper = GlViewWrapper(context, glLifecycleListener, useTextureView, supportTransparent)
        groupIndex = LogSink.groupIndexAllocator().allocate()

        val renderer = ZmVideoRenderer(tag, this, onGetKeyRendererDelegate(), groupIndex)
        videoRenderer = renderer
        glViewWrapper?.setRenderer(renderer)

        printLog("[phase=init] middle", false)

        // Order matters: the backsplash container is added first, so the GL view added after it is
        // drawn on top.
        attachBackgroundContainer()
        attachGLView()

        // view的宽高改变都会触发outlineProvider的回调
        this.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    Rect(0, 0, view.measuredWidth, view.measuredHeight),
                    this@ZmAbsRendererView.roundRadius
                )
            }
        }
        this.clipToOutline = true

        this.setBackgroundColor(this.bgColor)
        setRendererStatus(RendererStatus.Initialized)

        // 对于无障碍功能服务来说，无需发现自身，而是需要可以正确读取到子View的一些无障碍语义。一般用于父容器需要承载子View，自身用作容器使用
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        printLog("[phase=init] end", false)
    }

    abstract fun onGetKeyRendererDelegate(): KeySession

    /**
     * Adds a full-size empty FrameLayout, exposed as backsplashContainer, so callers can place
     * views below the GL view.
     */
    private fun attachBackgroundContainer() {
        printLog("[phase=attachBackgroundContainer]", false)
        backsplashContainer = FrameLayout(context)
        backsplashContainer?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        this.addView(backsplashContainer)
    }

    private fun attachGLView() {
        printLog("[phase=attachGLView]", false)
        val view = glViewWrapper?.getView()
        // The wrapper's view is added only when it is a real View; otherwise no GL child is
        // attached.
        if (view != null && view is View) {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            this.addView(view, layoutParams)
        }
    }

    /**
     * Reads the old status before writing the new one. Listeners are called on a copy of the set,
     * so one may add or remove itself during the callback. They are called even when the status
     * does not change, though the StateFlow then emits nothing.
     */
    private fun setRendererStatus(newRendererStatus: RendererStatus) {
        printLog("[phase=setRendererStatus] ${_rendererStatus.value} -> $newRendererStatus", false)
        val oldRendererStatus = _rendererStatus.value
        _rendererStatus.value = newRendererStatus

        if (onRendererStatusChangedListeners.isNotEmpty()) {
            for (listener in onRendererStatusChangedListeners.toList()) {
                listener.onRendererStatusChanged(oldRendererStatus, newRendererStatus)
            }
        }
    }

    fun addOnRendererStatusChangedListener(listener: RendererStatusListener): Boolean {
        return onRendererStatusChangedListeners.add(listener)
    }

    fun removeOnRendererStatusChangedListener(listener: RendererStatusListener): Boolean {
        return onRendererStatusChangedListeners.remove(listener)
    }

    /**
     * The observer is first removed from the old owner, so only the latest owner drives
     * onLifecycleOwnerStatusChanged.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        printLog("[phase=bindLifecycle] lifecycleOwner=$lifecycleOwner", false)
        // 先从之前绑定的lifecycleOwner上移除旧的observer
        lifecycleEventObserver?.let {
            this.lifecycleOwner?.lifecycle?.removeObserver(it)
        }
        this.lifecycleOwner = lifecycleOwner
        lifecycleEventObserver = LifecycleEventObserver { source, event ->
            onLifecycleOwnerStatusChanged(source, event)
        }
        this.lifecycleOwner?.lifecycle?.addObserver(lifecycleEventObserver!!)
    }

    /**
     * No-op by default; subclasses override it to react to the bound owner's events.
     */
    open fun onLifecycleOwnerStatusChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

    }

    /**
     * 本函数会被多次调用，首次调用进入到onGLSurfaceFirstAvailable中，后续调用进入到onGLSurfaceSizeChanged中
     */
    fun onGLViewSizeChanged(width: Int, height: Int) {
        // Zero or negative sizes are ignored. Example: the first 1080x720 report sets Ready,
        // stores the area and calls onGLSurfaceFirstAvailable. A later 720x1080 calls
        // onGLSurfaceSizeChanged, and a repeated 720x1080 does nothing.
        if (width > 0 && height > 0) {
            if (glViewArea.isUnset()) {
                setRendererStatus(RendererStatus.Ready)
                glViewArea.set(0, 0, width, height)
                printLog("[phase=onGLSurfaceFirstAvailable] width=${width}, height=${height}", false)
                onGLSurfaceFirstAvailable(width, height)
            }
            else if (glViewArea.width != width || glViewArea.height != height) {
                glViewArea.width = width
                glViewArea.height = height
                printLog("[phase=onGLSurfaceSizeChanged] width=${width}, height=${height}", false)
                onGLSurfaceSizeChanged(width, height)
            }
        }
    }

    abstract fun onGLSurfaceFirstAvailable(width: Int, height: Int)

    abstract fun onGLSurfaceSizeChanged(width: Int, height: Int)

    fun printLog(message: String, printCallStack: Boolean) {
        val logSink = LogSink
        val builder = StringBuilder()
        // The prefix carries the class name, identity hash, tag, groupIndex, status and GL view
        // hash, so lines from several renderer views can be told apart.
        builder.append("[View][${javaClass.simpleName}(${hashCode()})]")
            .append("[tag=$tag]")
            .append("[groupIndex=$groupIndex]")
            .append("[status=${_rendererStatus.value}]")
            .append("[glView=${glViewWrapper?.getView()?.hashCode()}]")

        builder.append("->$message")
        logSink.log(TAG, builder.toString())
        if (printCallStack) {
            // Logs only the first 10 stack frames, which include printLog's own frames.
            for (element in Thread.currentThread().stackTrace.take(10)) {
                logSink.log(TAG, "    at $element")
            }
        }
    }

    fun release() {
        val currentRendererStatus = _rendererStatus.value
        // release goes ahead only from Initialized, Ready or Running, so repeated calls from
        // detach and GL callbacks run it once.
        if (currentRendererStatus == RendererStatus.UnInitialized ||
            currentRendererStatus == RendererStatus.Releasing ||
            currentRendererStatus == RendererStatus.Released) {
            printLog("[phase=release] Caution: release returns because of invalid render status, currentStatus=${currentRendererStatus}", false)
            return
        }
        // 先停止渲染线程，再执行后续的资源释放
        if (currentRendererStatus == RendererStatus.Running) {
            stopRunning()
        }

        printLog("[phase=release] start", false)
        setRendererStatus(RendererStatus.Releasing)

        // Cancelling the scope also ends any startRunning launch still pending in it.
        this.immediateScope?.cancel()
        this.immediateScope = null

        // onRelease runs while videoRenderer and glViewWrapper are still set, so subclasses can
        // use them during cleanup.
        onRelease()
        videoRenderer?.release()
        videoRenderer = null

        // Nulling the unit makes the next startRequestRender build a new one for the next GL view.
        schedulableUnit = null
        glViewWrapper = null
        groupIndex = 0
        roundRadius = 0f
        glViewArea.reset()

        // 以上先都回收之后，再注销自身
        LogSink.rendererCenter().registry().unregister(this)

        setRendererStatus(RendererStatus.Released)
        printLog("[phase=release] end", false)
    }

    abstract fun onRelease()

    fun startRunning() {
        val currentRendererStatus = _rendererStatus.value
        // startRunning goes ahead only from Initialized or Ready. Status becomes Running only
        // inside the renderer-ready callback, so until then it stays as it was.
        if (currentRendererStatus == RendererStatus.UnInitialized ||
            currentRendererStatus == RendererStatus.Running ||
            currentRendererStatus == RendererStatus.Releasing ||
            currentRendererStatus == RendererStatus.Released) {
            printLog("[phase=startRunning] Caution: startRunning returns because of invalid render status, currentStatus=${currentRendererStatus}", false)
            return
        }

        printLog("[phase=startRunning] start", false)
        // Cancelling the previous job keeps at most one start pending when startRunning is called
        // repeatedly.
        runJob?.cancel()
        runJob = immediateScope?.launch {
            videoRenderer?.runWhenRendererReady {
                glViewWrapper?.resumeView()
                this@ZmAbsRendererView.startRequestRender()
                onStartRunning()
                setRendererStatus(RendererStatus.Running)
                printLog("[phase=startRunning] end", false)
            }
        }
    }

    abstract fun onStartRunning()

    /**
     * Creates the SchedulableUnit once, from the view, tag and fps, and reuses it on each later
     * start; without a GL view nothing is scheduled.
     */
    open fun startRequestRender() {
        glViewWrapper?.getView()?.let { view ->
            if (schedulableUnit == null) {
                schedulableUnit = SchedulableUnit(view, tag, fps)
            }
            schedulableUnit?.let {
                LogSink.schedulerCenter().schedule(it)
            }
        }
    }

    private var runJob: Job? = null

    /**
     * @param clearRender 是否清除内容
     */
    fun stopRunning(clearRender: Boolean = true, flushGLCommands: Boolean = false) {
        // Cancelled before the status check, so a start that has not reached Running yet is
        // dropped even when the stop itself returns early.
        runJob?.cancel()
        val currentRendererStatus = _rendererStatus.value
        // Only a Running view goes on to stop.
        if (currentRendererStatus == RendererStatus.UnInitialized ||
            currentRendererStatus == RendererStatus.Initialized ||
            currentRendererStatus == RendererStatus.Ready ||
            currentRendererStatus == RendererStatus.Releasing ||
            currentRendererStatus == RendererStatus.Released) {
            printLog("[phase=stopRunning] Caution: stopRunning returns because of invalid render status, currentStatus=${currentRendererStatus}", false)
            return
        }
        printLog("[phase=stopRunning] start, clearRender=$clearRender, flushGLCommands=$flushGLCommands", false)
        // The subclass hook runs first, then an optional flush that waits for GL commands, then
        // pausing, unscheduling and the return to Ready.
        onStopRunning(clearRender)
        if (flushGLCommands) {
            glViewWrapper?.flushGLCommandsAndWait()
        }
        glViewWrapper?.pauseView()
        stopRequestRender()
        setRendererStatus(RendererStatus.Ready)
        printLog("[phase=stopRunning] end", false)
    }

    abstract fun onStopRunning(clearRender: Boolean)

    /**
     * Unschedules the unit but keeps it, so a later start schedules the same unit again.
     */
    open fun stopRequestRender() {
        schedulableUnit?.let {
            LogSink.schedulerCenter().unschedule(it)
        }
    }

    /**
     * True only while release runs, e.g. inside onRelease or a listener called during teardown.
     */
    val isReleasing: Boolean
        get() = _rendererStatus.value == RendererStatus.Releasing

    val isRunning: Boolean
        get() = _rendererStatus.value == RendererStatus.Running

    override fun onAttachedToWindow() {
        printLog("[phase=onAttachedToWindow]", false)
        super.onAttachedToWindow()
    }

    /**
     * Leaving the window unbinds the lifecycle and releases the renderer, so reattaching requires
     * init again.
     */
    override fun onDetachedFromWindow() {
        printLog("[phase=onDetachedFromWindow]", false)
        unbindLifecycle()
        release()
        super.onDetachedFromWindow()
    }

    /**
     * Safe to call when nothing is bound; it just clears both fields.
     */
    fun unbindLifecycle() {
        printLog("[phase=unbindLifecycle]", false)
        lifecycleOwner?.let {
            lifecycleEventObserver?.let { lifecycleEventObserver ->
                it.lifecycle.removeObserver(lifecycleEventObserver)
            }
        }
        lifecycleOwner = null
        lifecycleEventObserver = null
    }

    /**
     * When there is no wrapper, as before init or after release, the runnable is silently dropped.
     */
    fun runOnGLThread(runnable: Runnable) {
        printLog("[phase=runOnGLThread]", false)
        val glView = glViewWrapper?.getView()
        glView?.queueEvent(runnable)
    }

    /**
     * Stores the color so init can apply it again.
     */
    override fun setBackgroundColor(color: Int) {
        this.bgColor = color
        super.setBackgroundColor(color)
    }

    fun setRoundRadius(roundRadius: Float) {
        if (roundRadius < 0) {
            return
        }
        this.roundRadius = roundRadius
        // Forces the outline provider to run again with the new radius.
        invalidateOutline()
    }

    /**
     * isValidWrapper compares against the view's current wrapper. Callbacks from a wrapper
     * replaced by a later init, or nulled by release, are only logged.
     */
    class GlLifecycleListener(private val view: ZmAbsRendererView) : GlViewWrapper.Listener {

        override fun onContextDestroyed(wrapper: GlViewWrapper) {
            val isValidWrapper = isValidWrapper(wrapper)
            view.printLog("[phase=beforeGLContextDestroyed] isValidWrapper=${isValidWrapper}, sourceGLView=${(wrapper.getView().hashCode())}", false)
            if (isValidWrapper) {
                // release is posted to the view's message queue instead of running inside the
                // callback.
                view.post {
                    view.release()
                }
            }
        }

        /**
         * Surface loss is only logged; nothing is released here.
         */
        override fun onSurfaceDestroyed(wrapper: GlViewWrapper) {
            val isValidWrapper = isValidWrapper(wrapper)
            view.printLog("[phase=beforeGLSurfaceDestroyed] isValidWrapper=${isValidWrapper}, sourceGLView=${(wrapper.getView().hashCode())}", false)
        }

        private fun isValidWrapper(wrapper: GlViewWrapper): Boolean {
            return wrapper == view.glViewWrapper
        }

        /**
         * Unlike context loss, detach calls release directly within the callback.
         */
        override fun onDetached(wrapper: GlViewWrapper) {
            val isValidWrapper = isValidWrapper(wrapper)
            view.printLog("[phase=beforeGLViewDetachedFromWindow] isValidWrapper=${isValidWrapper}, sourceGLView=${(wrapper.getView().hashCode())}", false)
            if (isValidWrapper) {
                view.release()
            }
        }
    }

    /**
     * Receives every transition made by setRendererStatus, with the old and new status.
     */
    interface RendererStatusListener {
        fun onRendererStatusChanged(
            oldRendererStatus: RendererStatus,
            newRendererStatus: RendererStatus
        )
    }
}
