package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's full-transcript preview states (not in this tree): the four states the
 * transcript's previews draw: empty, loading, two lines, and two lines with unread ones while the user scrolls.
 */
object PreviewVariants {
    private val lines = listOf(
        CaptionMessage("1", "Hello everyone", 1, "Host", 0L, 0, 0, false, null, null),
        CaptionMessage("2", "Hi", 2, "Guest", 1000L, 0, 0, false, null, null),
    )

    fun variantA() = ZmTranscriptionUiState()

    fun variantB() = ZmTranscriptionUiState(isLoading = true)

    fun variantC() = ZmTranscriptionUiState(messages = lines, totalMessageCount = lines.size)

    fun variantD() = variantC().copy(isUserScrolling = true, isNearBottom = false, hasUnread = true)
}
