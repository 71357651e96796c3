package us.zoom.component.features.captions.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import us.zoom.proguard.CaptionMessage

suspend fun scrollToLastMessage6(
    messages: List<CaptionMessage>,
    listState: LazyListState,
    onScrollToBottomProcessed: () -> Unit,
    isAutoScrolling: MutableState<Boolean>
) {

    // Add small delay before scrolling to ensure list is ready
    delay(50)

    // Get the last item's index
    val itemIndex =  messages.size - 1
    // With an empty list there is no item to scroll to.
    if (itemIndex >= 0) {
        listState.scrollToItem(itemIndex, 100)
    }
    onScrollToBottomProcessed() // Notify that the last item has been displayed and scrolled

    // Wait for scroll to complete
    delay(50)

    // Cleared only after the second delay, so the flag stays true for the whole scroll.
    isAutoScrolling.value = false
}
