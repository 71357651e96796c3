package us.zoom.proguard

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import us.zoom.libtools.helper.ZmGestureDetector

/**
 * Stand-in for the meeting SDK's floating-window drag controller (not in this tree): a finger dragged over the
 * window moves it by as much, through its callback, while touch is enabled; lifting the finger ends the drag.
 */
class FloatingWindowController(
    context: Context,
    view: View,
    private val params: WindowManager.LayoutParams,
    windowManager: WindowManager
) : ZmGestureDetector.OnGestureListener {
    fun interface FloatingWindowCallback {
        fun setWindowPosition(x: Int, y: Int)
    }

    private var callback: FloatingWindowCallback? = null
    private var touchEnabled = true
    private var dragging = false
    private var startX = 0
    private var startY = 0
    private var downRawX = 0f
    private var downRawY = 0f

    fun setFloatingWindowCallbackEvent(callback: FloatingWindowCallback?) {
        this.callback = callback
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
        if (!enabled) stopDrag()
    }

    fun isDragging(): Boolean = dragging

    fun stopDrag() {
        dragging = false
    }

    /** Takes the window's place as the start of the next drag; [force] also ends a drag under way. */
    fun updateLocation(x: Int, y: Int, force: Boolean) {
        if (dragging && !force) return
        stopDrag()
        startX = x
        startY = y
    }

    override fun onDown(e: MotionEvent): Boolean {
        startX = params.x
        startY = params.y
        downRawX = e.rawX
        downRawY = e.rawY
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (!touchEnabled) return false
        dragging = true
        callback?.setWindowPosition(startX + (e2.rawX - downRawX).toInt(), startY + (e2.rawY - downRawY).toInt())
        return true
    }

    override fun onUp(e: MotionEvent) = stopDrag()

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    override fun onLongPress(e: MotionEvent) = Unit

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
}
