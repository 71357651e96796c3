/*
 * Reacts to each change in whether the list is scrolling. While a scroll runs and the controller
 * has a scroll target, it asks the controller to scroll to the current label. Once scrolling
 * stops, it clears the shared auto-scrolling flag after the controller's scroll delay.
 */
package us.zoom.premeeting.page

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AutoScrollFlagCollector(
    private val page: ZmPreMeetingPage,
    private val isAutoScrollingState: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onAutoScrollFlag(value)
    }

    private suspend fun onAutoScrollFlag(isScrollInProgress: Boolean) {
        if (isScrollInProgress && page.controller.hasScrollTarget()) {
            page.controller.scrollToCurrentLabel()
        }

        // Clear the auto-scrolling flag once scrolling has stopped
        if (!isScrollInProgress && isAutoScrollingState.value) {
            // Waiting first keeps the flag set for a short time after motion ends, so code that
            // reads it during that delay still treats the list as auto-scrolling.
            delay(page.controller.getScrollDelay())
            withContext(Dispatchers.Main) {
                isAutoScrollingState.value = false
            }
        }
    }
}
