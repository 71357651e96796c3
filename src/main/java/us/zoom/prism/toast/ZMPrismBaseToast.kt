/*
 * Shows a content view as a toast inside a given parent, queued by one of two shared managers for
 * top or bottom placement. showAtTop or showAtBottom sets gravity, records the manager and
 * enqueues managerCallback with an accessibility-adjusted duration. The manager's show and dismiss
 * calls become MSG_SHOW and MSG_DISMISS messages on a main-looper handler, which handleMessage
 * routes to attachAndShow and dismissAnimated. Showing attaches the layout invisibly, waits for
 * its first layout if needed, optionally fades and scales in, then offsets the toast past earlier
 * ones and notifies callbacks. Dismissal optionally fades out, leaves the manager, relayouts the
 * rest, notifies callbacks and detaches the view.
 */
package us.zoom.prism.toast

import android.accessibilityservice.AccessibilityServiceInfo
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator as ScaleInterpolator
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.videomeetings.R

@Suppress("MagicNumber", "TooManyFunctions", "LargeClass", "UnusedPrivateProperty", "ComplexCondition")
abstract class ZMPrismBaseToast<T : ZMPrismBaseToast<T>>(
    val context: Context,
    private val parentView: ViewGroup,
    content: View
) {
    /**
     * Read by resolveDuration for touch exploration and by shouldAnimate for spoken-feedback
     * services.
     */
    private val accessibilityManager: AccessibilityManager
    /**
     * Both notification loops walk this list from last to first, so the most recently added
     * callback hears first.
     */
    private val callbacks = ArrayList<BaseCallback<T>>()
    /**
     * Bound to the main looper, so show and dismiss requests coming from a manager always run on
     * the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), ToastHandlerCallback())

    /**
     * Identity token for this toast inside a manager: the same object is passed to enqueue,
     * remove, indexOf and reschedule, and updateStackedOffset reads other toasts' tokens to rank
     * them.
     */
    private val managerCallback: BottomToastManager.ToastCallback = object : BottomToastManager.ToastCallback {
        // Null unless a subclass overrides getIdentifier.
        override fun duplicateKey(): String? {
            return this@ZMPrismBaseToast.getIdentifier()
        }

        // The event travels in arg1 and the toast in obj; handleMessage reads them back in that
        // order.
        override fun dismiss(event: Int) {
            handler
                .sendMessage(
                    handler
                        .obtainMessage(MSG_DISMISS, event, 0, this@ZMPrismBaseToast)
                )
        }

        // Only obj is set here; arg1 is unused for MSG_SHOW.
        override fun show() {
            handler
                .sendMessage(
                    handler
                        .obtainMessage(MSG_SHOW, this@ZMPrismBaseToast)
                )
        }
    }

    val layout: ToastLayout = ToastLayout(context)
    /**
     * Null until a show method or setCurrentManager runs, so hideWithEvent, isShown,
     * updateTranslation and postRelayout do nothing before that.
     */
    private var currentManager: BottomToastManager? = null
    /**
     * Starts at 0, which equals LENGTH_SHORT.
     */
    private var duration: Int = 0
    private var persistent: Boolean = false
    /**
     * Set when attachAndShow runs before the layout's first layout pass; onLaidOut consumes it
     * exactly once.
     */
    private var pendingShow: Boolean = false

    /**
     * Wraps the content, caps its width at a dimension resource and reports detach and layout
     * events back to its toast.
     */
    class ToastLayout(context: Context) : ZMPrismFrameLayout(context) {

        companion object {
            // Consumes touches so they do not reach the views below the toast
            @SuppressLint("ClickableViewAccessibility")
            private val CONSUME_TOUCH_LISTENER: View.OnTouchListener = ToastTouchListener()

            /** [ToastTouchListener]'s touch: consumed. */
            @JvmStatic
            fun handleTouch(view: View, event: MotionEvent): Boolean = true
        }

        /**
         * Back-reference set by the owning toast's init; sibling scans in updateStackedOffset and
         * relayoutAll use it to find toasts in the same parent.
         */
        internal var toast: ZMPrismBaseToast<*>? = null
        private var addingView = false

        private val maxWidth = context.resources.getDimensionPixelSize(
            R.dimen.zm_prism_toast_max_width
        )

        init {
            setOnTouchListener(CONSUME_TOUCH_LISTENER)
            isFocusable = true
            // The show methods and updateTranslation cast these params back to
            // FrameLayout.LayoutParams to change or read the gravity.
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
            elevation = context.resources.getDimension(R.dimen.zm_prism_toast_elevation)
        }

        fun setToast(toast: ZMPrismBaseToast<*>) {
            this.toast = toast
        }

        fun addToParent(parentView: ViewGroup) {
            addingView = true
            parentView.addView(this)
            addingView = false
        }

        /**
         * A detached layout whose toast is still queued gets dismissed with EVENT_TIMEOUT through
         * onDetached.
         */
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()

            this.toast?.let { toast ->
                toast.onDetached()
            }
        }

        /**
         * Runs any show that attachAndShow deferred until the view had been laid out.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            this.toast?.let { toast ->
                toast.onLaidOut()
            }
        }

        /**
         * Clamps only the width and keeps its mode. For example, if the parent offers 1200 px and
         * the dimension resolves to 600 px, the content is measured against 600 px. Heights pass
         * through unchanged.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val size = MeasureSpec.getSize(widthMeasureSpec)
            val mode = MeasureSpec.getMode(widthMeasureSpec)
            val newWidth = if (size > maxWidth) maxWidth else size
            val widthSpec = MeasureSpec.makeMeasureSpec(newWidth, mode)
            super.onMeasure(widthSpec, heightMeasureSpec)
        }

        /**
         * The always-true touch listener would swallow events before click handling, so it is
         * dropped while a click listener is set and restored when the listener is cleared.
         */
        override fun setOnClickListener(onClickListener: OnClickListener?) {
            this.setOnTouchListener(
                if (onClickListener != null) null else CONSUME_TOUCH_LISTENER
            )
            super.setOnClickListener(onClickListener)
        }
    }

    interface BaseCallback<T> {

        fun onDismissed(toast: T, @DismissEvent event: Int)

        fun onShown(toast: T)

        @Retention(AnnotationRetention.SOURCE)
        annotation class DismissEvent

        /**
         * EVENT_CONSECUTIVE is the only event that dismissAnimated treats specially, always
         * skipping the fade.
         */
        companion object {
            const val EVENT_SWIPE: Int = 0
            const val EVENT_ACTION: Int = 1
            const val EVENT_TIMEOUT: Int = 2
            const val EVENT_CONSECUTIVE: Int = 3
        }
    }

    /**
     * The accessibility service is taken from the parent's context, and the content becomes the
     * layout's only child at construction.
     */
    init {
        accessibilityManager = parentView.context
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        layout.setToast(this)
        layout.addView(content)
    }

    /**
     * LENGTH_INDEFINITE always passes through unchanged. With touch exploration on API 29 and
     * above, the system's recommended timeout for icon and text content replaces the value, adding
     * controls when the toast is persistent. Below API 29, a persistent toast gets 10000 ms and
     * others keep their value. Without touch exploration, the value is returned as set.
     */
    private fun resolveDuration(): Int {
        val dur = duration
        if (dur == LENGTH_INDEFINITE) {
            return LENGTH_INDEFINITE
        }

        if (accessibilityManager.isTouchExplorationEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                var flags: Int = AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT
                if (persistent) {
                    flags = flags or AccessibilityManager.FLAG_CONTENT_CONTROLS
                }
                return accessibilityManager.getRecommendedTimeoutMillis(dur, flags)
            }

            if (persistent) {
                return ACCESSIBLE_DURATION
            }
        }
        return dur
    }

    /**
     * Gravity is reset on every call because the same layout may last have been shown at the top.
     * The duration is resolved now, so later setDuration or setPersistent calls do not change this
     * enqueue.
     */
    open fun showAtBottom(allowDuplicate: Boolean) {
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        layout.layoutParams = params

        currentManager = bottomManager
        val durationMs = resolveDuration()
        bottomManager.enqueue(durationMs, managerCallback, allowDuplicate)
    }

    /**
     * Mirrors showAtBottom, using top gravity and the shared top manager.
     */
    open fun showAtTop(allowDuplicate: Boolean) {
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        layout.layoutParams = params

        currentManager = topManager
        val durationMs = resolveDuration()
        topManager.enqueue(durationMs, managerCallback, allowDuplicate)
    }

    fun setDuration(value: Int) {
        duration = value
    }

    fun getManagerCallback(): BottomToastManager.ToastCallback {
        return managerCallback
    }

    fun getParentView(): ViewGroup {
        return parentView
    }

    open fun getIdentifier(): String? {
        return null
    }

    fun getCurrentManager(): BottomToastManager? {
        return currentManager
    }

    fun getView(): View {
        return layout
    }

    fun isShown(): Boolean {
        return currentManager?.isQueued(managerCallback) ?: false
    }

    /**
     * Used only by onDetached, to decide whether a detach should turn into a dismissal.
     */
    private fun isQueued(): Boolean {
        return currentManager?.hasCallback(managerCallback) ?: false
    }

    fun setPersistent(value: Boolean) {
        persistent = value
    }

    fun setCurrentManager(value: BottomToastManager?) {
        currentManager = value
    }

    fun getPersistent(): Boolean {
        return persistent
    }

    /**
     * Null is ignored. Because the list allows duplicates, a callback added twice is notified
     * twice, and removeCallback drops one occurrence per call.
     */
    fun addCallback(callback: BaseCallback<T>?) {
        if (callback == null) {
            return
        }
        callbacks.add(callback)
    }

    /**
     * Leaves the manager before anything else, so the posted relayout and sibling index lookups no
     * longer count this toast, and so the manager has already been asked to drop it by the time
     * removeView triggers onDetached. Bottom toasts also get a posted stack-layout refresh.
     */
    private fun dismissInternal(event: Int) {
        currentManager?.remove(managerCallback)
        postRelayout()
        if (currentManager === bottomManager) {
            parentView.post { addToQueue(this) }
        }

        var i = callbacks.size - 1
        while (i >= 0) {
            // Unchecked cast that relies on T being the concrete subclass, as the self-referential
            // bound intends.
            callbacks[i].onDismissed(this as T, event)
            i--
        }

        val parent = layout.parent
        if (parent is ViewGroup) {
            parent.removeView(layout)
        }
    }

    /**
     * A plain dismiss is reported to callbacks as EVENT_TIMEOUT.
     */
    open fun dismiss() {
        hideWithEvent(BaseCallback.EVENT_TIMEOUT)
    }

    /**
     * Asks the manager to end this toast; the actual work arrives later as a MSG_DISMISS through
     * managerCallback.dismiss.
     */
    fun hideWithEvent(event: Int) {
        currentManager?.dismiss(managerCallback, event)
    }

    fun removeCallback(callback: BaseCallback<T>?) {
        if (callback == null) {
            return
        }
        callbacks.remove(callback)
    }

    private fun createScaleAnimator(vararg values: Float): ValueAnimator {
        val animator = ValueAnimator.ofFloat(*values)
        animator.interpolator = scaleInterpolator
        animator.addUpdateListener { valueAnimator ->
            val scale = valueAnimator.animatedValue as Float
            layout.scaleX = scale
            layout.scaleY = scale
        }
        return animator
    }

    /**
     * The fade is skipped for consecutive replacement, for a layout that is not yet visible (for
     * example one still waiting for layout), and while spoken feedback is on.
     */
    private fun dismissAnimated(event: Int) {
        val shouldAnimate = event != BaseCallback.EVENT_CONSECUTIVE &&
            layout.visibility == View.VISIBLE &&
            shouldAnimate()

        if (shouldAnimate) {
            startFadeOut(event)
        } else {
            dismissInternal(event)
        }
    }

    private fun createAlphaAnimator(vararg values: Float): ValueAnimator {
        val animator = ValueAnimator.ofFloat(*values)
        animator.interpolator = alphaInterpolator
        animator.addUpdateListener { valueAnimator ->
            layout.alpha = valueAnimator.animatedValue as Float
        }
        return animator
    }

    private fun startFadeOut(event: Int) {
        fadeOutAndDismiss(event)
    }

    /**
     * onAnimationEnd also fires if the animator is cancelled, so dismissInternal still runs after
     * a 75 ms fade is interrupted.
     */
    private fun fadeOutAndDismiss(event: Int) {
        val animator = createAlphaAnimator(1f, 0f)
        animator.duration = HIDE_DURATION_MS
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismissInternal(event)
            }
        })
        animator.start()
    }

    /**
     * Fades from 0 to 1 and scales from 0.8 to 1 together over 150 ms; callbacks are told about
     * the show only when the set ends.
     */
    private fun animateIn() {
        val alphaAnim = createAlphaAnimator(0f, 1f)
        val scaleAnim = createScaleAnimator(START_SCALE, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnim, scaleAnim)
        animatorSet.duration = SHOW_DURATION_MS
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                completeShow()
            }
        })
        animatorSet.start()
    }

    /**
     * Queued on the layout rather than run directly, so when onLaidOut triggers it, the animation
     * starts after the current layout call returns.
     */
    private fun postShow() {
        layout.post { showView(this) }
    }

    /**
     * Without animation, the toast becomes visible at once and completes the show in the same
     * call.
     */
    private fun showNowIfLaidOut() {
        if (shouldAnimate()) {
            postShow()
        } else {
            if (layout.parent != null) {
                layout.visibility = View.VISIBLE
            }
            completeShow()
        }
    }

    /**
     * Rescheduling happens only once the toast is actually visible, then its stacked position and,
     * for bottom toasts, the stack layout are refreshed before callbacks fire.
     */
    private fun completeShow() {
        currentManager?.reschedule(managerCallback)
        updateTranslation()
        if (currentManager === bottomManager) {
            ToastStackLayout.updateLayout(parentView, bottomManager)
        }

        var i = callbacks.size - 1
        while (i >= 0) {
            callbacks[i].onShown(this as T)
            i--
        }
    }

    // Animations run only while no spoken-feedback service is enabled
    private fun shouldAnimate(): Boolean {
        val serviceList = accessibilityManager
            .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        return serviceList != null && serviceList.isEmpty()
    }

    /**
     * Attached as INVISIBLE so it can be measured and laid out before appearing. A freshly added
     * view is usually not laid out yet, which defers the show to onLaidOut.
     */
    private fun attachAndShow() {
        if (layout.parent == null) {
            layout.addToParent(parentView)
            layout.visibility = View.INVISIBLE
        }
        updateTranslation()
        if (layout.isLaidOut) {
            showNowIfLaidOut()
        } else {
            pendingShow = true
        }
    }

    fun onDetached() {
        if (isQueued()) {
            handler.post { dismissTimeout(this) }
        }
    }

    fun onLaidOut() {
        if (pendingShow) {
            showNowIfLaidOut()
            pendingShow = false
        }
    }

    open fun show() {
        showAtBottom(false)
    }

    open fun showOnTop() {
        showAtTop(false)
    }

    /**
     * A toast not found in its manager gets no offset. Gravity TOP|CENTER_HORIZONTAL is 0x31, and
     * masking with TOP (0x30) gives 0x30, so it counts as top; BOTTOM (0x50) masked gives 0x10, so
     * it counts as bottom. Missing params count as bottom.
     */
    fun updateTranslation() {
        val manager = currentManager ?: return
        val index = manager.indexOf(managerCallback)

        if (index >= 0) {
            val params = layout.layoutParams as? FrameLayout.LayoutParams
            val isTop = ((params?.gravity ?: (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)) and Gravity.TOP) == Gravity.TOP
            layout.post {
                updateStackedOffset(this, index, manager, isTop)
            }
        } else {
            layout.translationY = 0f
        }
    }

    /**
     * Skipped when no manager was ever set.
     */
    private fun postRelayout() {
        val manager = currentManager ?: return
        parentView.post(ToastBitmapRunnable(0, manager, this))
    }

    companion object {
        /**
         * Milliseconds given to persistent toasts under touch exploration below API 29.
         */
        private const val ACCESSIBLE_DURATION = 10000
        /**
         * Only LENGTH_INDEFINITE is special-cased in this class; the other values are handed to
         * the manager as they are.
         */
        const val LENGTH_LONG = -1
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = 0

        private val alphaInterpolator = LinearInterpolator()
        private val scaleInterpolator = ScaleInterpolator()

        private const val MSG_SHOW = 0
        private const val MSG_DISMISS = 1

        /**
         * Companion-level, so every toast instance in the process shares these two queues and
         * their ordering.
         */
        private val topManager = BottomToastManager()
        private val bottomManager = BottomToastManager()

        // Durations of the show and hide animations
        private const val SHOW_DURATION_MS: Long = 150
        private const val HIDE_DURATION_MS: Long = 75

        // animation constants
        private const val START_SCALE = 0.8f

        /**
         * Refreshes the bottom stack layout for the toast's parent; it is posted only for
         * bottom-manager dismissals.
         */
        private fun addToQueue(toast: ZMPrismBaseToast<*>) {
            ToastStackLayout.updateLayout(toast.parentView, bottomManager)
        }

        /**
         * Message types other than MSG_SHOW and MSG_DISMISS return false so that other handling
         * can take them.
         */
        @JvmStatic
        fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MSG_SHOW -> {
                    val toast = msg.obj as ZMPrismBaseToast<*>
                    toast.attachAndShow()
                    return true
                }

                MSG_DISMISS -> {
                    val toast = msg.obj as ZMPrismBaseToast<*>
                    toast.dismissAnimated(msg.arg1)
                    return true
                }

                else -> return false
            }
        }

        /**
         * Goes straight to dismissInternal, with no fade and no call back through the manager.
         */
        @JvmStatic
        fun dismissTimeout(toast: ZMPrismBaseToast<*>) {
            toast.dismissInternal(BaseCallback.EVENT_TIMEOUT)
        }

        // Offsets the toast by the heights of the toasts stacked before it in the same manager
        private fun updateStackedOffset(
            toast: ZMPrismBaseToast<*>,
            ownIndex: Int,
            manager: BottomToastManager,
            isTop: Boolean
        ) {
            // Half the horizontal margin separates stacked toasts. For example, with own index 2,
            // two earlier siblings 100 px and 120 px tall and a margin of 8 px, the total is 236,
            // giving translationY -236 at the bottom or +236 at the top. Index 0 always gets 0.
            val margin = toast.context.resources.getDimensionPixelSize(R.dimen.zm_prism_toast_horizontal_margin) / 2
            var offset = 0f

            if (ownIndex > 0) {
                var totalHeight = 0
                val childCount = toast.parentView.childCount
                // Only ToastLayouts that are direct children of this toast's parent are summed,
                // even though the index comes from the whole manager.
                for (j in 0 until childCount) {
                    val child = toast.parentView.getChildAt(j)
                    if (child is ToastLayout) {
                        val childToast = child.toast
                        if (childToast != null && childToast !== toast) {
                            if (childToast.currentManager === manager) {
                                val callback = childToast.managerCallback
                                val otherIndex = manager.indexOf(callback)
                                if (otherIndex >= 0 && otherIndex < ownIndex) {
                                    // A child that has not been laid out yet is measured at its
                                    // current width with unbounded height, so its natural height
                                    // still counts.
                                    val height = if (child.height > 0) {
                                        child.height
                                    } else {
                                        child.measure(
                                            View.MeasureSpec.makeMeasureSpec(child.width, View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                        )
                                        child.measuredHeight
                                    }
                                    totalHeight += height + margin
                                }
                            }
                        }
                    }
                }

                offset = if (isTop) {
                    totalHeight.toFloat()
                } else {
                    (-totalHeight).toFloat()
                }
            }

            toast.layout.translationY = offset
        }

        /**
         * Visibility is set only while attached, so a layout that has already been removed stays
         * detached but still runs its animation.
         */
        private fun showView(toast: ZMPrismBaseToast<*>) {
            if (toast.layout.parent != null) {
                toast.layout.visibility = View.VISIBLE
            }
            toast.animateIn()
        }

        /** The posted relayout of a dismissed toast's manager ([ToastBitmapRunnable]). */
        @JvmStatic
        fun relayoutManager(manager: BottomToastManager, toast: ZMPrismBaseToast<*>) = relayoutAll(manager, toast)

        /**
         * Does nothing for an empty manager; otherwise every sibling on the same manager
         * recomputes its own stacked offset.
         */
        private fun relayoutAll(manager: BottomToastManager, toast: ZMPrismBaseToast<*>) {
            val queueSize = manager.size
            if (queueSize <= 0) {
                return
            }

            val childCount = toast.parentView.childCount
            for (i in 0 until childCount) {
                val child = toast.parentView.getChildAt(i)
                if (child is ToastLayout) {
                    val childToast = child.toast
                    if (childToast != null && childToast.currentManager === manager) {
                        childToast.updateTranslation()
                    }
                }
            }
        }
    }
}
