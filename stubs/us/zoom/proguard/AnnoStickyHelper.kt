package us.zoom.proguard

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Stand-in for the annotation toolbar's drag-and-stick helper (not in this tree), written from the
 * toolbar container: a move past the touch slop drags the toolbar (unless the bar's list can scroll
 * that way), its margins following the finger inside the limit area ([FloatListener.getLimitRect],
 * else the parent); on release it sticks to the nearest edge of that area, turning vertical at the
 * left and right edges and horizontal at the top and bottom ones, and the listener is told the new
 * direction (with the toolbar's centre, relative to it) and the end of the drag (the centre in the
 * parent). [FloatConfig.isInterceptTouch] says whether the current gesture is a drag.
 */
class AnnoStickyHelper(private val config: FloatConfig) {

    class FloatConfig {
        var isInterceptTouch: Boolean = false
    }

    interface FloatListener {
        fun onStickyEnd(centerX: Float, centerY: Float)
        fun onOrientationChanged(ori: Int?, left: Float, top: Float)
        fun getLimitRect(): Rect?
    }

    private var listener: FloatListener? = null
    private var downX = 0f
    private var downY = 0f
    private var startLeft = 0
    private var startTop = 0

    fun setFloatListener(listener: FloatListener?) {
        this.listener = listener
    }

    fun attachTo(view: View) {
        stickToEdge(view)
    }

    fun handleTouchEvent(view: View, ev: MotionEvent, verticalCanScroll: Boolean, horizontalCanScroll: Boolean) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                config.isInterceptTouch = false
                downX = ev.rawX
                downY = ev.rawY
                startLeft = params.leftMargin
                startTop = params.topMargin
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - downX
                val dy = ev.rawY - downY
                if (!config.isInterceptTouch) {
                    val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                    val horizontalMove = Math.abs(dx) > slop && !horizontalCanScroll
                    val verticalMove = Math.abs(dy) > slop && !verticalCanScroll
                    if (!horizontalMove && !verticalMove) return
                    config.isInterceptTouch = true
                }
                val limit = limitOf(view) ?: return
                params.leftMargin = clamp(startLeft + dx.toInt(), limit.left, limit.right - view.width)
                params.topMargin = clamp(startTop + dy.toInt(), limit.top, limit.bottom - view.height)
                view.layoutParams = params
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (config.isInterceptTouch) {
                    stickToEdge(view)
                    listener?.onStickyEnd(params.leftMargin + view.width / 2f, params.topMargin + view.height / 2f)
                }
            }
        }
    }

    fun stickToEdge(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val limit = limitOf(view) ?: return
        val centerX = params.leftMargin + view.width / 2f
        val centerY = params.topMargin + view.height / 2f
        val toLeft = centerX - limit.left
        val toRight = limit.right - centerX
        val toTop = centerY - limit.top
        val toBottom = limit.bottom - centerY
        val nearest = minOf(minOf(toLeft, toRight), minOf(toTop, toBottom))
        val ori = if (nearest == toLeft || nearest == toRight) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL
        when (nearest) {
            toLeft -> params.leftMargin = limit.left
            toRight -> params.leftMargin = limit.right - view.width
            toTop -> params.topMargin = limit.top
            else -> params.topMargin = limit.bottom - view.height
        }
        params.leftMargin = clamp(params.leftMargin, limit.left, limit.right - view.width)
        params.topMargin = clamp(params.topMargin, limit.top, limit.bottom - view.height)
        view.layoutParams = params
        listener?.onOrientationChanged(ori, view.width / 2f, view.height / 2f)
    }

    private fun limitOf(view: View): Rect? {
        listener?.getLimitRect()?.let { return it }
        val parent = view.parent as? View ?: return null
        return Rect(0, 0, parent.width, parent.height)
    }

    private fun clamp(value: Int, min: Int, max: Int): Int = if (max < min) min else value.coerceIn(min, max)
}
