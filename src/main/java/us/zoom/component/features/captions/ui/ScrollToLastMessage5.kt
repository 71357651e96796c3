package us.zoom.component.features.captions.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import us.zoom.proguard.CaptionMessage

suspend fun scrollToLastMessage5(
    messages: List<CaptionMessage>,
    listState: LazyListState,
    onScrollToBottomProcessed: () -> Unit,
    isAutoScrolling: MutableState<Boolean>
) {

    // Add small delay before scrolling to ensure list is ready
    delay(50)

    // Get the last item's index
    val itemIndex =  (messages.size - 1).coerceAtLeast(0)
    // With an empty list the index passed is 0.
    listState.scrollToItem(itemIndex, 100)
    onScrollToBottomProcessed() // Notify that the last item has been displayed and scrolled

    // Wait for scroll to complete
    delay(50)

    // Cleared only after the second delay, so auto-scrolling stays true across the whole scroll.
    isAutoScrolling.value = false
}
