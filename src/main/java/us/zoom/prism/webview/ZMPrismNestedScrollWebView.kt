/*
 * Adds vertical nested scrolling to a WebView, switched on by the prismEnableNestedScrolling
 * attribute or the setter. Every NestedScrollingChild3 method forwards to a
 * NestedScrollingChildHelper, and the overloads without a type use TYPE_TOUCH. onTouchEvent lets
 * the parent consume drag distance first, then reports any distance beyond the page's scroll
 * range. On ACTION_UP, a fast enough velocity starts a TYPE_NON_TOUCH nested scroll and an
 * OverScroller fling, and flingRunnable feeds each fling step to the parent every frame until
 * endFling. super.onTouchEvent receives each event in every case, and touch state is cleared on UP
 * and CANCEL.
 */
package us.zoom.prism.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.OverScroller
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import us.zoom.videomeetings.R
import kotlin.math.abs
import kotlin.math.roundToInt

open class ZMPrismNestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes), NestedScrollingChild3 {

    //region Members

    private val nestedScrollHelper = NestedScrollingChildHelper(this)

    /**
     * The total window shift that parents reported during the current gesture; it is reset to 0 in
     * resetTouchState.
     */
    private var nestedScrollOffset = 0
    /**
     * The average Y of the active pointers at the last processed point, used to work out each
     * move's delta.
     */
    private var lastMotionY = 0F
    /**
     * Scratch array reused by each dispatch; index 1 holds the vertical amount the parent
     * consumed.
     */
    private val scrollConsumed = IntArray(2)
    /**
     * Scratch array reused by each dispatch; index 1 holds how far the parent moved this view in
     * the window.
     */
    private val scrollOffsetInWindow = IntArray(2)
    /**
     * The scroller's currY on the previous frame. A fling starts at 0, so each frame's difference
     * is the step.
     */
    private var lastFlingY: Int = 0
    private val scroller: OverScroller = OverScroller(context)
    /**
     * Set once a move passes touchSlop; before that, moves are not dispatched to the parent.
     */
    private var isBeingDragged = false
    private val touchSlop: Int
    /**
     * Created at the start of each event when absent and recycled when the gesture ends.
     */
    private var velocityTracker: VelocityTracker? = null
    private val minimumFlingVelocity: Int
    private val maximumFlingVelocity: Int

    //endregion

    //region init

    init {
        // These thresholds come already scaled to the display density.
        ViewConfiguration.get(context).also {
            touchSlop = it.scaledTouchSlop
            minimumFlingVelocity = it.scaledMinimumFlingVelocity
            maximumFlingVelocity = it.scaledMaximumFlingVelocity
        }

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismNestedScrollWebView,
            defStyleAttr,
            defStyleRes
        ).also {
            // Nested scrolling is off by default, and while off onTouchEvent hands events straight
            // to the WebView.
            setNestedScrollingEnabled(
                it.getBoolean(
                    R.styleable.ZMPrismNestedScrollWebView_prismEnableNestedScrolling,
                    false
                )
            )
            it.recycle()
        }

