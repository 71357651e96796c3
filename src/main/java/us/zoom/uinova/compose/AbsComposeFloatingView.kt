/*
 * Hosts Compose content in its own overlay window. ensureInitialized builds an inner
 * AbstractComposeView, and that view gets its own lifecycle, ViewModelStore, saved-state owner and
 * Recomposer, because no activity supplies them. State then moves UnInitialized → Initialized →
 * Showed, and dismiss returns it to Initialized; release ends it in Released. Calls made in the
 * wrong state are silently ignored, so ensureInitialized must run before show or showWindow has
 * any effect. Touches go to a gesture detector, whose listener drags the window by updating its
 * layout params within the screen bounds and passes taps to onFloatingClick.
 */
package us.zoom.uinova.compose

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import us.zoom.libtools.helper.ZmGestureDetector
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.uinova.compose.AbsComposeFloatingView.State.*
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * A [FrameLayout] for Compose content in a floating window.
 * Call [show] or [showWindow] to add it to the window manager, [dismiss] to remove it
 * and [release] to free its resources.
 */
abstract class AbsComposeFloatingView : FrameLayout {

    private val windowManager: WindowManager
    private val layoutParams: WindowManager.LayoutParams
    /**
     * Null until ensureInitialized creates it; the window shows only this child.
     */
    private var composeView: MyInternalView? = null
    private var gestureDetector: ZmGestureDetector? = null

    /**
     * Every public operation checks this value first, and an operation called in an unexpected
     * state does nothing.
     */
    private var state = UnInitialized
    /**
     * Kept in dp; it is converted to pixels only when a drag begins, so a change takes effect from
     * the next drag.
     */
    private var bottomMargin: Float = 0.0f

