/*
 * Keeps the controller's current meeting label in step with the first visible list item, so manual
 * scrolling updates the selected label to match what is on screen.
 */
package us.zoom.premeeting.page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.MeetingListItem

internal class ItemVisibilityCollector(
    private val delayMs: Long,
    private val isAutoScrollingState: MutableState<Boolean>,
    private val lastMeetingItemsUpdateTime: MutableState<Long>,
    private val meetingItems: State<List<MeetingListItem>>,
    private val page: ZmPreMeetingPage
) : FlowCollector<Int> {
    override suspend fun emit(firstItemIndex: Int) {
        onVisibleItemChanged(firstItemIndex)
    }

    private suspend fun onVisibleItemChanged(firstItemIndex: Int) {
        // Indexes are ignored for delayMs after the last items update; e.g. with 400 ms, an index
        // emitted 250 ms after an update is dropped.
        if (System.currentTimeMillis().toLong() - lastMeetingItemsUpdateTime.value < delayMs) {
            return
        }

        // Skipped while the auto-scrolling flag is set, so positions passed during a programmatic
        // scroll do not change the label.
        if (!isAutoScrollingState.value && meetingItems.value.isNotEmpty()) {
            if (firstItemIndex !in meetingItems.value.indices) {
                return
            }
            val item = meetingItems.value.getOrNull(firstItemIndex)
            item?.let { m ->
                val s = m.meetingLabel
                // The label is set only when it differs, which avoids repeated updates while the
                // list stays within one section.
                if (s != page.controller.getCurrentMeetingLabelFlow()) {
                    page.controller.setCurrentMeetingLabel(
                        m.meetingLabel,
                        m.meetingKey
                    )
                }
            }
        }
    }
}
