/*
 * Turns a press and drag on a RecyclerView into range selection. On down, onInterceptTouchEvent
 * anchors the pressed item. Once a move passes the touch slop, it asks the SelectionHandler
 * whether to select or deselect and starts intercepting. From then on, onTouchEvent reports the
 * range from the anchor to the item under the finger on each move and on release, then calls
 * onCancel and resets state. Dragging into the top or bottom eighth of the list auto-scrolls,
 * faster the farther past the edge; a layout listener keeps those edges current.
 */
package us.zoom.uicommon.widget.recyclerview

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Simple helper for drag to select in [RecyclerView]. RecyclerView.OnItemTouchListener
 */
class ZMRecyclerViewDragSelectHelper(private val recyclerView: RecyclerView, private val selectionHandler: SelectionHandler) : RecyclerView.OnItemTouchListener {

    /**
     * 是否处于拖动选择状态，此时触摸事件由该helper处理
     */
    private var selecting = false

    /**
     * Minimum travel in pixels before a move counts as a drag rather than a tap.
     */
    private val touchSlop: Int = ViewConfiguration.get(recyclerView.context).scaledTouchSlop

    /**
     * Adapter position pressed on down; it anchors every selectRange call, and NO_POSITION means
     * no drag can start.
     */
    private var activePosition = RecyclerView.NO_POSITION
    private var downX = 0f
    private var downY = 0f
    /**
     * Select or deselect, as the handler decided when the drag started.
     */
    private var actionType = TYPE_NONE



