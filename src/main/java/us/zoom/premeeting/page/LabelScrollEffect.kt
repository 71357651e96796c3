/*
 * Decides, each time it is invoked, whether the meeting list should jump to the item matching the
 * controller's current label, and performs that jump. It compares the current loading, refreshing,
 * item count and label with the values remembered from the previous call. It scrolls when any of
 * them changed in a relevant way, then stores the new values for the next call. Before jumping it
 * sets the shared auto-scrolling flag; this class never clears it itself.
 */
package us.zoom.premeeting.page

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import us.zoom.component.sdk.premeetingdef.MeetingLabelType
import us.zoom.proguard.MeetingListItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.TimeFormatter

internal class LabelScrollEffect(
    private val isLoading: Boolean,
    private val hasData: Boolean,
    private val page: ZmPreMeetingPage,
    private val context: Context,
    private val listState: LazyListState,
    private val isAutoScrollingState: MutableState<Boolean>,
    private val previousLoadingState: MutableState<Boolean>,
    private val previousRefreshingState: MutableState<Boolean>,
    private val isRefreshing: State<Boolean>,
    private val previousItemsSize: MutableState<Int>,
    private val meetingItems: State<List<MeetingListItem>>,
    private val previousCurrentMeetingLabelFlow: MutableState<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // True only on the transition from loading to loaded with data, e.g. previous loading
        // true, now false, hasData true.
        val shouldScrollForDataLoaded =
            (previousLoadingState.value && !isLoading && hasData)
        val shouldScrollForRefresh =
            previousRefreshingState.value && !isRefreshing.value && hasData
        // A change in item count, e.g. 8 to 10, counts as a new list structure; shrinking to an
        // empty list does not.
        val hasListStructureChanged = (previousItemsSize.value
            != meetingItems.value.size
                && meetingItems.value.isNotEmpty()
            )
        // An empty label never triggers a scroll, even if it differs from the stored one.
        val isLabelChanged =
            ((previousCurrentMeetingLabelFlow.value
                != page.controller.getCurrentMeetingLabelFlow())
                    && page.controller.getCurrentMeetingLabelFlow().isNotEmpty())
        // Perform the scroll action if any of the conditions are true

        if (shouldScrollForDataLoaded
            || shouldScrollForRefresh
            || hasListStructureChanged
            || isLabelChanged
        ) {
            if (meetingItems.value.isNotEmpty() &&
                page.controller.getCurrentMeetingLabelFlow().isNotEmpty()
            ) {
                val time = TimeFormatter.formatDateShortWeekMonth(
                    context, System.currentTimeMillis()
                )
                // Today's label is recognised by comparing it with the current date formatted the
                // same way; when they are equal, an item whose label type is TODAY also matches.
                val isCurrentLabelToday = page.controller.getCurrentMeetingLabelFlow() == time
                Logger4.debug("meetingListView", ",isCurrentLabelToday==${isCurrentLabelToday}")
                // Picks the first item that either matches the current label exactly or passes the
                // fallback test. When the label is today's date, the fallback is label type TODAY.
                // Otherwise it is a case-insensitive label match or an exact display label match.
                val index =
                    meetingItems.value.indexOfFirst { item ->
                        Logger4.debug(
                            "meetingListView", ",item.meetingLabel==${item.meetingLabel}" +
                                    " controller.currentMeetingLabelFlow=" +
                                    page.controller.getCurrentMeetingLabelFlow()
                        )
                        (item.meetingLabel == page.controller.getCurrentMeetingLabelFlow()) ||
                                (if (isCurrentLabelToday) item.labelType == MeetingLabelType.TODAY
                                else item.meetingLabel.equals(
                                    page.controller.getCurrentMeetingLabelFlow(),
                                    ignoreCase = true
                                ) || item.displayLabel == page.controller.getCurrentMeetingLabelFlow())
                    }
                if (index != -1) {
                    // No jump is made while the list is already moving, so a scroll in progress is
                    // not interrupted.
                    if (!listState.isScrollInProgress) {
                        isAutoScrollingState.value = true
                        delay(page.controller.getAutoScrollDelay())
                        // Scroll to the target index
                        if (index < meetingItems.value.size) {
                            listState.scrollToItem(index)
                        }
                    }
                }
            }
        }

        // Update the state only after we've performed the scroll if needed
        previousLoadingState.value = isLoading
        previousRefreshingState.value = isRefreshing.value
        previousItemsSize.value = meetingItems.value.size
        // The label is stored even when no scroll happened, so the same label will not trigger a
        // jump again on the next call.
        previousCurrentMeetingLabelFlow.value = page.controller.getCurrentMeetingLabelFlow()
    }
}
