/*
 * Runs press tracking and drag detection side by side on one pointer input and shared state.
 */
package app.inline

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.PointerGestureCoroutine(
    pointerInputNode: PointerInputScope,
    state: PointerGestureState,
) {
    // UNDISPATCHED starts each child at once, before this function returns.
    launch(start = CoroutineStart.UNDISPATCHED) {
        PointerGestureStarter(pointerInputNode, state)
    }
    launch(start = CoroutineStart.UNDISPATCHED) {
        PointerGestureDetector(pointerInputNode, state)
    }
}