        //触摸模式下也可获取焦点
        setFocusableInTouchMode(true)
    }

    //endregion

    //region NestedScrollingChild

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        // Each overload without a type parameter delegates with TYPE_TOUCH, and so do
        // hasNestedScrollingParent, startNestedScroll and stopNestedScroll below.
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            ViewCompat.TYPE_TOUCH
        )
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    /**
     * This variant lets the parent report through consumed how much of the unconsumed distance it
     * used; onTouchEvent calls this one.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        nestedScrollHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )
    }

    override fun hasNestedScrollingParent(): Boolean {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return nestedScrollHelper.hasNestedScrollingParent(type)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return nestedScrollHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrollHelper.stopNestedScroll(type)
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun getNestedScrollAxes(): Int {
        // Always reports vertical, whatever axes were passed to startNestedScroll.
        return ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollHelper.isNestedScrollingEnabled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.setNestedScrollingEnabled(enabled)
    }

    //endregion

    //region override

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, no velocity or offset tracking happens at all.
        if (!isNestedScrollingEnabled) {
            return super.onTouchEvent(ev)
        }
        initVelocityTracker()
        // Velocity is tracked on a copy shifted by nestedScrollOffset, so positions stay in a
        // frame that doesn't move when parents shift this view. The copy is recycled before
        // returning.
        val event = MotionEvent.obtain(ev)
        event.offsetLocation(0F, nestedScrollOffset.toFloat())
        //是否只有一根手指
        val isOnePointer = ev.pointerCount == 1
        // Multi-finger events clear the tracker; only single-pointer events are added to it
        // further down.
        if (!isOnePointer) {
            velocityTracker?.clear()
        }
        when (ev.actionMasked) {
            // Any running fling is stopped, and a TYPE_TOUCH nested scroll begins with the parent.
            MotionEvent.ACTION_DOWN -> {
                // 如果前面的fling还有在滚，就停掉
                scroller.abortAnimation()
                // 记录手指按下的位置
                lastMotionY = getAverageY(ev)
                // 通知嵌套滚动的父控件，按下啦
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
            }
            MotionEvent.ACTION_MOVE -> {
                val currentMotionY = getAverageY(ev)
                // 与上次触点的垂直距离
                var deltaY = lastMotionY - currentMotionY
                // Until dragging starts, lastMotionY stays at the down point, so small moves add
                // up until their total passes touchSlop.
                if (!isBeingDragged) {
                    //如果滑动是垂直方向，而且大于最小滑动距离，手指拖动滚动生效
                    if (abs(deltaY) > touchSlop) {
                        // Example: with touchSlop 8 and deltaY 20, dragging starts and deltaY
                        // becomes 12, so the slop distance is not scrolled.
                        isBeingDragged = true
                        //通知父控件不拦截后续的touch事件
                        parent?.requestDisallowInterceptTouchEvent(true)
                        //拖动的纠正
                        deltaY += if (deltaY > 0) {
                            -touchSlop
                        } else {
                            touchSlop
                        }
                    }
                }
                if (isBeingDragged) {
                    lastMotionY = currentMotionY
                    // 滚动之前问问父控件是否需要先滚动
                    if (dispatchNestedPreScroll(0, deltaY.roundToInt(), scrollConsumed, scrollOffsetInWindow)) {
                        // Example: deltaY 30 with the parent consuming 10 leaves 20 for this view.
                        deltaY -= scrollConsumed[1]
                        // The parent moved this view in the window, so lastMotionY and ev shift by
                        // the same amount; otherwise that shift would count again as finger
                        // movement.
                        lastMotionY -= scrollOffsetInWindow[1]
                        ev.offsetLocation(0F, -scrollOffsetInWindow[1].toFloat())
                        // 视图有滚动，那后续手指的落点也要跟着位移
                        nestedScrollOffset += scrollOffsetInWindow[1]
                    }
                    // The target is clamped to the range 0 to content height minus view height.
                    val oldY = scrollY
                    // 可滚动的最大距离
                    val range = computeVerticalScrollRange() - height
                    //滚动后的目标位置
                    var scroll = oldY + deltaY.roundToInt()
                    scroll = if (scroll < 0) 0 else scroll
                    // Example: scrollY 100, range 120 and deltaY 50 give a target of 150, clamped
                    // to 120, so overScrolledBy is 20 and unconsumedY is 30. Scrolling up, scrollY
                    // 10 with deltaY -30 clamps to 0, giving -10 and -20.
                    val overScrolledBy: Int = (if (scroll > range) {
                        range
                    } else {
                        scroll
                    }) - oldY
                    val unconsumedY: Int = deltaY.roundToInt() - overScrolledBy
                    // The parent is asked only when some distance fell outside the page's range.
                    if (unconsumedY != 0) {
                        // 自己处理完了，但还剩下一点点没用完，也询问一下嵌套滚动的父控件是否需要处理
                        dispatchNestedScroll(
                            0,
                            overScrolledBy,
                            0,
                            unconsumedY,
                            scrollOffsetInWindow,
                            ViewCompat.TYPE_TOUCH,
                            scrollConsumed
                        )
                        // The same window-shift correction as after the pre-scroll, applied for
                        // the movement from this dispatch.
                        lastMotionY -= scrollOffsetInWindow[1]
                        ev.offsetLocation(0F, -scrollOffsetInWindow[1].toFloat())
                        // 视图有滚动，那后续手指的落点也要跟着位移
                        nestedScrollOffset += scrollOffsetInWindow[1]
                    }
                }
            }
            // A cancel resets state without starting a fling.
            MotionEvent.ACTION_CANCEL -> resetTouchState()
            MotionEvent.ACTION_UP -> {
                velocityTracker?.also {
                    // 手指抬起了，先把惯性速率算好
                    it.addMovement(event)
                    // Velocity is in pixels per second, capped at maximumFlingVelocity.
                    it.computeCurrentVelocity(1000, maximumFlingVelocity.toFloat())
                    // Positive velocityY means the finger moved down, so content scrolls the
                    // opposite way; that is why the fling and dispatches use -velocityY.
                    val velocityY = it.yVelocity.toInt()
                    if (abs(velocityY) >= minimumFlingVelocity) {
                        // If the parent returns true from the pre-fling, this view starts no fling
                        // of its own.
                        if (!dispatchNestedPreFling(0F, (-velocityY).toFloat())) {
                            // 嵌套滚动父节点没有对fling进行拦截
                            //通知父控件，自己要嵌套惯性滚动了，因为惯性滚动时没有touch事件产生，初始化不了嵌套滚动对象
                            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
                            // The fling starts at 0 with unbounded limits; only the per-frame
                            // differences of currY are used, never absolute positions.
                            scroller.fling(
                                0,
                                0,
                                0,
                                -velocityY,
                                0,
                                0,
                                Int.MIN_VALUE,
                                Int.MAX_VALUE,
                                0,
                                0
                            )
                            //在下一帧开始处理惯性滚动
                            postOnAnimation(flingRunnable)
                            //拦截了Fling
                            dispatchNestedFling(0F, (-velocityY).toFloat(), true)
                        }
                    }
                }
                // resetTouchState stops only the TYPE_TOUCH nested scroll, so the TYPE_NON_TOUCH
                // one just started stays active for flingRunnable.
                resetTouchState()
            }
            // When a finger goes down or up, the average is taken again so the jump in the average
            // isn't read as movement.
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_POINTER_DOWN -> lastMotionY =
                getAverageY(ev)
        }
        if (isOnePointer) { //单指操作的touch事件在此处加入速度追踪
            velocityTracker?.apply {
                addMovement(event)
            }
        }
        event.recycle()
        // The WebView still handles ev, which may have been shifted by the window offsets above.
        return super.onTouchEvent(ev)
    }

    //endregion

    //region internal

    private fun getAverageY(event: MotionEvent): Float {
        // For ACTION_POINTER_UP, the lifting pointer is excluded. Example: pointers at y 100 and
        // 300 with the second lifting give 100 instead of 200.
        val action: Int = event.actionMasked
        //UP动作事件，最后抬起手指后的事件
        val countExclusiveUpEvent =
            action == MotionEvent.ACTION_POINTER_UP
        val pointerEventCount = event.pointerCount
        var sumX = 0F
        var sumY = 0F
        for (index in 0 until pointerEventCount) {
            if (countExclusiveUpEvent && index == event.actionIndex) {
                //UP动作事件，抛弃最后抬起手指后的事件
                continue
            }
            sumX += event.getX(index)
            sumY += event.getY(index)
        }
        // One fewer pointer counts toward the average when one is being lifted.
        val divisor = if (countExclusiveUpEvent) pointerEventCount - 1 else pointerEventCount
        return sumY / divisor
    }

    private fun initVelocityTracker() {
        // Creates a tracker only when none exists, so one tracker lasts the whole gesture.
        velocityTracker ?: apply {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    /**
     * Ends the touch gesture: clears drag state, stops the TYPE_TOUCH nested scroll and zeroes the
     * offsets and scratch arrays.
     */
    private fun resetTouchState() {
        isBeingDragged = false
        stopNestedScroll()
        nestedScrollOffset = 0
        scrollConsumed.fill(0)
        scrollOffsetInWindow.fill(0)
        recycleVelocityTracker()
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.also {
            it.recycle()
            velocityTracker = null
        }
    }

    /**
     * Resets lastFlingY so the next fling measures its steps from 0 again.
     */
    private fun endFling() {
        lastFlingY = 0
        scroller.abortAnimation()
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
    }

    //endregion

    //region Runnable

    private val flingRunnable = object : Runnable {
        // Each frame sends the step since the last frame to the parent as a TYPE_NON_TOUCH
        // pre-scroll: currY 40 after 25 sends 15. What the parent consumed is not read.
        override fun run() {
            if (scroller.computeScrollOffset()) {
                // computeScrollOffset 判断惯性滑动没有结束
                val scrollOffset = scroller.currY
                // lastFlingY表示上一次scroller的currY，用来计算滑动的偏移量
                // offsetY表示这次scroller的currY相对上次的偏移量
                val offsetY = scrollOffset - lastFlingY
                lastFlingY = scrollOffset
                // 询问嵌套滚动的父控件是否需要滚动
                dispatchNestedPreScroll(0, offsetY, null, null, ViewCompat.TYPE_NON_TOUCH)
                // Reposts itself until the scroller finishes, then ends the nested fling.
                if (scroller.isFinished) {
                    // 惯性滚动结束
                    endFling()
                } else {
                    // 请求在屏幕更新（下一帧）执行该Runnable
                    postOnAnimation(this)
                }
            } else {
                // computeScrollOffset returns false once the fling is over or aborted, as on a new
                // ACTION_DOWN.
                endFling()
            }
        }
    }

    //endregion
}
