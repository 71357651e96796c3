package app.inline

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Reports the first pointer going down and waits until that pointer is released
internal suspend fun AwaitPointerEventScope.PointerEventLoop(state: PointerGestureState) {
    // Already consumed downs still count, so the concurrent drag detector cannot suppress the
    // press.
    val down = awaitFirstDown(requireUnconsumed = false)
    state.onPressIndicatorGestureStart()
    // Ends once the first pointer lifts or leaves the event.
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.id == down.id && it.pressed })
    state.onPressIndicatorGestureStop()
}
