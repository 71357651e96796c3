package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption detail page state (not in this tree): the lines it lists and how
 * the list stands (expanded, loading, scrolled to the bottom, new lines to scroll to), as its controller sets
 * them.
 */
data class CaptionPageState(
    val messages: List<CaptionMessage> = emptyList(),
    val newMessageCount: Int = 0,
    val hasNewMessages: Boolean = false,
    val lastMessageId: String? = null,
    val isExpanded: Boolean = false,
    val isLoading: Boolean = false,
    val shouldAutoScroll: Boolean = true,
    val isNearBottom: Boolean = true,
    val isCaptionEnabled: Boolean = false,
    val isTranslationEnabled: Boolean = false,
    val isTranslationSettingEnabled: Boolean = false,
    val isSettingsVisible: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun default(): CaptionPageState = CaptionPageState()
    }
}