    constructor(ctx: Context) : super(ctx) {
        windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams().apply {
            // The start position is DefaultX/DefaultY dp from the top-start corner.
            // FLAG_NOT_FOCUSABLE lets key input go to the windows behind this one.
            x = DisplayUtils.dp2px(DefaultX)
            y = DisplayUtils.dp2px(DefaultY)
            gravity = Gravity.START or Gravity.TOP
            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            // TYPE_APPLICATION_OVERLAY is used from Android O onward, and adding a window of that
            // type needs the overlay permission to be granted.
            type = if (ZmOsUtils.isAtLeastO()) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_TOAST
            }
        }
    }

    fun ensureInitialized() {
        // Runs only once: after release the state is Released, so the view is never rebuilt.
        if (state == UnInitialized) {
            // init gesture listener
            gestureDetector = ZmGestureDetector(context).apply {
                setOnGestureListener(GestureListener())
                setLongPressEnabled(false)
            }

            // generate and add to view tree
            composeView = MyInternalView(context, composableContent).apply {
                // attach installs the owners and the Recomposer before the view joins this layout,
                // so they are in place when it is attached to a window.
                attach()
                this@AbsComposeFloatingView.removeAllViews()
                this@AbsComposeFloatingView.addView(
                    this,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            setState(Initialized)
        }
    }

    /**
     * Initializes first so that the later drag-time conversion has a gesture listener to read it.
     */
    fun updateBottomMargin(bottomMargin: Float) {
        ensureInitialized()
        this.bottomMargin = bottomMargin
    }

    /**
     * Read once, when ensureInitialized builds the inner view; replacing it afterwards has no
     * effect.
     */
    abstract val composableContent: @Composable (() -> Unit)

    open fun onFloatingClick(x: Float, y: Float) {}

    /**
     * Adds the window at the current layoutParams position. Only the Initialized state acts, so a
     * second call while showing does not add the same view twice.
     */
    fun showWindow() {
        Logger4.debug(TAG, "show called, state=$state")

        when (state) {
            Initialized -> {
                Logger4.debug(TAG, "measure called, width=$measuredWidth")
                windowManager.addView(this, layoutParams)
                composeView?.resume()
                setState(Showed)
            }
            else -> {
            }
        }
    }

    /**
     * 显示浮点View
     *
     * @param x 浮点View出现时X轴上的位置，是浮点View的左上角的X轴坐标位置
     * @param y 浮点View出现时Y轴上的位置，是浮点View的左上角的Y轴坐标位置
     */
    fun show(x: Int, y: Int) {
        Logger4.debug(TAG, "show called, state=$state")

        // The position is stored even when the state is not Initialized. While the view is
        // showing, the new value is not applied until the next moveTo.
        layoutParams.apply {
            this.x = x
            this.y = y
        }

        when (state) {
            Initialized -> {
                Logger4.debug(TAG, "measure called, width=$measuredWidth")
                windowManager.addView(this, layoutParams)
                composeView?.resume()
                setState(Showed)
            }
            else -> {
            }
        }
    }

    /**
     * 隐藏浮点View
     */
    fun dismiss() {
        Logger4.debug(TAG, "dismiss called, state=$state")

        when (state) {
            Showed -> {
                // Dispose runs before the view is removed from the window. It drops the
                // composition and lowers the lifecycle to CREATED, so a later show can resume it.
                composeView?.dispose()

                windowManager.removeViewImmediate(this)
                setState(Initialized)
            }
            else -> {
            }
        }
    }

    private fun setState(newState: State) {
        Logger4.debug(TAG, "setState called, $state -> $newState")
        state = newState
    }

    fun isShowing(): Boolean {
        return state == Showed
    }

    fun release() {
        when (state) {
            // Nothing to free before initialization or after a previous release.
            UnInitialized,
            Released -> {
            }
            else -> {
                // If any step throws, the error is logged and the state stays as it was, so
                // release can be called again.
                try {
                    val lastState = state
                    if (lastState == Showed) {
                        dismiss()
                    }
                    composeView?.release()
                    // Without a detector, onTouchEvent falls back to the FrameLayout's default
                    // handling.
                    gestureDetector = null

                    removeAllViews()
                    setState(Released)
                } catch (e: Exception) {
                    Logger4.error(TAG, "release called, exception catched, e=$e")
                }
            }
        }
    }

    /**
     * 移动View到指定位置
     *
     * @param x 要移动到的X轴坐标
     * @param y 要移动到的Y轴坐标
     */
    private fun moveTo(x: Int, y: Int) {
        // updateViewLayout needs the view to be in the window manager, so the move happens only
        // while the view is shown.
        when (state) {
            Showed -> {
                Logger4.debug(TAG, "moveTo called, x=$x, y=$y")
                layoutParams.x = x
                layoutParams.y = y
                windowManager.updateViewLayout(this, layoutParams)
            }
            else -> {
            }
        }
    }

    /**
     * Keeps each incoming mode but replaces the size with 5000; for example, AT_MOST 1080 becomes
     * AT_MOST 5000.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // Measure against a large bound so the content is not limited by the incoming size
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(MAX_MEASURE_SIZE, widthMode),
            View.MeasureSpec.makeMeasureSpec(MAX_MEASURE_SIZE, heightMode)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // The detector's answer is returned when there is one, and super handles the event
            // only when no detector exists.
            val handled = gestureDetector?.onTouchEvent(event)
            if (handled != null) {
                return handled
            }
        }
        return super.onTouchEvent(event)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    class MyInternalView(context: Context, private val content: @Composable (() -> Unit))
        : AbstractComposeView(context) {

        val contentFunction: @Composable (() -> Unit)
            get() = content

        private val viewModelStoreOwner = ComposeViewModelStoreOwner()
        private val lifecycleOwner = ComposeLifecycleOwner()

        private val coroutineContext: CoroutineContext
        private val coroutineScope: CoroutineScope
        private val recomposer: Recomposer

        /**
         * Recomposition runs on the UI dispatcher of the creating thread: Main on the main looper,
         * otherwise the current thread's dispatcher.
         */
        init {
            val mainLooper: CoroutineContext
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mainLooper = AndroidUiDispatcher.Main
            } else {
                mainLooper = AndroidUiDispatcher.CurrentThread
            }
            coroutineContext = mainLooper
            coroutineScope = CoroutineScope(
                coroutineContext
            )

            recomposer = Recomposer(coroutineContext)
        }

        @Composable
        override fun Content() {
            content()
        }

        fun dispose() {
            this.disposeComposition()
            this.stopLifecycle()
        }

        /**
         * LifecycleOwner.onResume()
         */
        private fun startLifecycle() {
            // Raises the lifecycle one event at a time up to RESUMED from whatever state it is in.
            // RESUMED and DESTROYED are left unchanged.
            when (lifecycleOwner.lifecycle.currentState) {
                Lifecycle.State.INITIALIZED -> {
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_CREATE)
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_START)
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_RESUME)
                }
                Lifecycle.State.CREATED -> {
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_START)
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_RESUME)
                }
                Lifecycle.State.STARTED -> {
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_RESUME)
                }
                else -> {}
            }
        }

        /**
         * LifecycleOwner.onPause()
         */
        private fun stopLifecycle() {
            // Lowers the lifecycle to CREATED, so resume can raise it again. INITIALIZED, CREATED
            // and DESTROYED are left unchanged.
            when (lifecycleOwner.lifecycle.currentState) {
                Lifecycle.State.RESUMED -> {
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_PAUSE)
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_STOP)
                }
                Lifecycle.State.STARTED -> {
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_STOP)
                }
                else -> {}
            }
        }

        fun attach() {
            // Restores empty saved state while the lifecycle is still INITIALIZED, before resume
            // first moves it.
            lifecycleOwner.performRestore(null)
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            setViewTreeSavedStateRegistryOwner(lifecycleOwner)
            // use the own recomposer as the composition context of this view
            setTag(androidx.compose.ui.R.id.androidx_compose_ui_view_composition_context, recomposer)

            // runRecomposeAndApplyChanges suspends until the recomposer is closed or the scope is
            // cancelled, which release does.
            coroutineScope.launch {
                recomposer.runRecomposeAndApplyChanges()
            }
        }

        fun resume() {
            startLifecycle()
        }

        /**
         * Destroys the lifecycle only if it was ever created, then clears view models and stops
         * recomposition. If a step throws, the steps after it are skipped and the error is logged.
         */
        fun release() {
            try {
                // lifecycle
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_DESTROY)
                }
                viewModelStoreOwner.clear()
                recomposer.close()
                coroutineScope.cancel(null)

                // 这个操作用于将Java变量移除，以避免内存泄漏
                setViewTreeSavedStateRegistryOwner(null)
                setViewTreeViewModelStoreOwner(null)
                setViewTreeLifecycleOwner(null)
            } catch (e: Exception) {
                Logger4.error(TAG, "release called, exception catched, e=$e")
            }
        }
    }

    class ComposeViewModelStoreOwner : ViewModelStoreOwner {
        /**
         * One store per inner view, cleared only by release.
         */
        override val viewModelStore = ViewModelStore()

        fun clear() {
            viewModelStore.clear()
        }
    }

    class ComposeLifecycleOwner : SavedStateRegistryOwner {
        private val lifecycleRegistry = LifecycleRegistry(this)
        private val savedStateController = SavedStateRegistryController.create(this)

        fun setCurrentState(state: Lifecycle.State) {
            lifecycleRegistry.currentState = state
        }

        fun handleEvent(event: Lifecycle.Event) {
            lifecycleRegistry.handleLifecycleEvent(event)
        }

        fun performRestore(savedState: Bundle?) = savedStateController.performRestore(savedState)

        fun performSave(outBundle: Bundle) = savedStateController.performSave(outBundle)

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        override val savedStateRegistry: SavedStateRegistry
            get() = savedStateController.savedStateRegistry
    }

    companion object {
        private const val TAG = "AbsComposeFloatingView"
        private const val MAX_MEASURE_SIZE = 5000

        private const val DefaultX = 20.0f
        private const val DefaultY = 80.0f
    }

    /**
     * Records the window position, screen size and bottom offset when a drag begins. Each drag
     * step then computes the new position from those values plus the total offset since the start,
     * rather than adding up small moves.
     */
    inner class GestureListener : ZmGestureDetector.SimpleOnGestureListener() {
        var windowX: Int = 0
        var windowY: Int = 0
        var screenWidth: Int = 0
        var screenHeight: Int = 0
        var bottomOffset: Int = 0

        override fun onDragBegan(startX: Float, startY: Float) {
            windowX = this@AbsComposeFloatingView.layoutParams.x
            windowY = this@AbsComposeFloatingView.layoutParams.y
            bottomOffset = DisplayUtils.dp2px(this@AbsComposeFloatingView.bottomMargin)
            val displayMetrics = DisplayUtils.getDisplayMetrics(this@AbsComposeFloatingView.context)
            // Missing display metrics give a screen size of 0.
            screenWidth = displayMetrics?.widthPixels ?: 0
            screenHeight = displayMetrics?.heightPixels ?: 0
        }

        override fun onDragging(
            dxFromBegin: Float,
            dyFromBegin: Float,
            dxFromLast: Float,
            dyFromLast: Float
        ) {
            // Example: width 200, windowX 100, screen 1080 wide, dx 900. targetRight is 1200,
            // which is at least 1080, so x = 880. With dx -150 instead, 100 - 150 ≤ 0 gives x = 0.
            // The right edge is checked first, so it wins when the view is wider than the screen.
            val targetRight = this@AbsComposeFloatingView.width + windowX + dxFromBegin
            val targetBottom = this@AbsComposeFloatingView.height + windowY + dyFromBegin
            val x = when {
                targetRight >= screenWidth -> screenWidth - this@AbsComposeFloatingView.width
                windowX + dxFromBegin <= 0.0f -> 0
                else -> windowX + dxFromBegin.roundToInt()
            }
            // The bottom limit leaves bottomOffset free. Example: screen 2000 high, height 100,
            // offset 60, windowY 1500, dy 400. targetBottom is 2000, which is at least 1940, so y
            // = 1840.
            val y = when {
                targetBottom >= screenHeight - bottomOffset ->
                    screenHeight - this@AbsComposeFloatingView.height - bottomOffset
                windowY + dyFromBegin <= 0.0f -> 0
                else -> windowY + dyFromBegin.roundToInt()
            }
            moveTo(x, y)
        }

        /**
         * Passes on the tap coordinates as the detector reports them.
         */
        override fun onClick(x: Float, y: Float) {
            onFloatingClick(x, y)
        }
    }

    /**
     * Lifecycle of the floating view. Showed returns to Initialized on dismiss, and Released is
     * final.
     */
    enum class State {
        UnInitialized,
        Initialized,
        Showed,
        Released
    }
}
