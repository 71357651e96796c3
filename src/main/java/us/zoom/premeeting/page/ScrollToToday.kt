/*
 * Jumps the list, without animation, to the item at todayIndex with zero offset.
 */
package us.zoom.premeeting.page

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToToday(
    listState: LazyListState,
    todayIndex: Int
) {
    listState.scrollToItem(todayIndex, 0)
}
