/*
 * Gesture listener that claims every single tap-up by returning true and keeps the base defaults
 * elsewhere.
 */
package launcher

import android.view.GestureDetector
import android.view.MotionEvent

internal class SingleTapConsumer : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(event: MotionEvent): Boolean = true
}