    /**
     * 是否可以使用DragToSelect的功能
     */
    var enabled: Boolean = false
    /**
     * When set, only a down inside this rectangle, edges included, can anchor a drag; null accepts
     * any point.
     */
    var selectionBounds: Rect? = null
    /**
     * Turns edge auto-scroll on or off; range updates run either way.
     */
    var autoScrollEnabled: Boolean = true
    @IntDef(TYPE_NONE, TYPE_SELECT, TYPE_DESELECT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ActionType


    companion object {
        const val TYPE_NONE = 0
        const val TYPE_SELECT = 1
        const val TYPE_DESELECT = 2
        private const val AUTO_SCROLL_DIVISOR = 8

        private fun onLayoutChanged(
            instance: ZMRecyclerViewDragSelectHelper,
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The edges are computed on the first layout and recomputed when the height changes,
            // e.g. height 800 gives topEdge 100 and bottomEdge 700.
            if (bottom - top != oldBottom - oldTop || instance.bottomEdge < 0) {
                // Integer division: height 805 gives topEdge 100 and bottomEdge 705.
                instance.topEdge = instance.recyclerView.height / AUTO_SCROLL_DIVISOR
                instance.bottomEdge = instance.recyclerView.height - instance.topEdge
            }
        }

        private fun noOp() {}
    }

    /**
     * Pixels per scroll step: half the finger's distance past the edge, refreshed on every move.
     */
    private var scrollSpeed = 0
    /**
     * At most one is set; they tell the runnable which way to scroll and keep repeated moves from
     * reposting it.
     */
    private var scrollingUp = false
    private var scrollingDown = false
    /**
     * -1 marks edges the layout listener has not computed yet.
     */
    private var topEdge = -1
    private var bottomEdge = -1
    /**
     * Each run scrolls by the current scrollSpeed and reposts itself for the next animation frame
     * while the list can still move that way. It ends by itself at either end of the content or
     * when its callbacks are removed.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (scrollingUp) {
                if (recyclerView.canScrollVertically(-1)) {
                    recyclerView.smoothScrollBy(0, -scrollSpeed)
                    recyclerView.postOnAnimation(this)
                }
            } else if (scrollingDown) {
                if (recyclerView.canScrollVertically(RecyclerView.VERTICAL)) {
                    recyclerView.smoothScrollBy(0, scrollSpeed)
                    recyclerView.postOnAnimation(this)
                }
            }
        }
    }

    init {
        // Keeps topEdge and bottomEdge in step with the list's height for the helper's whole life.
        recyclerView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChanged(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    }

    /**
     * 在触发选择时，会通过此方法判定进入选择还是反选，并以此来处理一段范围内的选择状态
     */
    interface SelectionHandler {

        /**
         * Called when tracked selection is started.
         * 开始选择，此后的手势事件都由该helper接管，直到onCancel被调用
         */
        fun onStart() {
        }

        /**
         * 通过该方法以判定点击的cell是选择还是反选
         * Called when user touches initial item.
         * @param downPosition items adapter position
         * @return TYPE_SELECT to select, TYPE_DESELECT to deselect, TYPE_NONE to ignore this event.
         */
        @ActionType
        fun actionTypeAt(downPosition: Int): Int

        /**
         * 选择编辑路径上的所有cell，该方法将被多次调用，不断遍历到最新的位置
         * select or deselect items between initial item and current (while dragging)
         * @param startPosition start index
         * @param endPosition end selection index
         * @param actionType select or deselect
         */
        fun selectRange(startPosition: Int, endPosition: Int, @ActionType actionType: Int)

        /**
         * 结束选择，此时当前触摸事件无论如何都会释放
         * Called when tracked selection has ended.
         */
        fun onCancel() {
        }


    }

    /**
     * Ends a gesture: drops the anchor and the action and stops auto-scroll; runs on up or cancel
     * from either touch path.
     */
    private fun cleanUp() {
        selecting = false
        activePosition = RecyclerView.NO_POSITION
        downX = 0F
        downY = 0F
        actionType = TYPE_NONE
        recyclerView.removeCallbacks(autoScrollRunnable)
        scrollingUp = false
        scrollingDown = false
    }

    // finds the last child whose top-left corner lies above and left of the touch point
    private fun index(e: MotionEvent): Int {
        // Fallback for when the finger is over a gap or outside every child. Because the scan
        // starts from the last child, a point below all children maps to the last child whose left
        // and top are both less than it.
        var i = recyclerView.childCount - 1
        while (i >= 0) {
            val itemView = recyclerView.getChildAt(i)
            if (itemView.left < e.x && itemView.top < e.y) {
                return recyclerView.getChildAdapterPosition(itemView)
            }
            --i
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Adapter position of the child under the point, or NO_POSITION over empty space.
     */
    private fun findChildViewAt(x: Float,y: Float) : Int {
       return  recyclerView.findChildViewUnder(x, y)?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!enabled) return false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // With no bounds the expression is null, and null != false counts as inside.
                if (selectionBounds?.let {
                    e.x >= it.left && e.x <= it.right && e.y >= it.top && e.y <= it.bottom
                } != false) {
                    val position = findChildViewAt(e.x, e.y)
                    if (position != RecyclerView.NO_POSITION) {
                        downX = e.x
                        downY = e.y
                        activePosition = position
                    }
                }
            }
            // Either axis alone can pass the slop, e.g. slop 8 and a 10-pixel sideways move. If
            // the handler answers TYPE_NONE, it is asked again on each later move.
            MotionEvent.ACTION_MOVE -> if (activePosition != RecyclerView.NO_POSITION
                && (abs(e.x - downX) > touchSlop || abs(e.y - downY) > touchSlop)
            ) {
                actionType = selectionHandler.actionTypeAt(activePosition)
                if (actionType != TYPE_NONE) {
                    selecting = true
                    selectionHandler.onStart()
                    // Applies the action to the pressed item at once, before the finger reaches
                    // another item.
                    selectionHandler.selectRange(activePosition, activePosition, actionType)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> cleanUp()
            else -> {}
        }
        // Returning true sends the rest of the gesture to onTouchEvent and cancels it for the
        // child views.
        return selecting
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!enabled) {
            return
        }
        if (selecting) {
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    var movedPosition: Int = findChildViewAt(e.x, e.y)
                    if (movedPosition == RecyclerView.NO_POSITION) {
                        // The fallback lets a drag past the last row or between items still extend
                        // the range.
                        movedPosition = index(e)
                    }
                    if (movedPosition != RecyclerView.NO_POSITION) {
                        // The range always starts at the anchor, so dragging upward gives an end
                        // position before the start.
                        selectionHandler.selectRange(activePosition, movedPosition, actionType)
                    }
                    if (autoScrollEnabled) {
                        if (e.y <= topEdge) {
                            scrollingDown = false
                            if (!scrollingUp) {
                                scrollingUp = true
                                // Removing first keeps a single runnable chain alive when the
                                // direction flips.
                                recyclerView.removeCallbacks(autoScrollRunnable)
                                recyclerView.post(autoScrollRunnable)
                            }
                            // A finger at y 40 with topEdge 100 gives scrollSpeed 30 upward.
                            scrollSpeed = (topEdge - e.y).toInt() / 2
                        } else if (e.y >= bottomEdge) {
                            scrollingUp = false
                            if (!scrollingDown) {
                                scrollingDown = true
                                recyclerView.removeCallbacks(autoScrollRunnable)
                                recyclerView.post(autoScrollRunnable)
                            }
                            // A finger at y 760 with bottomEdge 700 gives scrollSpeed 30 downward.
                            scrollSpeed = (e.y - bottomEdge).toInt() / 2
                        } else if (scrollingUp || scrollingDown) {
                            recyclerView.removeCallbacks(autoScrollRunnable)
                            scrollingUp = false
                            scrollingDown = false
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The release point adds one last range update before the handler is told that
                    // selection ended.
                    var position: Int = findChildViewAt(e.x, e.y)
                    if (position == RecyclerView.NO_POSITION) {
                        position = index(e)
                    }
                    if (position != RecyclerView.NO_POSITION) {
                        selectionHandler.selectRange(activePosition, position, actionType)
                    }
                    // Called on both up and cancel, so every started selection ends with onCancel.
                    selectionHandler.onCancel()
                    cleanUp()
                }
            }
        }
    }
}
