package pointer.gesture2

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId

/**
 * Waits for the press found by [awaitFirstPress], consumes it and passes its [PointerId] to
 * [onDown], then consumes the following up unless the gesture is cancelled.
 */
internal suspend fun AwaitPointerEventScope.awaitPointerDown(
    onDown: (PointerId) -> Unit,
) {
    val firstDown = awaitFirstPress()

    // Consuming the press keeps other detectors from acting on it.
    firstDown.consume() // excluding used pointer events

    onDown(firstDown.id)

    // Returns null on cancellation, so nothing is consumed then.
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}
