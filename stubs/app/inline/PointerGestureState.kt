package app.inline

import androidx.compose.ui.geometry.Offset

/**
 * Stand-in for the gesture observer that the copied pointer handlers of `app/inline` report to
 * (compose-foundation keeps its own internal): a press that starts and stops, and a drag that
 * starts at a point, moves by deltas, and stops or is cancelled. Nothing in the tree implements it.
 */
interface PointerGestureState {
    fun onPressIndicatorGestureStart()

    fun onPressIndicatorGestureStop()

    fun onDragStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onDragStop()

    fun onDragCancel()
}
