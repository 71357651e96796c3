/*
 * Serves as the item-content lambda for a lazy list: invoke forwards the scope and index to the
 * scoped ListItemContent, which renders the entry at that index through EntryItem with
 * onItemAction passed through.
 */
package us.zoom.premeeting.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import us.zoom.proguard.MeetingListEntry

/**
 * Item content of a lazy list of meeting list entries.
 */
class ListItemContent(
    private val entries: List<MeetingListEntry>,
    private val onItemAction: (Any?, Any?) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        scope.ListItemContent(index)
    }

    @Composable
    fun LazyItemScope.ListItemContent(
        index: Int,
    ) {
        // The index must be within entries, or this throws IndexOutOfBoundsException.
        val entry = entries[index]
        ZmPreMeetingListElementUI.MeetingListEntries.EntryItem(entry, onAction = onItemAction)
    }
}
