/*
 * Tracks the list's first visible item index and passes each new index to an
 * ItemVisibilityCollector, which updates the controller's current label. Collection suspends until
 * the calling coroutine is cancelled.
 */
package us.zoom.premeeting.page

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.MeetingListItem

internal class VisibleItemTracker(
    private val lastMeetingItemsUpdateTime: MutableState<Long>,
    private val listState: LazyListState,
    private val isAutoScrollingState: MutableState<Boolean>,
    private val meetingItems: State<List<MeetingListItem>>,
    private val page: ZmPreMeetingPage
    ) {

    private fun firstVisibleItemIndex(listState: LazyListState) =
        listState.firstVisibleItemIndex

    suspend operator fun invoke(scope: CoroutineScope) {
        // The update time is stamped before collecting, so indexes emitted within the collector's
        // 400 ms window after tracking starts are ignored, including the initial one.
        lastMeetingItemsUpdateTime.value = System.currentTimeMillis()
        snapshotFlow {
            firstVisibleItemIndex(listState)
        }.collect(
                ItemVisibilityCollector(
                    delayMs = 400,
                    isAutoScrollingState = isAutoScrollingState,
                    lastMeetingItemsUpdateTime = lastMeetingItemsUpdateTime,
                    meetingItems = meetingItems,
                    page = page
                )
            )
    }
}
