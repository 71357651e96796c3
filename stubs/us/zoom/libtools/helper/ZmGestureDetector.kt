package us.zoom.libtools.helper

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Stand-in for the meeting SDK's gesture detector (not in this tree): the platform's `GestureDetector`, whose
 * listener also hears when the finger leaves the screen.
 */
class ZmGestureDetector(private val context: Context) {
    interface OnGestureListener : GestureDetector.OnGestureListener {
        fun onUp(e: MotionEvent)
    }

    private var listener: OnGestureListener? = null
    private var detector: GestureDetector? = null

    fun setOnGestureListener(listener: OnGestureListener?) {
        this.listener = listener
        detector = listener?.let { GestureDetector(context, it) }
    }

    fun onTouchEvent(event: MotionEvent?): Boolean {
        val e = event ?: return false
        val handled = detector?.onTouchEvent(e) ?: false
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) listener?.onUp(e)
        return handled
    }
}
