package us.zoom.libtools.helper

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Stand-in for the meeting SDK's gesture detector (not in this tree): the platform's `GestureDetector`, whose
 * listener also hears when the finger leaves the screen; [SimpleOnGestureListener] turns scrolls into a drag
 * (its start, then each move measured from the start and from the last move, in screen pixels) and taps into clicks.
 */
class ZmGestureDetector(private val context: Context) {
    interface OnGestureListener : GestureDetector.OnGestureListener {
        fun onUp(e: MotionEvent)
    }

    open class SimpleOnGestureListener : OnGestureListener {
        private var dragging = false
        private var lastX = 0f
        private var lastY = 0f

        open fun onDragBegan(startX: Float, startY: Float) {}
        open fun onDragging(dxFromBegin: Float, dyFromBegin: Float, dxFromLast: Float, dyFromLast: Float) {}
        open fun onClick(x: Float, y: Float) {}

        override fun onDown(e: MotionEvent): Boolean {
            dragging = false
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val start = e1 ?: return false
            if (!dragging) {
                dragging = true
                lastX = start.rawX
                lastY = start.rawY
                onDragBegan(start.rawX, start.rawY)
            }
            onDragging(e2.rawX - start.rawX, e2.rawY - start.rawY, e2.rawX - lastX, e2.rawY - lastY)
            lastX = e2.rawX
            lastY = e2.rawY
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick(e.x, e.y)
            return true
        }

        override fun onUp(e: MotionEvent) {
            dragging = false
        }

        override fun onShowPress(e: MotionEvent) {}
        override fun onLongPress(e: MotionEvent) {}
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
    }

    private var listener: OnGestureListener? = null
    private var detector: GestureDetector? = null
    private var longPressEnabled = true

    fun setOnGestureListener(listener: OnGestureListener?) {
        this.listener = listener
        detector = listener?.let { GestureDetector(context, it).apply { setIsLongpressEnabled(longPressEnabled) } }
    }

    fun setLongPressEnabled(enabled: Boolean) {
        longPressEnabled = enabled
        detector?.setIsLongpressEnabled(enabled)
    }

    fun onTouchEvent(event: MotionEvent?): Boolean {
        val e = event ?: return false
        val handled = detector?.onTouchEvent(e) ?: false
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) listener?.onUp(e)
        return handled
    }
}
