package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's full-transcript page state (not in this tree): the lines loaded, paging,
 * scrolling and unread state, as its controller sets them; the scroll-to-bottom button shows while lines are
 * unread.
 */
data class ZmTranscriptionUiState(
    val messages: List<CaptionMessage> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMoreMessages: Boolean = false,
    val totalMessageCount: Int = 0,
    val errorMessage: String? = null,
    val isAutoScrollEnabled: Boolean = true,
    val isUserScrolling: Boolean = false,
    val isNearBottom: Boolean = true,
    val hasUnread: Boolean = false,
    val shouldAutoScroll: Boolean = false,
    val lastProcessedMessageId: String? = null,
) {
    val showScrollButton: Boolean
        get() = hasUnread
}
