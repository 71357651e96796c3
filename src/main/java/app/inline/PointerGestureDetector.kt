/*
 * Forwards drag start, movement, end and cancel from the pointer input to the shared gesture
 * state, passing only the drag delta on each move.
 */
package app.inline

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerGestureDetector(
    pointerInputNode: PointerInputScope,
    state: PointerGestureState,
) {
    pointerInputNode.detectDragGestures(
        onDragStart = { state.onDragStart(it) },
        onDragEnd = { state.onDragStop() },
        onDragCancel = { state.onDragCancel() },
        onDrag = { _, dragAmount -> state.onDrag(dragAmount) },
    )
}
