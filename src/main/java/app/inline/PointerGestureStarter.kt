/*
 * For each gesture, reports its press start and its release to the shared state through
 * PointerEventLoop.
 */
package app.inline

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerGestureStarter(
    pointerInputNode: PointerInputScope,
    state: PointerGestureState,
) {
    pointerInputNode.awaitEachGesture {
        PointerEventLoop(state)
    }
}
