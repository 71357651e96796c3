package us.zoom.uicommon.widget.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import us.zoom.libtools.helper.ZmGestureDetector
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.FloatingWindowController
import us.zoom.proguard.FloatingWindowController.FloatingWindowCallback
import us.zoom.proguard.Logger4
import us.zoom.proguard.PermissionUtil2

/**
 * Base class for windows that can float above other apps and receive touch events.
 *
 * For this to work the app must have been granted permission by the user
 */
abstract class AbsFloatingWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner,
    FloatingWindowCallback {

    /**
     * Log tag shared by every message from this class.
     */
    companion object {
        private const val TAG = "AbsFloatingWindow"

        /**
         * The application context is used, so the manager does not depend on which context the
         * view was built with.
         */
        private fun obtainWindowManager(context: Context): WindowManager {
            return context.applicationContext.getSystemService(
                Context.WINDOW_SERVICE
            ) as WindowManager
        }

        private fun createLayoutParams(
            context: Context
        ): WindowManager.LayoutParams {
            // A fresh LayoutParams has flags 0, so the flags below are the only ones set.
            return WindowManager.LayoutParams().apply {
                // x y of left top, default is center
                x = DisplayUtils.getDisplayWidth(context) / 2 // as px
                y = DisplayUtils.getDisplayHeight(context) / 2 // as px

                gravity = Gravity.START or Gravity.TOP
                format = PixelFormat.RGBA_8888

                // WRAP_CONTENT for autoSize
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                flags = flags or (
                        // NOT_FOCUSABLE -> the window takes no key input focus
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                // LAYOUT_NO_LIMITS -> the window may extend outside the screen
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        )
                // An application overlay needs the user's draw-over-other-apps permission, which
                // showWindow checks before adding the view.
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }
        }
    }

    val windowManager: WindowManager by lazy { obtainWindowManager(context) }
    /**
     * Built once and kept. Changes made while hidden take effect on the next addView.
     */
    val windowParams: WindowManager.LayoutParams by lazy { createLayoutParams(context) }

    val windowLoc: Point
        get() = Point(windowParams.x, windowParams.y)

    private var lifecycleRegistry: LifecycleRegistry? = null

    /**
     * Reading this creates the registry if it does not exist, including after release().
     */
    override val lifecycle: Lifecycle
        get() = getLifecycleRegistry()

    private var floatingController: FloatingWindowController? = null
    private var gestureDetector: ZmGestureDetector? = null
    private var lastDisplaySize: Size? = null

    private var isShowing: Boolean = false

    /**
     * Shows this view as a floating window.
     *
     * @param wla A function to modify the [WindowManager.LayoutParams] before they are added to the window manager.
     */
    open fun showWindow(wla: (WindowManager.LayoutParams.() -> Unit)? = null) {
        Logger4.info(TAG, "showWindow() called, isShowing=$isShowing")
        // Adding a view that is already attached would throw, so repeated calls do nothing.
        if (!isShowing) {
            // Applied before the permission check, so the params change even if the window is not
            // shown.
            wla?.invoke(windowParams)
            if(PermissionUtil2.canDrawOverlays(context)) {
                windowManager.addView(this, windowParams)
                // Set only after addView returns. Without permission, isShowing stays false.
                isShowing = true
            }
        }
    }

    /**
     * Removes the overlay and floating window view.
     */
    open fun hideWindow() {
        Logger4.info(TAG, "hideWindow() called, isShowing=$isShowing")
        // Removal is skipped when overlay permission is no longer granted. isShowing then stays
        // true.
        if (isShowing && PermissionUtil2.canDrawOverlays(context)) {
            floatingController?.stopDrag()
            // Removes synchronously, so the view is detached before isShowing changes.
            windowManager.removeViewImmediate(this)
            isShowing = false
        }
    }

    /**
     * Initializes the gesture detector and the drag controller.
     */
    open fun initialize() {
        Logger4.info(TAG, "initialize() called")
        // Only resets the flag. It does not remove a view that is already added.
        isShowing = false
        gestureDetector = ZmGestureDetector(context)
        val floatingController = FloatingWindowController(
            context,
            this,
            windowParams,
            windowManager
        )
        // Drags report back through setWindowPosition, which moves the window.
        floatingController.setFloatingWindowCallbackEvent(this)
        gestureDetector?.setOnGestureListener(floatingController)
        this.floatingController = floatingController
        // Has effect only if the registry already exists. Otherwise it is created in INITIALIZED
        // on first access.
        lifecycleRegistry?.currentState = Lifecycle.State.INITIALIZED
        // Baseline that adjustWindowParams compares against.
        lastDisplaySize = getCurrentDisplaySize()
    }

    fun isWindowShowing(): Boolean {
        Logger4.info(TAG, "isWindowShowing() called, isShowing=$isShowing")
        return isShowing
    }

    open fun onWindowPositionUpdated(x: Int, y: Int) = Unit

    /**
     * Applies the values set by [params] to the window params and updates the layout
     * if the window is showing and any value changed.
     *
     * @param params A function that modifies a [WindowParamUpdate] holding the current values, or null.
     */
    fun updateWindowLayoutParams(params: ((WindowParamUpdate) -> Unit)? = null) {
        // A local copy keeps the lazy params from being read again.
        val windowParams = windowParams
        val paramUpdate = WindowParamUpdate(windowParams.x, windowParams.y, windowParams.flags)
        params?.invoke(paramUpdate)

        var hasChanges = false

        // Only changed fields are written. The window manager is updated only when something
        // differs.
        if (windowParams.flags != paramUpdate.flags) {
            windowParams.flags = paramUpdate.flags
            hasChanges = true
        }
        if (windowParams.x != paramUpdate.x) {
            windowParams.x = paramUpdate.x
            hasChanges = true
        }
        if (windowParams.y != paramUpdate.y) {
            windowParams.y = paramUpdate.y
            hasChanges = true
        }

        // While hidden, the new values are only stored. The listener is also called when only the
        // flags changed.
        if (isShowing && hasChanges) {
            windowManager.updateViewLayout(this, windowParams)
            onWindowPositionUpdated(windowParams.x, windowParams.y)
        }
    }

    /**
     * Holder object for the values to update. Defaults to
     * the current values for all the fields.
     */
    data class WindowParamUpdate(var x: Int, var y: Int, var flags: Int)

    /**
     * Gets the current display size.
     */
    private fun getCurrentDisplaySize(): Size? {
        return DisplayUtils.getDisplayMetrics(context)?.let {
            Size(it.widthPixels, it.heightPixels)
        }
    }

    /**
     * Keeps the window inside the display after the display size has changed.
     */
    private fun adjustWindowParams() {
        // Does nothing when the display metrics are unavailable, and the baseline stays as it was.
        val size = getCurrentDisplaySize() ?: return
        val displayWidth = size.width
        val displayHeight = size.height

        if (lastDisplaySize?.width == displayWidth && lastDisplaySize?.height == displayHeight)
            return

        val viewWidth = measuredWidth
        val viewHeigth = measuredHeight
        // Example: display 1080, view 300 gives x in [0, 780], so x=900 becomes 780. When the view
        // is wider than the display, coerceIn would get max < min and throw, so no clamp is done.
        if (displayWidth > 0 && displayWidth > viewWidth) {
            windowParams.x = windowParams.x.coerceIn(0, displayWidth - viewWidth)
        }
        if (displayHeight > 0 && displayHeight > viewHeigth) {
            windowParams.y = windowParams.y.coerceIn(0, displayHeight - viewHeigth)
        }
        if (isShowing) {
            windowManager.updateViewLayout(this, windowParams)
        }

        // The baseline is updated only after a real size change.
        lastDisplaySize = size
        Logger4.error(
            TAG,
            "adjustWindowParam windowParams.x=${windowParams.x} windowParams.y=${windowParams.y} viewWidth=$viewWidth viewHeigth=$viewHeigth"
        )
    }

    /**
     * Updates the layout params with specified position.
     */
    override fun setWindowPosition(x: Int, y: Int) {
        updateWindowLayoutParams {
            it.x = x
            it.y = y
        }
    }

    /**
     * Enables or disables touch handling of the drag controller.
     */
    fun setTouchEnabled(enable: Boolean) {
        floatingController?.setTouchEnabled(enable)
    }

    /**
     * Moves the lifecycle down to destroyed.
     */
    private fun downgradeLifecycle() {
        // Each event is sent separately, so observers see every step in order. INITIALIZED or
        // DESTROYED is left unchanged.
        when (lifecycleRegistry?.currentState) {
            Lifecycle.State.RESUMED -> {
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }

            Lifecycle.State.STARTED -> {
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }

            Lifecycle.State.CREATED -> {
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }

            else -> {}
        }
    }

    /**
     * Gets a [LifecycleRegistry] and creates it if it does not exist.
     */
    private fun getLifecycleRegistry(): LifecycleRegistry {
        // A destroyed registry cannot move up again, so after release() the next access builds a
        // new one.
        return lifecycleRegistry ?: LifecycleRegistry(this).also {
            lifecycleRegistry = it
        }
    }

    /**
     * Moves the [lifecycleRegistry] up to resumed.
     */
    private fun upgradeLifecycle() {
        // Does nothing when no registry exists yet or it is already RESUMED or DESTROYED.
        when (lifecycleRegistry?.currentState) {
            Lifecycle.State.INITIALIZED -> {
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            Lifecycle.State.CREATED -> {
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            Lifecycle.State.STARTED -> {
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            else -> {}
        }
    }

    private fun stopLifecycle() {
        when (lifecycleRegistry?.currentState) {
            Lifecycle.State.RESUMED -> {
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

            Lifecycle.State.STARTED -> {
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

            else -> {}
        }
    }

    fun refreshDragLocation() {
        // Syncs the drag controller with the current params after they were changed outside a
        // drag.
        floatingController?.updateLocation(windowParams.x, windowParams.y, true)
    }

    open fun release() {
        Logger4.info(TAG, "release() called")

        downgradeLifecycle()
        // Must come after the downgrade so the old registry's observers receive ON_DESTROY.
        lifecycleRegistry = null
        floatingController?.stopDrag()
        isShowing = false
        gestureDetector = null
    }

    fun stopDragging() {
        floatingController?.stopDrag()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Uses the getter, so attaching creates the registry if needed and moves it to CREATED.
        if (lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
        Logger4.info(TAG, "onAttachedToWindow() called, lifecycle currentState=${lifecycleRegistry?.currentState}")
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A rotation changes the display size, and the window may then lie partly off screen.
        adjustWindowParams()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger4.info(TAG, "onDetachedFromWindow() called, lifecycle currentState=${lifecycleRegistry?.currentState}")
    }

    /**
     * Feeds the gesture detector and intercepts the touch events
     * while the drag controller is dragging.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Sees every event, including those aimed at children, so a drag can start on a child.
        // Once dragging, the stream is taken from the children.
        gestureDetector?.onTouchEvent(ev)
        return floatingController?.isDragging() == true
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Measures against a large fixed size while keeping the modes of the given specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeps each mode but replaces the size with 5000 px. With AT_MOST, content may grow past
        // the parent's limit up to that size.
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(5000, widthMode),
            MeasureSpec.makeMeasureSpec(5000, heightMode))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events the detector does not consume fall through to normal FrameLayout handling.
        if (gestureDetector?.onTouchEvent(event) == true) return true

        return super.onTouchEvent(event)
    }

    /**
     * If the window's visibility is set to [VISIBLE] then we upgrade the lifecycle to [Lifecycle.State.RESUMED].
     * For [INVISIBLE] and [GONE] we stop the lifecycle.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            // Other values return early without logging.
            VISIBLE -> upgradeLifecycle()
            INVISIBLE, GONE -> stopLifecycle()
            else -> return
        }

        Logger4.info(TAG, "onWindowVisibilityChanged() called, visibility=$visibility, lifecycle currentState=${lifecycleRegistry?.currentState}")
    }
}
