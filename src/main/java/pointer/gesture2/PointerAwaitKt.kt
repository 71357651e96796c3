package pointer.gesture2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.util.fastAny

/**
 * Reads events until one arrives with the secondary button pressed in which every pointer has just
 * gone down without being [consumed][PointerInputChange.isConsumed].
 *
 * @return The first [PointerInputChange] of that event.
 */
suspend fun AwaitPointerEventScope.awaitFirstPress(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Every change must be newly pressed (up before, down now) and unconsumed; one failing
        // change skips the whole event.
        if (event.buttons.isSecondaryPressed &&
            !event.changes.fastAny { it.isConsumed || (it.previousPressed || !it.pressed) }
        ) {
            // Only the first change is returned; other changes in the event are neither returned
            // nor consumed.
            return event.changes[0]
        }
    }
}
