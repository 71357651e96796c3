/*
 * Watches the list's scroll-in-progress state as a snapshot flow and hands each change to an
 * AutoScrollFlagCollector, which scrolls to the current label and clears the auto-scrolling flag.
 * Collection runs until the calling coroutine is cancelled. Cancellation is rethrown; any other
 * exception is logged and ends the watch.
 */
package us.zoom.premeeting.page

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.Logger4

internal class ScrollInProgressWatcher(
    private val listState: LazyListState,
    private val page: ZmPreMeetingPage,
    private val isAutoScrollingState: MutableState<Boolean>
) {

    private fun isScrollInProgress(listState: LazyListState) = listState.isScrollInProgress

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // snapshotFlow emits a value only when it differs from the previous emission, so the
            // collector sees changes between scrolling and idle, not repeated equal states.
            snapshotFlow { isScrollInProgress(listState) }
                .collect(
                    AutoScrollFlagCollector(
                        page = page,
                        isAutoScrollingState = isAutoScrollingState
                    )
                )
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so it propagates when the scope
            // ends.
            throw ex
        } catch (ex: Exception) {
            Logger4.e("", "Error in scroll logic", ex)
        }
    }
}
