package us.zoom.prism.layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import us.zoom.prism.baseview.ZMPrismViewGroup
import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.Logger4
import us.zoom.proguard.ThemeContextHelper
import us.zoom.videomeetings.R

/**
 * A layout, which provides possibility to swipe from start to end or from end to start for action.
 */
class ZMPrismSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ZMPrismViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val TAG = "ZMPrismSwipeLayout"
        private const val SWIPE_THRESHOLD = 0.25f

        private const val STATE_CLOSED = 0
        private const val STATE_START_OPEN = 1
        private const val STATE_END_OPEN = 2
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(STATE_CLOSED, STATE_START_OPEN, STATE_END_OPEN)
    annotation class DrawerState

    /**
     * The drag callback reads startLayout and endLayout only while a drag runs, so it is safe that
     * they are initialized after this property.
     */
    private val dragHelper = ViewDragHelper.create(this, createDragCallback())
    private val gestureDetector = GestureDetector(context, createGestureListener())

    /**
     * A linear layout inside, used as container for buttons, that should appear on swipe from left to right.
     */
    private val startLayout = ZMPrismLinearLayout(context)

    /**
     * A linear layout inside, used as container for buttons, that should appear on swipe from right to left.
     */
    private val endLayout = ZMPrismLinearLayout(context)

    /** Reusable rect for hit-testing the content view. Avoids allocation on every touch event. */
    private val hitRect = Rect()

    /** Pointer ID that initiated the current touch gesture (always pointer 0 at ACTION_DOWN time). */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    /** Whether the current touch has been identified as a horizontal drag gesture. */
    private var dragging = false

    /** Touch-down coordinates of the current gesture. */
    private var downX = 0f
    private var downY = 0f

    /** Whether the touch started on the content area (not on a swipe button). Only content touches trigger swipe. */
    private var touchStartedInContent = false

    /**
     * Holds the target state. It is set when a settle starts, not when the animation ends, and it
     * is reset to closed on every layout pass.
     */
    @DrawerState
    private var drawerState = STATE_CLOSED


    init {
        addView(startLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(endLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Clears any padding applied during construction. The padding setters are overridden to
        // keep it at zero, because onLayout places children from 0 and ignores padding.
        super.setPadding(0, 0, 0, 0)
    }

    private fun createGestureListener(): GestureDetector.OnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (drawerState == STATE_CLOSED) {
                    return false
                }
                // A tap on the content while a drawer is open closes it and consumes the tap. Taps
                // on the buttons return false so the buttons still get their clicks.
                return if (isContentTouched(e)) {
                    closeDrawer()
                    true
                } else {
                    false
                }
            }
        }

    /**
     * Creates a swipe button to display in the action layout after swipe gesture.
     * @param icon The icon of the button.
     * @param text The text of the button.
     * @param backgroundColor The background color of the button.
     * @param onClickListener The click listener of the button.
     * @return The swipe button view.
     */
    private fun createSwipeButton(
        icon: Drawable?,
        text: CharSequence?,
        backgroundColor: ColorStateList?,
        onClickListener: OnClickListener?,
    ): ZMPrismButton {
        // A null text gives a null Boolean here, so null and empty text both use the style without
        // a label.
        val themedContext = text?.isNotEmpty().let { hasText ->
            if (hasText == true) {
                ThemeContextHelper.wrap(context, R.style.ZMPrismSwipeLayoutSwipeButton_WithLabel)
            } else {
                ThemeContextHelper.wrap(context, R.style.ZMPrismSwipeLayoutSwipeButton)
            }
        }

        return ZMPrismButton(themedContext, null, 0).apply {
            setIcon(icon)
            setBackgroundColor(backgroundColor)
            setText(text)
            setOnClickListener(onClickListener)
        }
    }

    /**
     * Closes the drawer and snaps back to the initial position
     */
    fun closeDrawer() {
        val contentView = findContentView() ?: return
        // The state changes at once, and the slide is driven by computeScroll after the
        // invalidate.
        dragHelper.smoothSlideViewTo(contentView, 0, contentView.top)
        drawerState = STATE_CLOSED
        postInvalidateOnAnimation()
    }

    /**
     * Check if drawer is currently open.
     * @return `true` if any drawer is open, `false` otherwise.
     */
    @SuppressWarnings("unused")
    fun isOpen(): Boolean =
        drawerState != STATE_CLOSED

    /**
     * The init block adds the action layouts through this default. They get OPTION_NONE and reach
     * the plain-child branch of addView.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        LayoutParams(context, attrs)

    /**
     * Appends a button to the action layout, that will be displayed on swipe from start to end.
     * @param icon The icon of the button.
     * @param text The text of the button.
     * @param backgroundColor The background color of the button.
     * @param onClickListener The click listener of the button.
     * @return The added button.
     */
    fun addStartButton(
        icon: Drawable,
        text: CharSequence?,
        backgroundColor: ColorStateList?,
        onClickListener: OnClickListener?,
    ): ZMPrismButton {
        val button = createSwipeButton(icon, text, backgroundColor, onClickListener)
        val startSwipeLayoutOption = LayoutParams.OPTION_START
        addView(
            button,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                startSwipeLayoutOption,
            )
        )

        return button
    }

    private fun createDragCallback(): ViewDragHelper.Callback =
        object : ViewDragHelper.Callback() {

            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // No drag is captured when there is no content view or when both button containers
                // are empty.
                return findContentView() != null && (startLayout.childCount != 0 || endLayout.childCount != 0)
            }

            // This keeps left within [-endLayout.width, startLayout.width]. For example, with an
            // end width of 200 and a start width of 150, a left of -260 becomes -200.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                val minLeft = -endLayout.width
                val maxRight = startLayout.width

                return when {
                    left < minLeft -> minLeft
                    left > maxRight -> maxRight
                    else -> left
                }
            }

            // Only the revealed side moves. The start layout sits at [-w, 0], so shifting it by
            // left puts its right edge on the content's left edge. For example, at left = 60 the
            // last 60 px of the start buttons show.
            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                if (left == 0) {
                    startLayout.translationX = 0f
                    endLayout.translationX = 0f

                    return
                }

                if (left < 0) {
                    startLayout.translationX = 0f
                    endLayout.translationX = left.toFloat()

                    return
                }

                startLayout.translationX = left.toFloat()
                endLayout.translationX = 0f

            }

            // A fling wins over position. A rightward fling closes an end-open drawer or opens the
            // start side. A leftward fling closes a start-open drawer or opens the end side.
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                val left = releasedChild.left
                if (left == 0) {
                    drawerState = STATE_CLOSED

                    return
                }

                if (xvel > dragHelper.minVelocity) {
                    if (left < 0) {
                        dragHelper.settleCapturedViewAt(0, releasedChild.top)
                        drawerState = STATE_CLOSED
                    } else {
                        dragHelper.settleCapturedViewAt(startLayout.width, releasedChild.top)
                        drawerState = STATE_START_OPEN
                    }
                    postInvalidateOnAnimation()

                    return
                }

                if (xvel < -dragHelper.minVelocity) {
                    if (left < 0) {
                        dragHelper.settleCapturedViewAt(-endLayout.width, releasedChild.top)
                        drawerState = STATE_END_OPEN
                    } else {
                        dragHelper.settleCapturedViewAt(0, releasedChild.top)
                        drawerState = STATE_CLOSED
                    }
                    postInvalidateOnAnimation()

                    return
                }

                // drawerState still holds the state from before this drag, so the thresholds
                // depend on where the drag began.
                when (drawerState) {
                    STATE_CLOSED -> {
                        when {
                            // From closed, a side opens once a quarter of it is revealed. For
                            // example, with a start width of 200, releasing at left > 50 opens it.
                            left > startLayout.width * SWIPE_THRESHOLD -> {
                                dragHelper.settleCapturedViewAt(startLayout.width, releasedChild.top)
                                drawerState = STATE_START_OPEN
                            }

                            left < -endLayout.width * SWIPE_THRESHOLD -> {
                                dragHelper.settleCapturedViewAt(-endLayout.width, releasedChild.top)
                                drawerState = STATE_END_OPEN
                            }

                            else -> {
                                dragHelper.settleCapturedViewAt(0, releasedChild.top)
                                drawerState = STATE_CLOSED
                            }
                        }
                    }

                    STATE_START_OPEN -> {
                        when {
                            left < -endLayout.width * SWIPE_THRESHOLD -> {
                                dragHelper.settleCapturedViewAt(-endLayout.width, releasedChild.top)
                                drawerState = STATE_END_OPEN
                            }

                            // An open side closes once the content is pulled back more than a
                            // quarter. For example, with a start width of 200, releasing at left <
                            // 150 closes it.
                            left < startLayout.width * (1f - SWIPE_THRESHOLD) -> {
                                dragHelper.settleCapturedViewAt(0, releasedChild.top)
                                drawerState = STATE_CLOSED
                            }

                            else -> {
                                dragHelper.settleCapturedViewAt(startLayout.width, releasedChild.top)
                                drawerState = STATE_START_OPEN
                            }
                        }
                    }

                    STATE_END_OPEN -> {
                        when {
                            left > startLayout.width * SWIPE_THRESHOLD -> {
                                dragHelper.settleCapturedViewAt(startLayout.width, releasedChild.top)
                                drawerState = STATE_START_OPEN
                            }

                            left > -endLayout.width * (1f - SWIPE_THRESHOLD) -> {
                                dragHelper.settleCapturedViewAt(0, releasedChild.top)
                                drawerState = STATE_CLOSED
                            }

                            else -> {
                                dragHelper.settleCapturedViewAt(-endLayout.width, releasedChild.top)
                                drawerState = STATE_END_OPEN
                            }
                        }
                    }
                }

                // This starts the computeScroll loop that advances the settle animation.
                postInvalidateOnAnimation()
            }
        }

    /**
     * Uses the content's current frame, so after a drag the hit area is the shifted content
     * rectangle.
     */
    private fun isContentTouched(event: MotionEvent): Boolean {
        val contentView = findContentView() ?: return false
        contentView.getHitRect(hitRect)
        return hitRect.contains(event.x.toInt(), event.y.toInt())
    }

    /**
     * Determines whether the current gesture is a horizontal drag.
     *
     * It returns `true` if the sum of the absolute values of [dx] and [dy] reaches the drag helper's touch slop
     * and the direction of the movement is within 45 degrees of the horizontal axis, measured with [Math.atan2].
     * The touch slop restriction exists for robustness, so that a little accidental move doesn't matter.
     *
     * @param dx The distance in pixels that the finger has swiped horizontally since touch down.
     * @param dy The distance in pixels that the finger has swiped vertically since touch down.
     * @return `true` if the gesture is a horizontal drag, `false` otherwise.
     */
    private fun isHorizontalDrag(dx: Float, dy: Float): Boolean {
        // Without this guard, atan2(0, 0) = 0 would count as horizontal.
        if (dx == 0f && dy == 0f) {
            return false
        }

        // The slop is measured as |dx| + |dy|. For example, with dx = 5 and dy = 4 against a slop
        // of 8, the sum is 9 and passes.
        if (abs(dx) + abs(dy) < dragHelper.touchSlop) {
            return false
        }

        // toInt truncates toward zero. For example, 45.9° becomes 45 and still counts as
        // horizontal.
        val angle = Math.toDegrees(kotlin.math.atan2(dy.toDouble(), dx.toDouble())).toInt()

        // atan2 returns a value in [-180, 180]. The accepted bands are therefore about ±45° around
        // the positive x axis and |angle| ≥ 135° around the negative x axis. For example, dx = 10
        // and dy = 11 gives about 47°, which is vertical.
        return (-45 <= angle && angle < 46) || (135 <= angle && angle < 226) || (-226 < angle && angle <= -135)
    }

    /**
     * The content view is the only child that is neither action layout.
     */
    private fun findContentView(): View? =
        children.firstOrNull { it != startLayout && it != endLayout }

    /**
     * Appends a button to the action layout, that will be displayed on swipe from end to start.
     * @param icon The icon of the button.
     * @param text The text of the button.
     * @param backgroundColor The background color of the button.
     * @param onClickListener The click listener of the button.
     * @return The added button.
     */
    fun addEndButton(
        icon: Drawable,
        text: CharSequence?,
        backgroundColor: ColorStateList?,
        onClickListener: OnClickListener?,
    ): ZMPrismButton {
        val button = createSwipeButton(icon, text, backgroundColor, onClickListener)
        val endSwipeLayoutOption = LayoutParams.OPTION_END
        addView(
            button,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                endSwipeLayoutOption,
            )
        )

        return button
    }

    @SuppressWarnings("MissingSuperCall")
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Foreign params are copied by size only, so their optionType is OPTION_NONE and the child
        // is treated as content.
        val innerParams = if (params is LayoutParams) {
            params
        } else {
            LayoutParams(params)
        }

        when (innerParams.optionType) {
            LayoutParams.OPTION_START -> startLayout.addView(
                child,
                ZMPrismLinearLayout.LayoutParams(params).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                },
            )

            LayoutParams.OPTION_END -> endLayout.addView(
                child,
                ZMPrismLinearLayout.LayoutParams(params).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                },
            )

            else -> if (childCount < 3) {
                super.addView(child, index, params)
            } else {
                Logger4.warn(TAG, "[addView] Only one content view is supported.")
            }
        }
    }

    /**
     * This keeps scheduling frames until the drag helper reports that the settle has finished.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    /**
     * Smoothly slides the content view to reveal the end action layout.
     * Does nothing if there is no content view.
     */
    fun openEnd() {
        val contentView = findContentView() ?: return
        dragHelper.smoothSlideViewTo(contentView, -endLayout.width, contentView.top)
        drawerState = STATE_END_OPEN
        postInvalidateOnAnimation()
    }

    /**
     * Smoothly slides the content view to reveal the start action layout.
     * Does nothing if there is no content view.
     */
    fun openStart() {
        val contentView = findContentView() ?: return
        dragHelper.smoothSlideViewTo(contentView, startLayout.width, contentView.top)
        drawerState = STATE_START_OPEN
        postInvalidateOnAnimation()
    }

    /**
     * This clears the visual offsets left by a drag or settle.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        startLayout.translationX = 0f
        endLayout.translationX = 0f
        findContentView()?.translationX = 0f
    }

    /**
     * Returning true only after a horizontal drag is confirmed lets children, such as the buttons,
     * receive taps and vertical moves.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (startLayout.childCount == 0 && endLayout.childCount == 0) {
            return false
        }

        // The gesture detector sees every event first, so a tap on the content closes an open
        // drawer before any drag handling.
        if (gestureDetector.onTouchEvent(ev)) {
            return true
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN is always passed on so the drag helper knows the start point. Moves are
                // passed on only after dragging is confirmed.
                dragHelper.processTouchEvent(ev)
                // The gesture is tracked by the first pointer down.
                activePointerId = ev.getPointerId(0)
                downX = ev.x
                downY = ev.y
                dragging = false
                touchStartedInContent = isContentTouched(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!touchStartedInContent || dragging) {
                    // Only detect a swipe when the gesture started on the content area.
                    // Once dragging is confirmed, pass all events through so
                    // the drag helper can complete the gesture.
                    if (dragging) {
                        dragHelper.processTouchEvent(ev)
                    }
                } else {
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    if (pointerIndex >= 0 && isHorizontalDrag(ev.getX(pointerIndex) - downX, ev.getY(pointerIndex) - downY)) {
                        dragging = true
                        // This stops scrolling ancestors from taking over the stream once the
                        // swipe is claimed.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragHelper.processTouchEvent(ev)
                activePointerId = MotionEvent.INVALID_POINTER_ID
                dragging = false
                touchStartedInContent = false
            }

            else -> dragHelper.processTouchEvent(ev)
        }

        // Interception begins only at the move that confirms a horizontal drag.
        return dragging
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Layout runs only when the two action layouts and a content view are all present.
        if (childCount != 3) {
            return
        }

        val contentView = findContentView() ?: return
        // Every layout pass puts the content back at 0 and marks the drawer closed, so a relayout
        // closes an open drawer.
        contentView.translationX = 0f
        startLayout.translationX = 0f
        endLayout.translationX = 0f
        contentView.layout(0, 0, contentView.measuredWidth, contentView.measuredHeight)
        // The action layouts sit just outside the visible bounds, one on each side, and are
        // revealed only by translation.
        startLayout.layout(
            -startLayout.measuredWidth,
            0,
            0,
            startLayout.measuredHeight,
        )
        endLayout.layout(
            width,
            0,
            width + endLayout.measuredWidth,
            endLayout.measuredHeight,
        )

        drawerState = STATE_CLOSED
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount != 3) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            return
        }

        val contentView = findContentView() ?: run {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            return
        }
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = contentView.measuredWidth
        val measuredHeight = contentView.measuredHeight
        // The button containers may be at most as wide as the content and are exactly as tall as
        // it, so the buttons fill the row height.
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST)
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)

        startLayout.measure(childWidthMeasureSpec, childHeightMeasureSpec)
        endLayout.measure(childWidthMeasureSpec, childHeightMeasureSpec)

        // The layout's size is the content's size, so the action layouts never add to it.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (startLayout.childCount == 0 && endLayout.childCount == 0) {
            return super.onTouchEvent(event)
        }

        if (gestureDetector.onTouchEvent(event)) {
            return true
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragHelper.processTouchEvent(event)
                activePointerId = event.getPointerId(0)
                downX = event.x
                downY = event.y
                dragging = false
                touchStartedInContent = isContentTouched(event)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!touchStartedInContent || dragging) {
                    // Only detect a swipe when the gesture started on the content area.
                    // Once dragging is confirmed, pass all events through so
                    // the drag helper can complete the gesture.
                    if (dragging) {
                        dragHelper.processTouchEvent(event)
                    }
                } else {
                    val pointerIndex = event.findPointerIndex(activePointerId)
                    if (pointerIndex >= 0 && isHorizontalDrag(event.getX(pointerIndex) - downX, event.getY(pointerIndex) - downY)) {
                        dragging = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragHelper.processTouchEvent(event)
                activePointerId = MotionEvent.INVALID_POINTER_ID
                dragging = false
                touchStartedInContent = false
            }

            else -> dragHelper.processTouchEvent(event)
        }

        // The rest of the stream is kept only for gestures that began on the content. This flag
        // resets to false on UP and CANCEL.
        return touchStartedInContent
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(0, 0, 0, 0)
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(0, 0, 0, 0)
    }

    class LayoutParams : ViewGroup.LayoutParams {

        companion object {
            const val OPTION_NONE = 0
            const val OPTION_START = 1
            const val OPTION_END = 2
        }

        @IntDef(OPTION_NONE, OPTION_START, OPTION_END)
        @Retention(AnnotationRetention.SOURCE)
        annotation class OptionType

        @OptionType
        var optionType: Int = OPTION_NONE

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(width: Int, height: Int, @OptionType optionType: Int) : super(width, height) {
            this.optionType = optionType
        }

        constructor(source: LayoutParams) : super(source) {
            optionType = source.optionType
        }

        @SuppressLint("ResourceType")
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            c.obtainStyledAttributes(attrs, R.styleable.ZMPrismSwipeLayout_Layout).apply {
                // A missing attribute gives 0, which is OPTION_NONE, so XML children without it
                // become the content view.
                this@LayoutParams.optionType = getInt(R.styleable.ZMPrismSwipeLayout_Layout_prismSwipeLayoutOption, 0)
                recycle()
            }
        }
    }
}
